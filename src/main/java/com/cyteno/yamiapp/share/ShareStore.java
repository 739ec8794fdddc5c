/*
 * Provides one shared access point for two remote JSON services used by sharing screens. The CMS
 * service covers group-share codes, share counts, group details and prize details, and the SNS
 * service covers sharing a product comment. getInstance hands out the holder, and getCmsApi and
 * getSnsApi each build their client from a configured base path on first use. Both clients are
 * kept in static fields, so every caller reuses the same two clients. Each endpoint returns an
 * RxJava Observable of the raw JsonObject, which callers subscribe to and parse.
 */
package com.cyteno.yamiapp.share;

import com.google.gson.JsonObject;
import com.cyteno.linden.core.Y;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class ShareStore {

    private static ShareStore mInstance;
    private static getShareGroupsCodeCms cmsApi;
    private static ShareStoreAPI snsApi;

    /**
     * Creates the holder on the first call and returns that same object on every later call.
     */
    public static ShareStore getInstance() {
        if (mInstance == null) {
            synchronized (ShareStore.class) {
                mInstance = new ShareStore();
            }
        }
        return mInstance;
    }

    /**
     * Builds the CMS client on first use from the CMS service base path, then returns the cached
     * client.
     */
    public getShareGroupsCodeCms getCmsApi() {
        if (cmsApi == null) {
            cmsApi = Y.Rest.createRestModule(Y.Config.getCMSServiceApiPath(), getShareGroupsCodeCms.class);
        }
        return cmsApi;
    }

    /**
     * Same lazy pattern as getCmsApi, but against the SNS service base path with its own cached
     * field.
     */
    public ShareStoreAPI getSnsApi(){
        if (snsApi==null){
            snsApi = Y.Rest.createRestModule(Y.Config.getSNSServicePath(), ShareStoreAPI.class);
        }
        return snsApi;
    }


    /**
     * Paths are relative to the CMS base path, and query parameters are appended to the URL.
     */
    public interface getShareGroupsCodeCms {

        @PUT("ec-mkt/pin_pool/share")
        Observable<JsonObject> getShareGroupsCode(@Query("pin_pool_id") long pin_pool_id);

        @PUT("ec-mkt/pin_pool/updateShareCount")
        Observable<JsonObject> getSharemessage(
                @Query("pin_pool_id") long pin_pool_id);

        @GET("ec-mkt/pin_pool/join")
        Observable<JsonObject> getShareGroupsDetail(@Query("code") String code,
                                                    @Query("language") String language);

        @GET("ec-mkt/pin/lottery_share")
        Observable<JsonObject> loadPrizeDetail(@Query("pin_id")long pin_id, @Query("purchase_id")long purchase_id, @Query("language") String language);
    }

    public interface ShareStoreAPI{

        /**
         * The product and comment ids fill the path placeholders, and the request body is sent
         * unchanged.
         */
        @POST("products/{product_id}/comments/{comment_id}/share")
        Observable<JsonObject> getCommentShare(@Path("product_id") long product_id,
                                               @Path("comment_id") long comment_id, @Body RequestBody self_shipping_address_id);
    }
}
