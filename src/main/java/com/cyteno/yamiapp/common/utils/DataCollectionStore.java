/*
 * Lazily builds and caches a Retrofit service for one data-collection endpoint. The service comes
 * from Y.Rest.createRestModule, resolved against the base path from
 * Y.Config.getCMSServiceApiPath().
 */
package com.cyteno.yamiapp.common.utils;

import com.google.gson.JsonObject;
import com.cyteno.linden.core.Y;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class DataCollectionStore {

    private static DataCollectionStoreAPI api;
    private static DataCollectionStore mInstance;

    public static DataCollectionStore getInstance() {
        if (mInstance == null)
            synchronized (DataCollectionStore.class) {
                mInstance = new DataCollectionStore();
            }
        return mInstance;
    }

    public DataCollectionStoreAPI get() {
        // api is static and built on the first get(), so every caller shares one service object.
        if (api == null) {
            api = Y.Rest.createRestModule(Y.Config.getCMSServiceApiPath(), DataCollectionStoreAPI.class);
        }
        return api;

    }


    // CHECKSTYLE:OFF
    public interface DataCollectionStoreAPI {


        /**
         * GET relative to the base path, with source as a query parameter; for example, source = 3
         * adds ?source=3.
         */
        @GET(value = "ec-ls/lbs/refuse")
        Observable<JsonObject> getPermissionDenied(@Query("source") int source);

    }

}
