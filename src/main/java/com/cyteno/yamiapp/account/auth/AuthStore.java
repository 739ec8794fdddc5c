/*
 * Declares the Retrofit endpoints of the account service and provides one proxy for them. Each
 * cmsAPI method maps to a path under ec-customer and returns an RxJava Observable of the raw
 * JsonObject reply. AuthInteractor wraps that Observable with RestComposer and subscribes to it.
 * getCmsapi builds the proxy on first use from the CMS service path in Y.Config and returns the
 * cached one afterwards.
 */
package com.cyteno.yamiapp.account.auth;

import com.google.gson.JsonObject;
import com.cyteno.linden.core.Y;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public class AuthStore {

    interface cmsAPI {
        /**
         * 绑定第三方社交平台账号之前检查用户
         */
        @GET("ec-customer/third/check_binding")
        Observable<JsonObject> checkBinding(@Query("platform_id") String platform_id, @Query("email") String email);

        /**
         * 检查账号是否可以注册
         */
        @GET("ec-customer/users/check_user_email")
        Observable<JsonObject> checkEmail(@Query("email") String keyword);

        /**
         * 邀请好友
         */
        @GET("ec-customer/customer/invite_popup")
        Observable<JsonObject> invitePopup(@Query("invite_code") String inviteCode);

        /**
         * 邮件邀请好友
         */
        @PUT("ec-customer/users/mail_for_invited")
        Observable<JsonObject> mailForInvited(@Body RequestBody body);

        /**
         * 发送邮箱验证
         */
        @GET("ec-customer/users/send_verify_email")
        Observable<JsonObject> sendVerifyEmail();

        /**
         * 发送手机验证码
         */
        @POST("ec-customer/users/send_verify_phone")
        Observable<JsonObject> sendVerifyPhone(@Body RequestBody body);

        /**
         * 第三方登录成功后绑定已有用户登录
         */
        @POST("ec-customer/third/third_binding_login")
        Observable<JsonObject> thirdBindLogin(@Body RequestBody body);

        /**
         * 第三方登录成功后创建新用户登录
         */
        @POST("ec-customer/third/third_binding_register")
        Observable<JsonObject> thirdBindRegister(@Body RequestBody body);

        /**
         * 第三方登录
         */
        @POST("ec-customer/third/third_login")
        Observable<JsonObject> thirdLogin(@Body RequestBody body);

        /**
         * 快速注册第三方登录
         */
        @POST("ec-customer/third/third_login_fast")
        Observable<JsonObject> thirdLoginFast(@Body RequestBody body);

        /**
         * 验证用户邮箱
         */
        @GET("ec-customer/users/verify_email")
        Observable<JsonObject> verifyEmail(@Query("verify_code") String key);

        /**
         * 验证用户手机
         */
        @POST("ec-customer/users/verify_phone")
        Observable<JsonObject> verifyPhone(@Body RequestBody body);

        /**
         * 验证码时效性校验
         */
        @GET("ec-customer/users/verify_phone_expiration")
        Observable<JsonObject> verifyTime();

    }

    /**
     * Stays null until the first getCmsapi call and holds the proxy for this store's lifetime.
     */
    private cmsAPI cmsapi;

    public AuthStore() {
    }

    /**
     * The cast relies on createRestModule returning an implementation of the interface class it
     * receives. Later calls skip creation and return the cached proxy.
     */
    public cmsAPI getCmsapi() {
        if (cmsapi == null) {
            cmsapi = (cmsAPI) Y.Rest.createRestModule(Y.Config.getCMSServiceApiPath(), cmsAPI.class);
        }
        return cmsapi;
    }
}
