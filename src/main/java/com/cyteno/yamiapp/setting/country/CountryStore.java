/*
 * Holds the Retrofit interface for the country endpoints, built once on first use and kept in a
 * static field so every caller shares it.
 */
package com.cyteno.yamiapp.setting.country;

import com.google.gson.JsonObject;
import com.cyteno.linden.core.Y;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class CountryStore {

    private static CountryStore mInstance;

    public static CountryStore getInstance() {
        if (mInstance == null) {
            synchronized (CountryStore.class) {
                mInstance = new CountryStore();
            }
        }
        return mInstance;
    }

    private static CMSServiceAPI CMSApi;
    public CMSServiceAPI getCenterApi() {
        if (CMSApi == null) {
            CMSApi = Y.Rest.createRestModule(Y.Config.getCMSServiceApiPath(), CMSServiceAPI.class);
        }
        return CMSApi;
    }

    public interface CMSServiceAPI {
        /**
         * The leading slash makes Retrofit resolve this path from the host root, dropping any path
         * in the base URL.
         */
        @GET("/ec-common/countrys")
        Observable<JsonObject> countryList(@Query("language") String language, @Query("keywords") String keywords);

        /**
         * Without a leading slash, Retrofit appends this path to the base URL's path.
         */
        @GET("ec-common/countrys/hot")
        Observable<JsonObject> countrys_hot(@Query("keywords") String keywords, @Query("language") String language);
    }
}
