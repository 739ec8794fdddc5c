/*
 * Holds the Retrofit interface for post search on the SNS service and hands out one lazily built
 * implementation of it. Callers go through getInstance().getCenterApi() and subscribe to the
 * returned Observables, each of which yields the raw JSON body.
 */
package com.cyteno.yamiapp.post.search;

import com.google.gson.JsonObject;
import com.cyteno.linden.core.Y;

import io.reactivex.Observable;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Declares the Retrofit interface for the post search on the SNS service (combined, post, topic
 * and user results, suggestions and recent searches) and holds one lazily built client for it.
 */
public class EssaySearchStore {
    /**
     * Each keyword search takes the page, the page size and the keyword as query parameters; only
     * the combined search adds a subtype.
     */
    public interface EssaySearchStoreAPI {
        @GET("search/keyword")
        Observable<JsonObject> getSearchAllBaseKeyword(@Query("page") int page, @Query("pagesize") int pagesize,
                                                       @Query("keyword") String keyword, @Query("subtype") String subtype);

        @GET("essays/search/keyword")
        Observable<JsonObject> getSearchEssayBaseKeyword(@Query("page") int page, @Query("pagesize") int pagesize,
                                                         @Query("keyword") String keyword);

        @GET("topics/search/keyword")
        Observable<JsonObject> getSearchTopicBaseKeyword(@Query("page") int page, @Query("pagesize") int pagesize,
                                                         @Query("keyword") String keyword);

        @GET("users/search/keyword")
        Observable<JsonObject> getSearchUserBaseKeyword(@Query("page") int page, @Query("pagesize") int pagesize,
                                                        @Query("keyword") String keyword);

        /**
         * Hot and recent keywords (PostSearchKeyWord: hotList, recentlyList).
         */
        @GET("essays/searchkeys")
        Observable<JsonObject> getSearchEssaySuggest();

        /**
         * Same path as the suggestion call but sent as DELETE; the suggest screen uses it to clear
         * the recent searches.
         */
        @DELETE("essays/searchkeys")
        Observable<JsonObject> deleteEssayRecentSearch();
    }

    /**
     * snsApi is static, so every caller shares the one client, built on the first getCenterApi
     * call with the SNS base path from Y.Config.
     */
    private static EssaySearchStore mInstance;
    private static EssaySearchStoreAPI snsApi;

    public static EssaySearchStore getInstance() {
        if (mInstance == null) {
            synchronized (EssaySearchStore.class) {
                mInstance = new EssaySearchStore();
            }
        }
        return mInstance;
    }

    public EssaySearchStoreAPI getCenterApi() {
        if (snsApi == null) {
            snsApi = Y.Rest.createRestModule(Y.Config.getSNSServicePath(), EssaySearchStoreAPI.class);
        }
        return snsApi;
    }
}
