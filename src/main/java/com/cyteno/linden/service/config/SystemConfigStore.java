/*
 * Declares the Retrofit interface for the common and customer service endpoints and hands out one
 * lazily built implementation of it. SystemConfigInteractor reaches every call through
 * getInstance().getCMSA(). Each method returns an RxJava Observable of a raw JsonObject, and the
 * caller subscribes to it and picks the body apart.
 */
package com.cyteno.linden.service.config;

import com.google.gson.JsonObject;
import com.cyteno.linden.core.Y;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public class SystemConfigStore {
       
    private static SystemConfigStore mInstance;
    /**
     * Static, so the REST module is built once and shared no matter how many SystemConfigStore
     * instances exist.
     */
    private static CMSServiceAPI CMSApi;

    public static SystemConfigStore getInstance() {
        if (mInstance == null) {
            synchronized (SystemConfigStore.class) {
                mInstance = new SystemConfigStore();
            }
        }
        return mInstance;
    }

    public interface CMSServiceAPI {

        @GET("ec-common/i18n")
        Observable<JsonObject> getI18nConfig(@Query("site_code") String siteCode);

        @GET("ec-common/configs/queryByLang")
        Observable<JsonObject> queryConfigByLang(@Query("keys") String keys);

        @GET("ec-common/configs/queryByKey")
        Observable<JsonObject> queryConfigByKey(@Query("keys") String keys);

        /**
         * The map goes out as the JSON request body, unlike the other calls, which send query
         * parameters or nothing.
         */
        @POST("ec-common/shorturl/genarate")
        Observable<JsonObject> ShortUrl(@Body HashMap<String, String> map);;
        
        //校验邮箱
        @GET("ec-customer/info/email/validator")
        Observable<JsonObject> emailValidator(@Query("email") String email);

        @GET("ec-customer/alert/extra_confirm")
        Observable<JsonObject> extra_confirm(@Query("event") String event);

        /**
         * device_type is an int query value; SystemConfigInteractor always sends 3.
         */
        @GET("ec-common/security/checkVersion")
        Observable<JsonObject> checkVersionInfo(@Query("device_type") int result, @Query("version") String version);

        //弹窗检测
        @GET("ec-customer/alert/check")
        Observable<JsonObject> AlertCheck(@Query("trigger") String trigger, @Query("version") String version);

        //保存用户的语言
        @POST("ec-customer/info/language")
        Observable<JsonObject> updateLanguage(@Query("language") String language);

        //获取用户的语言
        @GET("ec-customer/info/language")
        Observable<JsonObject> getLanguage();

        @GET("ec-common/ip/get")
        Observable<JsonObject> getCurrIpAddress();

        @GET("ec-common/ip/parse")
        Observable<JsonObject> getCountryWithIp(@Query("ip") String ip);

        /**
         * The GET and the PUT below share the checkout_alert path and differ only in HTTP method.
         */
        @GET("ec-common/checkout_alert")
        Observable<JsonObject> fetchIsShowCheckoutAlert();

        @PUT("ec-common/checkout_alert")
        Observable<JsonObject> fetchIsShowCheckoutAlertPut();

        //配置装载
        @GET("ec-common/security/getSysConfig")
        Observable<JsonObject> getSystemConfig();

        @GET("ec-customer/users/get_token")
        Observable<JsonObject> getGuestToken();

        @GET("ec-customer/info/upgradeToken")
        Observable<JsonObject> upgradeToken();

        //获取oauth flag
        @GET("ec-customer/common/oauth_flag")
        Observable<JsonObject> oauthFlag();
    }

    /**
     * Builds the client on first use from Y.Config.getCMSServiceApiPath() and the interface above;
     * later calls get the same object.
     */
    public CMSServiceAPI getCMSA() {
        if (CMSApi == null) {
            CMSApi = Y.Rest.createRestModule(Y.Config.getCMSServiceApiPath(), CMSServiceAPI.class);
        }
        return CMSApi;
    }
   
}
