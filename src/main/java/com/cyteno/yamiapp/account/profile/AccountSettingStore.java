/*
 * Creates and caches the REST interface for account settings on the CMS base path and exposes it
 * through a lazily created singleton. AccountSettingInteractor calls it for password, nickname,
 * profile and third-party password requests. The interface sits in a static field, so it is shared
 * at class level rather than per instance.
 */
package com.cyteno.yamiapp.account.profile;

import com.google.gson.JsonObject;
import com.cyteno.linden.core.Y;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public class AccountSettingStore {

    private static AccountSettingRepositoryCms cmsAuthRepo;
    private static AccountSettingStore mInstance;

    /**
     * Creates the shared instance on the first call and returns that same object afterwards.
     */
    public static AccountSettingStore getInstance() {
        if (mInstance == null) {
            synchronized (AccountSettingStore.class) {
                mInstance = new AccountSettingStore();
            }
        }
        return mInstance;
    }

    /**
     * Built on the first call; later calls return the cached interface.
     */
    public AccountSettingRepositoryCms getCmsRepo() {
        if (cmsAuthRepo == null) {
            cmsAuthRepo = Y.Rest
                    .createRestModule(Y.Config.getCMSServiceApiPath(), AccountSettingRepositoryCms.class);
        }
        return cmsAuthRepo;
    }

    public interface AccountSettingRepositoryCms {


        /**
         * The old, new and confirmation passwords and the token all travel as query parameters of
         * a GET.
         */
        @GET("ec-customer/users/change_password")
        Observable<JsonObject> editPassword(@Query("oldPwd") String oldpass, @Query("newPwd") String newPass, @Query("conPwd") String otherpass, @Query("token") String token);

        @GET("ec-customer/users/check_nick_name")
        Observable<JsonObject> checkNickName(@Query("token") String token, @Query("nick_name") String nickname);

        /**
         * Takes a prebuilt JSON body, so the caller decides which fields are sent.
         */
        @PUT("ec-customer/users/account_info")
        Observable<JsonObject> updateUserwithPoints(@Body RequestBody body);

        /**
         * Takes the new password and the third-party open_id, with no token.
         */
        @GET("ec-customer/third/set_password")
        Observable<JsonObject> setPwd(@Query("pwd") String pwd, @Query("open_id") String open_id);
    }

}
