/*
 * Builds REST calls for product search, search history, keyword suggestions, search-page rank
 * slots and coupon details, each returning an RxJava Observable of a raw Gson JsonObject. Callers
 * obtain the store through getInstance, then call getCMS for the API proxy, which is created once
 * against the CMS base path and cached in a static field.
 */
package com.cyteno.yamiapp.search;

import com.google.gson.JsonObject;
import com.cyteno.linden.core.Y;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public class SearchStore {

    private static SearchStore mInstance;

    private static SearchStore.API apiCMS;


    /**
     * Creates the store on the first call and returns the cached instance on later calls.
     */
    public static SearchStore getInstance() {
        if (mInstance == null) {
            synchronized (SearchStore.class) {
                mInstance = new SearchStore();
            }
        }
        return mInstance;
    }

    /**
     * Builds the proxy lazily through Y.Rest.createRestModule; apiCMS is static, so every
     * SearchStore instance hands out the same proxy.
     */
    public SearchStore.API getCMS() {
        if (apiCMS == null)
            apiCMS = (SearchStore.API) Y.Rest.createRestModule(Y.Config.getCMSServiceApiPath(), SearchStore.API.class);
        return apiCMS;
    }

    public interface API {

        /**
         * The request body is passed through unchanged, so the caller builds its full JSON
         * payload.
         */
        @POST("ec-prebff/plp/getItemList")
        Observable<JsonObject> getSearchResult_v2(@Body RequestBody body);

        /**
         * The same int type selects which history list is read here and cleared below.
         */
        @GET("ec-search/v2/search/getSearchHistory")
        Observable<JsonObject> getSearchHistory(@Query("type") int type);

        @GET("ec-search/v2/search/clearSearchHistory")
        Observable<JsonObject> clearSearchHistory(@Query("type") int type);

        @GET("ec-search/v2/search/getSuggest")
        Observable<JsonObject> getSearchSuggest(@Query("keyword") String keyword);

        // Search page slots (hot words, hot categories, toolbar icon, placeholder, category
        // banner), picked by loc_name.
        @GET("ec-search/v2/search/getSearchRank")
        Observable<JsonObject> getSearchRank(@QueryMap Map<String, Object> query);

        @GET("ec-mkt/coupon/v1/info")
        Observable<JsonObject> getCouponInfo(@Query("coupon_id") String couponId);

    }
}
