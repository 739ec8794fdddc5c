/*
 * Declares the Retrofit endpoints for profile requests and builds their implementation through
 * Y.Rest, using the CMS service base path from Y.Config.
 */
package com.cyteno.yamiapp.account.profile;

import com.google.gson.JsonObject;
import com.cyteno.linden.core.Y;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public class ProfileStore {
    private ProfileStore.CmsAPI cmsAPI;

    /**
     * Built on the first call and reused after that by the same store.
     */
    public CmsAPI getCmsAPI() {
        if (cmsAPI == null) {
            cmsAPI =  Y.Rest.createRestModule(Y.Config.getCMSServiceApiPath(), ProfileStore.CmsAPI.class);
        }
        return cmsAPI;
    }

    /**
     * Every method returns the raw JsonObject reply; ProfileInteractor parses it.
     */
    interface CmsAPI {
        /**
         * Email and password travel as query parameters on a GET.
         */
        @GET("ec-customer/users/edit_email")
        Observable<JsonObject> updateUserEmail(@Query("email") String email,@Query("pwd") String pwd);


        /**
         * Takes a prebuilt RequestBody, so the JSON content and field names are set by
         * ProfileInteractor.doThirdBinding.
         */
        @POST("ec-customer/third/third_binding")
        Observable<JsonObject> doThirdBinding(@Body RequestBody map);

        // 第三方登陆的信息获取
        @GET("ec-customer/third/get_third_details")
        Observable<JsonObject> getThirdDetails();

        // 第三方登陆解绑
        @GET("ec-customer/third/remove_third_binding")
        Observable<JsonObject> removeThirdBinding(@QueryMap Map<String, Object> map);
    }
}
