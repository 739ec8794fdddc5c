/*
 * Gives the user home screen one shared entry point to its REST calls. getInstance returns a
 * PostHomeStore. getCenterApi builds a PostHomeAPI through Y.Rest.createRestModule with the path
 * from Y.Config.getSNSServicePath() and caches it in a static field. PostHomeAPI declares the
 * profile, follower, following, topic, essay, favorite, follow, unfollow and share endpoints with
 * Retrofit annotations. Each returns an RxJava Observable of raw JsonObject, leaving parsing to
 * the caller.
 */
package com.cyteno.yamiapp.post.user;

import com.google.gson.JsonObject;
import com.cyteno.linden.core.Y;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class PostHomeStore {
    private static PostHomeStore mInstance;
    private static PostHomeAPI snsApi;


    /**
     * Creates the store the first time mInstance is null and returns that same object on later
     * calls.
     */
    public static PostHomeStore getInstance() {
        if (mInstance == null) {
            synchronized (PostHomeStore.class) {
                mInstance = new PostHomeStore();
            }
        }
        return mInstance;
    }

    public PostHomeStore.PostHomeAPI getCenterApi() {
        // Built on first use and stored statically, so every PostHomeStore shares one API object
        // and the service path read at that moment.
        if (snsApi == null) {
            snsApi = Y.Rest.createRestModule(Y.Config.getSNSServicePath(), PostHomeStore.PostHomeAPI.class);
        }
        return snsApi;
    }

    /**
     * In each path, {users_id} is replaced by the userId argument, and page and pagesize are sent
     * as query parameters.
     */
    public interface PostHomeAPI {
        @GET("users/{users_id}/index")
        Observable<JsonObject> getPostProfileInfo(@Path("users_id") long userId);

        @GET("users/{users_id}/followers")
        Observable<JsonObject> getPostFollowerList(@Path("users_id") long userId, @Query("page") int page,
                                               @Query("pagesize") int pageSize);

        @GET("users/{users_id}/following")
        Observable<JsonObject> getPostFollowList(@Path("users_id") long userId, @Query("page") int page,
                                                 @Query("pagesize") int pageSize);

        @GET("users/{users_id}/following_topics")
        Observable<JsonObject> getPostFollowTopicList(@Path("users_id") long userId, @Query("page") int page,
                                             @Query("pagesize") int pageSize);

        @GET("users/{users_id}/essays")
        Observable<JsonObject> getPostHomeList(@Path("users_id") long userId, @Query("page") int page,
                                               @Query("pagesize") int pageSize);

        @GET("users/{users_id}/favorite_essays")
        Observable<JsonObject> getPostFavoriteList(@Path("users_id") long userId, @Query("page") int page,
                                               @Query("pagesize") int pageSize);

        /**
         * Follow, share and unfollow post the caller-built RequestBody as given, so its content
         * type comes from that body.
         */
        @POST("users/{users_id}/follow")
        Observable<JsonObject> getFollowUser(@Path("users_id") long userId, @Body RequestBody body);

        @POST("users/{users_id}/share")
        Observable<JsonObject> shareUser(@Path("users_id") long userId, @Body RequestBody body);

        @POST("users/{users_id}/unfollow")
        Observable<JsonObject> getUnFollowUser(@Path("users_id") long userId, @Body RequestBody body);

        /**
         * The only endpoint with no user in its path: it lists topics by page.
         */
        @GET("topics")
        Observable<JsonObject> getPostTopicList(@Query("page") int page,
                                                   @Query("pagesize") int pageSize);
    }
}
