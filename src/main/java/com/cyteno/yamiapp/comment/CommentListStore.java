/*
 * Builds the Retrofit interface for the comment service once and hands it to the interactors
 * through getCenterApi. Each method returns an Observable of the raw JSON response, which the
 * caller subscribes to and parses.
 */
package com.cyteno.yamiapp.comment;

import com.google.gson.JsonObject;
import com.cyteno.linden.core.Y;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class CommentListStore {
    private static CommentListStore mInstance;
    /**
     * Static, so one proxy is kept for the whole process, not one per store instance.
     */
    private static CommentListAPI snsApi;

    /**
     * 评论列表
     */
    public static CommentListStore getInstance() {
        // The first call creates the store; later calls reuse it.
        if (mInstance == null) {
            synchronized (CommentListStore.class) {
                mInstance = new CommentListStore();
            }
        }
        return mInstance;
    }

    public CommentListAPI getCenterApi() {
        // Built on first use from createRestModule with the path from getSNSServicePath, then
        // cached in snsApi.
        if (snsApi == null) {
            snsApi = (CommentListAPI) Y.Rest.createRestModule(Y.Config.getSNSServicePath(), CommentListAPI.class);
        }
        return snsApi;
    }

    /**
     * Paths are relative to the service base path. Each POST takes a request body, and page,
     * pagesize and type are sent as query parameters.
     */
    public interface CommentListAPI {
        // POST /comments/{comment_id}/like
        @POST("comments/{comment_id}/like")
        Observable<JsonObject> getEssayCommentLike(@Path("comment_id") long commentId, @Body RequestBody body);

        // POST /comments/{comment_id}/unlike
        @POST("comments/{comment_id}/unlike")
        Observable<JsonObject> getEssayCommentUnlike(@Path("comment_id") long commentId, @Body RequestBody body);

        // POST /comments/{comment_id}/reply
        @POST("comments/{comment_id}/reply")
        Observable<JsonObject> getEssayCommentReply(@Path("comment_id") long commentId, @Body RequestBody body);

        // GET /comments/{comment_id}
        @GET("comments/{comment_id}")
        Observable<JsonObject> getEssayCommentDetail(@Path("comment_id") long commentId, @Query("page") int ProductCommentDetailPageId, @Query("pagesize") int ProductCommentDetailPageSize);

        // GET /products/{product_id}/comments: one page of a product's comments of a type
        @GET("products/{product_id}/comments")
        Observable<JsonObject> getProductCommentList(@Path("product_id") long productId, @Query("page") int page, @Query("pagesize") int pageSize, @Query("type") String type);

        // POST /comments/{comment_id}/delete
        @POST("comments/{comment_id}/delete")
        Observable<JsonObject> deleteEssayComment(@Path("comment_id") long commentId, @Body RequestBody body);

    }
}
