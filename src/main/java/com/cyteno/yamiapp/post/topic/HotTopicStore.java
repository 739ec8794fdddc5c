/*
 * Holds the Retrofit interface for the topic, essay and product endpoints and hands out one lazily
 * built proxy of it for HotTopicInteractor to call. Relative paths in the interface resolve
 * against the SNS service path given when that proxy is first created.
 */
package com.cyteno.yamiapp.post.topic;

import com.google.gson.JsonObject;
import com.cyteno.linden.core.Y;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class HotTopicStore {
    private static HotTopicStore mInstance;
    /**
     * Built on the first getCenterApi call and reused by every later call.
     */
    private static HotTopicStoreAPI snsApi;

    public static HotTopicStore getInstance() {
        if (mInstance == null) {
            synchronized (HotTopicStore.class) {
                mInstance = new HotTopicStore();
            }
        }
        return mInstance;
    }

    public HotTopicStoreAPI getCenterApi() {
        if (snsApi == null) {
            snsApi = Y.Rest
                    .createRestModule(Y.Config.getSNSServicePath(), HotTopicStoreAPI.class);
        }
        return snsApi;
    }

    /**
     * Each method returns an Observable of the raw JSON reply; envelope checks and bean mapping
     * are left to HotTopicInteractor.
     */
    public interface HotTopicStoreAPI {
        @POST("topics/{topic_id}/share")
        Observable<JsonObject> shareTopic(@Path("topic_id") long topic_id, @Body RequestBody body);

        @POST("topics/{topic_id}/follow")
        Observable<JsonObject> getFollowTopic(@Path("topic_id") long topic_id, @Body RequestBody body);

        @POST("topics/{topic_id}/unfollow")
        Observable<JsonObject> getUnFollowTopic(@Path("topic_id") long topic_id, @Body RequestBody body);

        @GET("topics/{topics_id}")
        Observable<JsonObject> getPostTopicDetail(@Path("topics_id") long topic_id);

        @GET("topics/{topics_id}/rule")
        Observable<JsonObject> getPostTopicRule(@Path("topics_id") long topic_id);

        /**
         * Essays and products are filtered by topic_id as a query parameter, not through the path.
         */
        @GET("essays")
        Observable<JsonObject> getPostTopicEssayList(@Query("page") int page, @Query("pagesize") int pagesize,
                                                     @Query("topic_id") long topic_id,
                                                     @Query("type") String type);

        @GET("products")
        Observable<JsonObject> getPostTopicProductList(@Query("page") int page, @Query("pagesize") int pagesize,
                                                     @Query("topic_id") long topic_id);

    }
}
