package com.cyteno.linden.library.components;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.webkit.CookieManager;

import com.orhanobut.hawk.Hawk;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.analytic.shared.AnalyticsApplicationInfo;
import com.cyteno.linden.library.analytic.shared.AnalyticsDeviceInfo;
import com.cyteno.linden.library.baseenum.CountryType;
import com.cyteno.linden.service.config.SystemConfigInteractor;
import com.cyteno.linden.service.rest.baseurl.BaseURLManager;
import com.cyteno.linden.service.store.ConstantSet;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.UUID;

/**
 * Site (US/CA) and locale helpers, device/visitor ids, WebView cookies and request signing.
 */
public class AFLocaleHelper {

    private static final String KEY_NET_IP = "net_ip_address";
    private static final String KEY_ANDROID_ID = "android_id";
    private static String sessionUUID;

    // ---------------------------------------------------------------- site

    public static boolean isCanada() {
        // Reads the store on every call, so a site switch takes effect at once. A missing or
        // unknown stored code counts as US.
        return CountryType.of(Y.Store.load(ConstantSet.currentCountry, CountryType.defaultCountry())) == CountryType.CA;
    }

    public static boolean isUS() {
        // Anything not Canada is US. A third CountryType would be treated as US here and in
        // getSiteCode.
        return !isCanada();
    }

    public static String getSiteCode() {
        return isCanada() ? CountryType.CA.getCountry() : CountryType.US.getCountry();
    }

    /**
     * "USD" on the Canada site, where prices still are in US dollars; "" elsewhere.
     */
    public static String addUSDforCanada() {
        return isCanada() ? "USD" : "";
    }

    public static String addUSDForCanadaForCheckout() {
        // The trailing space lets the amount follow directly.
        return isCanada() ? "USD " : "";
    }

    /**
     * Currency mark put in front of a price: "USD $" on the Canada site, "$" elsewhere.
     */
    public static String addUSDforCurrencyCanada() {
        return isCanada() ? "USD $" : "$";
    }

    /**
     * Returns the same text as addUSDforCurrencyCanada.
     */
    public static String addUSDforCurrencyCanadawithUnit() {
        return isCanada() ? "USD $" : "$";
    }

    // ---------------------------------------------------------------- locale

    public static Context attachBaseContext(Context context) {
        return LanguageUtils.updateResources(context);
    }

    public static void setLocale(Context context, String language) {
        LanguageUtils.setLocale(context, language);
    }

    public static String getTimeZone() {
        return TimeZone.getDefault().getID();
    }

    // ---------------------------------------------------------------- app / device

    public static String getUserAgent() {
        return AnalyticsApplicationInfo.getUserAgent();
    }

    public static String getVisionCode() {
        return AnalyticsApplicationInfo.appVersionCode();
    }

    public static String getVisionName() {
        return AnalyticsApplicationInfo.appVersionName();
    }

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static boolean isApkInDebug(Context context) {
        try {
            return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Android id, also kept in the store.
     */
    public static String getAndroidId(Context context) {
        // ANDROID_ID can be null; it is then stored and returned as "".
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId == null) {
            androidId = "";
        }
        // Overwrites the stored value on every call.
        Y.Store.save(KEY_ANDROID_ID, androidId);
        return androidId;
    }

    public static String getAdverseId() {
        return AnalyticsDeviceInfo.adverseId();
    }

    /**
     * Visitor id: the advertising id, or the Android id while none is known.
     */
    public static String getVisitorId() {
        return AnalyticsDeviceInfo.visitorId();
    }

    public static String getSensorAnonymousId() {
        String id = Y.Store.load("sensor_anonymous_id", "");
        // A stored id takes precedence; the Sensors SDK id is used only while the stored one is
        // empty.
        return Validator.stringIsEmpty(id) ? Y.Sensors.anonymousId() : id;
    }

    /**
     * Id that stays the same across launches.
     */
    public static String getFixedUUID() {
        return AnalyticsDeviceInfo.fixUUID();
    }

    /**
     * Starts a new session id (one per app start).
     */
    public static void setMyUUID() {
        // Each call replaces the id, so the session cookie changes with it.
        sessionUUID = UUID.randomUUID().toString();
    }

    public static String getMyUUID() {
        // Created on first use when setMyUUID has not run yet.
        if (sessionUUID == null) {
            setMyUUID();
        }
        return sessionUUID;
    }

    /**
     * Network kind: "wifi", "mobile" or "none".
     */
    public static String getAPNType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "none";
        }
        // Every connected type other than Wi-Fi, ethernet included, is reported as "mobile".
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
    }

    /**
     * Looks up the device's IPv4 address in the background, stores it and asks the server which
     * country it belongs to.
     */
    public static void getNetIp() {
        // Interface enumeration runs off the calling thread. Until it finishes, getCorrectIp still
        // returns "" or the previously stored address.
        new Thread(() -> {
            String ip = "";
            try {
                for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                    for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                        // Takes the first IPv4 address of a local interface; loopback and IPv6
                        // addresses are skipped.
                        if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                            ip = address.getHostAddress();
                            break;
                        }
                    }
                    // The inner break leaves only the address loop; this check stops the interface
                    // loop as well.
                    if (!ip.isEmpty()) {
                        break;
                    }
                }
            } catch (Exception e) {
                Y.Log.e("getNetIp: " + e.getMessage());
            }
            // When no address is found, nothing is stored or sent and the previous value stays.
            if (!ip.isEmpty()) {
                Y.Store.save(KEY_NET_IP, ip);
                SystemConfigInteractor.getInstance().getUserAddress(ip);
            }
        }).start();
    }

    /**
     * Last address found by getNetIp, "" before that.
     */
    public static String getCorrectIp() {
        return Y.Store.load(KEY_NET_IP, "");
    }

    // ---------------------------------------------------------------- cookies

    /**
     * Site URL the WebView cookies are set for.
     */
    public static String getDomain() {
        return BaseURLManager.getInstance().getMURL();
    }

    /**
     * "; domain=.example.com" for the site's registrable domain, so the cookie covers all hosts.
     */
    public static String getCookieDomain() {
        // With no host in the URL, "" is returned, so neither a domain nor a path attribute is
        // added.
        String host = Uri.parse(getDomain()).getHost();
        if (host == null) {
            return "";
        }
        String[] parts = host.split("\\.");
        // "m.example.com" gives ".example.com", and "example.com" also gives ".example.com". Only
        // the first label is dropped, so "a.b.example.com" gives ".b.example.com".
        String domain = parts.length > 2 ? host.substring(host.indexOf('.')) : "." + host;
        return "; domain=" + domain + "; path=/";
    }

    private static String cookie(String name, String value) {
        // A null value gives an empty cookie value instead of the text "null".
        return name + "=" + (value == null ? "" : value) + getCookieDomain();
    }

    /**
     * The login token (URL-decoded) as the "token" cookie, the name the API reads it under.
     */
    public static String decodeTokenAndGetCookie(String token) {
        String decoded = token == null ? "" : token;
        try {
            // URLDecoder also turns '+' into a space. A malformed escape throws, and the raw token
            // is then used.
            decoded = URLDecoder.decode(decoded, "UTF-8");
        } catch (Exception e) {
            // keep the raw token
        }
        return cookie("token", decoded);
    }

    public static String getSessionIdCookie() {
        return cookie("ymb_track_session_id", getMyUUID());
    }

    public static String getvisitorIdCookie() {
        return cookie("ymb_track_visitor_id", getVisitorId());
    }

    public static String getAnonymousId() {
        return cookie("ymb_anonymous_id", getSensorAnonymousId());
    }

    public static String getYMBLang() {
        return cookie("ymb_lang", LanguageUtils.languageInLocale());
    }

    /**
     * Sensors JS SDK cookie carrying the app's anonymous id, so web events join the app user.
     */
    public static String getSensorsdata2015jssdkcross() {
        // Encoded so the double quotes of the JSON do not break the cookie value.
        String json = "{\"distinct_id\":\"" + getSensorAnonymousId() + "\"}";
        try {
            json = URLEncoder.encode(json, "UTF-8");
        } catch (Exception e) {
            // keep unencoded
        }
        return cookie("sensorsdata2015jssdkcross", json);
    }

    /**
     * Stored UTM list as the ymb_utms cookie; nothing is set when the list is empty.
     */
    public static void setYMBUtmCookie(CookieManager cookieManager, String url) {
        ArrayList<String> list = Hawk.get("utm.list", new ArrayList<String>());
        // The null check covers a stored null, which the default does not replace.
        if (list != null && !list.isEmpty()) {
            cookieManager.setCookie(url, "ymb_utms=" + GsonUtils.toJson(list) + getCookieDomain());
        }
    }

    /**
     * Writes the cookies set so far to storage, so pages opened later see them.
     */
    public static void syncOldCookie(CookieManager cookieManager) {
        cookieManager.flush();
    }

    // ---------------------------------------------------------------- share links

    public static String addShareUtm(String url, String medium, String campaign) {
        // utm_source is always set. Medium and campaign are added only when non-empty.
        String result = appendParam(url, "utm_source", "app_share");
        if (!Validator.stringIsEmpty(medium)) {
            result = appendParam(result, "utm_medium", medium);
        }
        if (!Validator.stringIsEmpty(campaign)) {
            result = appendParam(result, "utm_campaign", campaign);
        }
        return result;
    }

    public static String addShareUtmType(String url, String medium) {
        if (Validator.stringIsEmpty(medium)) {
            return url;
        }
        return appendParam(url, "utm_medium", medium);
    }

    private static String appendParam(String url, String key, String value) {
        if (url == null) {
            return null;
        }
        if (url.contains(key + "=")) {
            // An existing parameter is replaced in place up to the next '&' or '#'. value is a
            // replacement string, so it must not contain '$' or '\'. For example,
            // "a?utm_medium=x#top" with "y" gives "a?utm_medium=y#top".
            return url.replaceAll(key + "=[^&#]*", key + "=" + value);
        }
        return url + (url.contains("?") ? "&" : "?") + key + "=" + value;
    }

    // ---------------------------------------------------------------- signing

    /**
     * Signs a request: SHA over method, uri, the sorted query parameters, the body, a timestamp and
     * a nonce. Returns the y_timestamp, y_nonce, y_secretid and y_signature header values.
     */
    public static Map<String, String> getSigned(String method, String uri, Map<String, Object> params, String body) {
        // In seconds, not milliseconds.
        long timestamp = System.currentTimeMillis() / 1000;
        // 32 hex characters once the dashes are removed.
        String nonce = UUID.randomUUID().toString().replace("-", "");
        String secretId = Converter.generateSecret(nonce);

        StringBuilder sb = new StringBuilder();
        // The server must rebuild exactly these newline-separated lines: method, uri, params,
        // body, timestamp, nonce, secret. Any change to the order or separators breaks
        // verification.
        sb.append(method == null ? "" : method.toUpperCase()).append('\n').append(uri).append('\n');
        // A TreeMap sorts the keys, so the caller's map order does not affect the signature.
        // Values are appended with String.valueOf and are not encoded.
        Map<String, Object> sorted = new TreeMap<>(params == null ? new HashMap<>() : params);
        boolean first = true;
        for (Map.Entry<String, Object> entry : sorted.entrySet()) {
            if (!first) {
                sb.append('&');
            }
            first = false;
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        // A null body and an empty body sign the same.
        sb.append('\n').append(body == null ? "" : body)
                .append('\n').append(timestamp)
                .append('\n').append(nonce)
                .append('\n').append(GlobalConstant.YAMI_SECRET);

        Map<String, String> signed = new HashMap<>();
        signed.put("y_timestamp", String.valueOf(timestamp));
        signed.put("y_nonce", nonce);
        signed.put("y_secretid", secretId);
        // The secret is part of the signed text but is not sent; only y_secretid, derived from the
        // nonce, goes with the request.
        signed.put("y_signature", Converter.encodeWitSha(sb.toString()));
        return signed;
    }
}
