/*
 * Gives one shared access point to the content service. getCms builds the API through Y.Rest with
 * the CMS base path on first use and keeps it in a static field, so later calls and every instance
 * share the same object. Each call returns an RxJava Observable that yields the response as a raw
 * JsonObject.
 */
package com.cyteno.yamiapp.category;

import com.google.gson.JsonObject;
import com.cyteno.linden.core.Y;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public class CategoryStore {
    private static CategoryStore mInstance;
    private static API cmsApi;


    public static CategoryStore getInstance() {
        if (mInstance == null) {
            synchronized (CategoryStore.class) {
                mInstance = new CategoryStore();
            }
        }
        return mInstance;
    }

    public API getCms() {
        if (cmsApi == null) {
            cmsApi = (API) Y.Rest.createRestModule(Y.Config.getCMSServiceApiPath(), API.class);
        }
        return cmsApi;
    }

    /**
     * The PUT calls send a caller-built RequestBody as the request body; the GET call puts the
     * configKeys string in the query.
     */
    public interface API {
        @PUT("ec-customer/message/book_register")
        Observable<JsonObject> registOOSBook(@Body RequestBody requestBody);

        @PUT("ec-customer/message/goods_register")
        Observable<JsonObject> registOOSGoods(@Body RequestBody requestBody);

        @GET("ec-content/cms/getConfig")
        Observable<JsonObject> getCategoryContent(@Query("configKeys") String configKeys);
    }
}
