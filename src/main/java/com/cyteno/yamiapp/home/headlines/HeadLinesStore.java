/*
 * Supplies the Retrofit interface for the paged headline list. It is created once against the CMS
 * service base path and kept in a static field for reuse.
 */
package com.cyteno.yamiapp.home.headlines;

import com.google.gson.JsonObject;
import com.cyteno.linden.core.Y;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class HeadLinesStore {

    private static HeadLinesStore mInstance;

    public static HeadLinesStore getInstance() {
        if (mInstance == null) {
            synchronized (HeadLinesStore.class) {
                mInstance = new HeadLinesStore();
            }
        }
        return mInstance;
    }

    private static HeadLinesStoreRepository authRepo;

    public HeadLinesStoreRepository getCmsRepo() {
        if (authRepo == null) {
            authRepo = (HeadLinesStoreRepository) Y.Rest.createRestModule(Y.Config.getCMSServiceApiPath(), HeadLinesStoreRepository.class);
        }
        return authRepo;
    }

    public interface HeadLinesStoreRepository {

        /**
         * page and pageSize become query parameters. For example, page 2 with size 10 requests
         * ec-sns/headlines?page=2&pageSize=10 relative to the CMS base path.
         */
        @GET("ec-sns/headlines")
        Observable<JsonObject> getHeadLinesList(@Query("page") int  page, @Query("pageSize") int  pageSize);
    }
}
