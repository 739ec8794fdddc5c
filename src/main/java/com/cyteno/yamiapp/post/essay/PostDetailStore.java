/*
 * A Retrofit interface for post detail endpoints on the SNS service: detail and delete, like,
 * favorite and share actions, and paged lists of comments, likes, related posts, products, topic
 * posts and topics. Each call returns an RxJava Observable of the raw JsonObject, which callers
 * parse. One PostDetailStore instance and one API client are kept in static fields, each created
 * on first request. The client's base path comes from Y.Config.getSNSServicePath().
 */
package com.cyteno.yamiapp.post.essay;

import com.google.gson.JsonObject;
import com.cyteno.linden.core.Y;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Declares the Retrofit interface for a post's detail, its comments, likes, favorites and related
 * lists on the SNS service, and holds one lazily built client for it.
 */
public class PostDetailStore {
    /**
     * Relative paths here are resolved against the SNS service base path given to
     * createRestModule.
     */
    public interface PostDetailStoreAPI {
        @GET("essays/{essay_id}")
        Observable<JsonObject> getPostsDetail(@Path("essay_id") long essayId);

        @DELETE("essays/{essay_id}")
        Observable<JsonObject> deleteEssay(@Path("essay_id") long essayId);

        /**
         * Like and unlike, and favorite and unfavorite, are separate POST endpoints, each carrying
         * its own request body, rather than one toggle.
         */
        @POST("essays/{essay_id}/like")
        Observable<JsonObject> getLikeEssay(@Path("essay_id") long essayId, @Body RequestBody body);

        @POST("essays/{essay_id}/unlike")
        Observable<JsonObject> getUnLikeEssay(@Path("essay_id") long essayId, @Body RequestBody body);

        @POST("essays/{essay_id}/favorite")
        Observable<JsonObject> getFavoriteEssay(@Path("essay_id") long essayId, @Body RequestBody body);

        @POST("essays/{essay_id}/unfavorite")
        Observable<JsonObject> getUnFavoriteEssay(@Path("essay_id") long essayId, @Body RequestBody body);

        @POST("essays/{essay_id}/share")
        Observable<JsonObject> getShareEssay(@Path("essay_id") long essayId, @Body RequestBody body);

        /**
         * The paged lists take the page and its size as query parameters "page" and "pagesize".
         */
        @GET("essays/{essay_id}/comments")
        Observable<JsonObject> getPostCommentList(@Path("essay_id") long essayId, @Query("page") int page, @Query("pagesize") int pagesize);

        /**
         * The body is a ReuqestCommentListData whose root_id repeats the id in the path.
         */
        @POST("essays/{essay_id}/comments")
        Observable<JsonObject> getEssayReply(@Path("essay_id") long rootId, @Body RequestBody body);

        @GET("essays/{essay_id}/likes")
        Observable<JsonObject> getPostLikeList(@Path("essay_id") long essayId, @Query("page") int page, @Query("pagesize") int pagesize);

        @GET("essays/{essay_id}/relation")
        Observable<JsonObject> getEssayRelationList(@Path("essay_id") long essayId, @Query("page") int page, @Query("pagesize") int pagesize);

        /**
         * Posts about one product; the id is the product's goods_id.
         */
        @GET("products/{goods_id}/essays")
        Observable<JsonObject> getGoodsRelationEssayList(@Path("goods_id") long goodsId, @Query("page") int page, @Query("pagesize") int pagesize);

        /**
         * Products of a post are asked for on the products resource, filtered by the "essay_id"
         * query parameter rather than a path.
         */
        @GET("products")
        Observable<JsonObject> getPostEssayProductList(@Query("page") int page, @Query("pagesize") int pagesize, @Query("essay_id") long essayId);

        /**
         * Topic posts and the topic list take the same parameters in a different order. Callers
         * must match each signature, since the ids and strings are not checked by name.
         */
        @GET("essays")
        Observable<JsonObject> getPostTopicEssayList(@Query("page") int page, @Query("pagesize") int pagesize,
                                                     @Query("topic_id") long topicId, @Query("type") String type);

        @GET("topics")
        Observable<JsonObject> getEssayTopicList(@Query("page") int page, @Query("pagesize") int pagesize,
                                                 @Query("type") String type, @Query("topic_id") long topicId);
    }

    /**
     * Both fields are static, so every caller shares one store and one API client for the life of
     * the process.
     */
    private static PostDetailStore mInstance;
    private static PostDetailStoreAPI snsApi;

    /**
     * The instance is created on the first call and returned unchanged afterwards.
     */
    public static PostDetailStore getInstance() {
        if (mInstance == null) {
            synchronized (PostDetailStore.class) {
                mInstance = new PostDetailStore();
            }
        }
        return mInstance;
    }

    /**
     * The client is built once from the configured SNS path and cached, so later changes to that
     * path do not reach it.
     */
    public PostDetailStoreAPI getCenterApi() {
        if (snsApi == null) {
            snsApi = Y.Rest.createRestModule(Y.Config.getSNSServicePath(), PostDetailStoreAPI.class);
        }
        return snsApi;
    }
}
