/*
 * Keeps three base addresses (ecapi, m, www) and can refresh them from a remote config request. A
 * lazily created singleton loads each through Y.Store.load with a hard-coded default;
 * initializeBaseURLs, only in AppEnv.PRD, starts a thread that fetches the config, passes each
 * value starting with "http" to Y.Store.save, then emits one BaseUrlUpdateEvent. The getters call
 * Y.Store.load on every call.
 */
package com.cyteno.linden.service.rest.baseurl;

import android.util.Log;

import androidx.annotation.WorkerThread;

import com.cyteno.linden.core.Y;
import com.cyteno.linden.service.config.AppEnv;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class BaseURLManager {


    private static final String TAG = "BaseURLManager";
    private static BaseURLManager instance;

    private BaseURLManager() {
        // 优先加载缓存中的地址
        loadCachedURLs();
    }

    /**
     * synchronized makes the null check and creation one step, so concurrent first callers get the
     * same instance.
     */
    public static synchronized BaseURLManager getInstance() {
        if (instance == null) {
            instance = new BaseURLManager();
        }
        return instance;
    }

    private static final String PREF_NAME = "base_url_prefs";
    private static final String KEY_WWW_URL = "key_www_url";
    private static final String KEY_M_URL = "key_m_url";
    private static final String KEY_ECAPI_URL = "key_ecapi_url";


    private String defaultWWWURL = "https://www.shop.example";
    private String defaultMURL = "https://m.shop.example";
    private String defaultEcapiURL = "https://ecapi.shop.example";

    /**
     * These start as the defaults and are replaced by loadCachedURLs, both from the constructor
     * and again from initializeBaseURLs; fetchRemoteURLs does not assign them.
     */
    private String kWWWURL = defaultWWWURL;
    private String kMURL = defaultMURL;
    private String kEcapiURL = defaultEcapiURL;

    private void loadCachedURLs() {

        kWWWURL = Y.Store.load(KEY_WWW_URL, defaultWWWURL);
        kMURL = Y.Store.load(KEY_M_URL, defaultMURL);
        kEcapiURL = Y.Store.load(KEY_ECAPI_URL, defaultEcapiURL);
    }

    /**
     * 所有网络请求都在工作线程中进行，更新完成后通过 Bus 发送粘性事件。
     * 对每个URL字段进行校验，确保其以 "http" 开头。
     */
    @WorkerThread
    private void fetchRemoteURLs() {
        try {
            URL url = new URL("https://ecapi.shop.example/ec-common/configs/queryByKey?keys=app_url,m_yami_url,www_yami_url");
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");

            // Any status other than 200, including other 2xx codes, ends the fetch here with
            // nothing saved and no event emitted.
            int responseCode = conn.getResponseCode();
            if (responseCode != 200) {
                Log.e(TAG, "❌ 网络请求失败: code=" + responseCode);
                return;
            }

            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            StringBuilder response = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                response.append(line);
            }
            reader.close();

            // readLine drops line breaks, which JSON parsing tolerates; the three values must sit
            // directly inside the top-level body object, and a missing or non-object body stops
            // before any save.
            JSONObject root = new JSONObject(response.toString());
            JSONObject body = root.optJSONObject("body");

            if (body == null) {
                Log.e(TAG, "❌ JSON 格式不符");
                return;
            }



            // --- 解析，并对每一个URL进行格式校验 ---
            tryInitURL(body, KEY_ECAPI_URL, "app_url");
            // With the line above, remote app_url goes to the ecapi key, m_yami_url to the m key
            // and www_yami_url to the www key; each field is checked on its own, so one bad value
            // skips only its own key.
            tryInitURL(body, KEY_M_URL, "m_yami_url");
            tryInitURL(body, KEY_WWW_URL, "www_yami_url");

            // 所有数据更新完成后，统一发布一次粘性事件
            Y.Bus.emitSticky(new BaseUrlUpdateEvent());

        } catch (Exception e) {
            // Any exception from connecting, reading or parsing ends the fetch here, so no
            // BaseUrlUpdateEvent is emitted on that run.
            Log.e(TAG, "❌ 获取 baseURL 失败: " + e.getMessage(), e);
        }
    }


    /**
     * 【辅助方法】解析单个 URL 配置项，并对格式进行校验
     *
     * @param body   JSON 主体
     * @param key    要存储的key
     * @param prefix JSON中的字段名
     */
    private void tryInitURL(JSONObject body, String key, String prefix) {
        // A value not starting with "http", including the empty fallback, leaves that key unsaved;
        // only the prefix is tested, so "https:" values and even "httpx" pass while "ftp:" values
        // are rejected.
        if (body.has(prefix)) {
            String v = body.optString(prefix, "");

            // 只有以 "http" 开头的URL才会被存储
            if (v.startsWith("http")) {
                Y.Store.save(key, v);
                Log.d(TAG, "✅ " + prefix + " 初始化完成: " + v);
            }
        }
    }

    /**
     * Loads on each call with the default as fallback, rather than returning the field filled at
     * construction.
     */
    public String getEcapiURL() {
        return Y.Store.load(KEY_ECAPI_URL, defaultEcapiURL);
    }

    public String getMURL() {
        return Y.Store.load(KEY_M_URL, defaultMURL);
    }

    public String getWWWURL() {
        return Y.Store.load(KEY_WWW_URL, defaultWWWURL);
    }


    /**
     * 在需要时触发，从服务器统一获取并更新所有 URL。
     * UI层应订阅 BaseUrlUpdateEvent 来接收地址更新事件。
     */
    public void initializeBaseURLs() {
        // Outside PRD nothing runs and no BaseUrlUpdateEvent is emitted; in PRD each call starts a
        // new thread and a new request.
        if (Y.Config.getAppEnv() != AppEnv.PRD) return;
        loadCachedURLs(); // 确保内存中的变量是最新的
        new Thread(this::fetchRemoteURLs).start();
    }
}
