/*
 * Holds one lazily created REST interface for the customer point endpoints, built on the CMS base
 * path from Y.Config, which PointIntegrator reaches through getInstance().getCmsApi().
 */
package com.cyteno.yamiapp.account.point;

import com.google.gson.JsonObject;
import com.cyteno.linden.core.Y;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class UserPointStore {

    private static UserPointStore mInstance;
    private CmsAPI cmsApi;

    public static UserPointStore getInstance() {
        if (mInstance == null) {
            synchronized (UserPointStore.class) {
                mInstance = new UserPointStore();
            }
        }
        return mInstance;
    }

    /**
     * Built on the first call and cached in the instance, so every later call shares the same
     * interface object.
     */
    public CmsAPI getCmsApi() {
        if (cmsApi == null) {
            cmsApi = Y.Rest.createRestModule(Y.Config.getCMSServiceApiPath(), CmsAPI.class);
        }
        return cmsApi;
    }

    interface CmsAPI {

        /**
         * 个人积分
         */
        @GET("ec-customer/account/queryPointInfo")
        Observable<JsonObject> queryPointInfo(@Query("type") int type, @Query("page") int page, @Query("length") int pageSize, @Query("language") String language);

        /**
         * Returns tip content for the given key; PointIntegrator.accountTips unwraps the reply.
         */
        @GET("ec-customer/account/tips")
        Observable<JsonObject> accountTips(@Query("key") String key);
    }
}
