/*
 * Declares the Retrofit GET endpoints behind the essay home screens and lazily builds one shared
 * implementation of them. Each endpoint returns an Observable of the raw JsonObject envelope, and
 * EssayHomeInteractor reaches them through getCenterApi.
 */
package com.cyteno.yamiapp.post;

import com.google.gson.JsonObject;
import com.cyteno.linden.core.Y;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class EssayHomeStore {
    public interface EssayHomeStoreAPI {
        /**
         * This overload and the next share one path; Java picks by argument count, and only this
         * one adds category_id.
         */
        @GET("essays/v2")
        Observable<JsonObject> GetPostByType(@Query("page") int pageIndex, @Query("pagesize") int pageSize, @Query("category_id") int categoryId);

        @GET("essays/v2")
        Observable<JsonObject> GetPostByType(@Query("page") int pageIndex, @Query("pagesize") int pageSize);

        @GET("essays/category")
        Observable<JsonObject> GetPostTypeList();

        @GET("feeds")
        Observable<JsonObject> getPostFollowEssayList(@Query("page") int pageIndex, @Query("pagesize") int pagesize);

        /**
         * The category value goes out under the "type" key as a string.
         */
        @GET("essays")
        Observable<JsonObject> getPostRecommendEssayList(@Query("page") int pageIndex, @Query("pagesize") int pagesize, @Query("type") String categoryId);

        @GET("recommend/users")
        Observable<JsonObject> getPostRecommendUserList(@Query("page") int pageIndex, @Query("pagesize") int pagesize);

        @GET("topics")
        Observable<JsonObject> getPostTopicList(@Query("page") int pageIndex, @Query("pagesize") int pagesize);

        @GET("recommend/essays")
        Observable<JsonObject> getPostYouMayLikeEssayList(@Query("page") int pageIndex, @Query("pagesize") int pagesize, @Query("type") String categoryId);

    }

    private static EssayHomeStore mInstance;
    /**
     * Static, so one Retrofit implementation is shared by the whole process regardless of which
     * instance hands it out.
     */
    private static EssayHomeStoreAPI snsApi;

    public static EssayHomeStore getInstance() {
        if (mInstance == null) {
            synchronized (EssayHomeStore.class) {
                mInstance = new EssayHomeStore();
            }
        }
        return mInstance;
    }

    /**
     * Built on first use from Y.Rest with the SNS service path as its base, then reused. A service
     * path that changes after that first call is not picked up.
     */
    public EssayHomeStoreAPI getCenterApi() {
        if (snsApi == null) {
            snsApi = Y.Rest.createRestModule(Y.Config.getSNSServicePath(), EssayHomeStoreAPI.class);
        }
        return snsApi;
    }
}
