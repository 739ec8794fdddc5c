/*
 * Gives the live feature one shared Retrofit client for the live endpoints. getInstance returns a
 * lazily created store, and getLiveApi builds the LiveAPI proxy on first use. Every endpoint
 * returns an RxJava Observable of a raw Gson JsonObject, so callers parse the response themselves.
 */
package com.cyteno.yamiapp.live;

import com.google.gson.JsonObject;
import com.cyteno.linden.core.Y;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public class LivePlayerStore
{
    private static LivePlayerStore mInstance = null;
    
    public static LivePlayerStore getInstance()
    {
        if (mInstance == null)
        {
            synchronized (LivePlayerStore.class)
            {
                mInstance = new LivePlayerStore();
            }
        }
        return mInstance;
    }
    
    /**
     * Static, so every store shares one API proxy, which is built on the first call to getLiveApi
     * and reused after that.
     */
    private static LiveAPI liveAPI;
    
    public LiveAPI getLiveApi()
    {
        if (liveAPI == null)
        {
            // The base path comes from the CMS service configuration; the relative paths declared
            // below are resolved against it.
            liveAPI = (LiveAPI) Y.Rest.createRestModule(Y.Config.getCMSServiceApiPath(), LiveAPI.class);
        }
        return liveAPI;
    }
    
    /**
     * Endpoints with an {id} or {user_id} placeholder take that value as their String argument.
     * The POST endpoints take a prebuilt RequestBody.
     */
    public interface LiveAPI
    {
        
        @GET("ec-sns/live/index")
        Observable<JsonObject> getLiveEntrance();
        
        @POST("ec-sns/live/list")
        Observable<JsonObject> getLiveList(@Body RequestBody body);
        
        @GET("ec-sns/live/{id}/info")
        Observable<JsonObject> getLiveInfo(@Path("id") String id);
        
        @GET("ec-sns/live/{id}/stats")
        Observable<JsonObject> getLikeCount(@Path("id") String id);
        
        @GET("ec-sns/live/{id}/item")
        Observable<JsonObject> getLiveItems(@Path("id") String id);
        
        @POST("ec-sns/live/comments")
        Observable<JsonObject> getLiveHistoryComment(@Body RequestBody body);
        
        /**
         * Liking is a GET with no body; only the live id is sent.
         */
        @GET("ec-sns/live/{id}/like")
        Observable<JsonObject> likeLive(@Path("id") String id);
        
        @GET("ec-sns/live/{id}/is_ban")
        Observable<JsonObject> getIsUserBan(@Path("id") String id);
        
        @POST("ec-sns/live/sensitiveword/check")
        Observable<JsonObject> checkSensitiveWord(@Body RequestBody body);
        
        /**
         * This overload takes a body and uses POST, while the one below uses DELETE on the same
         * path with no body.
         */
        @POST("ec-sns/live/anchor/{user_id}/subscription")
        Observable<JsonObject> subscribAnchor(@Path("user_id") String anchorId,
                                              @Body RequestBody body);
        
        @DELETE("ec-sns/live/anchor/{user_id}/subscription")
        Observable<JsonObject> subscribAnchor(@Path("user_id") String anchorId);
    }
}
