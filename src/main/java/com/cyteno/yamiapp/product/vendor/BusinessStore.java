/*
 * Provides the Retrofit interface for the vendor CMS endpoints. getInstance lazily creates a
 * singleton, and getCmsApi builds BusinessStoreCmsAPI through Y.Rest.createRestModule against the
 * CMS base path on first use, then caches it. Each interface method returns an Observable of the
 * raw JSON reply, which BusinessInteractor subscribes to and interprets.
 */
package com.cyteno.yamiapp.product.vendor;

import com.google.gson.JsonObject;
import com.cyteno.linden.core.Y;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public class BusinessStore {
    private static BusinessStore mInstance = null;
    /**
     * The field is static, so the built API module is shared by every BusinessStore object.
     */
    private static BusinessStoreCmsAPI cmsApi = null;

    public static BusinessStore getInstance() {
        if (mInstance == null) {
            synchronized (BusinessStore.class) {
                mInstance = new BusinessStore();
            }
        }
        return mInstance;
    }

    /**
     * Builds the module on the first call and reuses the cached one after that.
     */
    public BusinessStoreCmsAPI getCmsApi() {
        if (cmsApi == null) {
            cmsApi = Y.Rest.createRestModule(Y.Config.getCMSServiceApiPath(), BusinessStoreCmsAPI.class);
        }
        return cmsApi;
    }


    /**
     * Paths are relative to the CMS base path. Path and Query annotations fill in the URL, and
     * Body sends the prepared JSON request body.
     */
    public interface BusinessStoreCmsAPI {
        /**
         * Each entry of the map becomes a separate query parameter.
         */
        @GET("ec-item/items/getSellerInfo")
        Observable<JsonObject> getSellerInfo(@QueryMap HashMap<String, Object> params);

        //评论列表
        @GET("ec-sns/sellers/{seller_id}/comments")
        Observable<JsonObject> getSellerComment(@Path("seller_id")long seller_id, @Query("page")long page, @Query("pagesize")long pagesize);


        //提交评论列表
        @POST("ec-sns/sellers/comments")
        Observable<JsonObject> submitComments(@Body RequestBody params);

        // 编辑评论
        @PUT("ec-sns/sellers/{commen_id}")
        Observable<JsonObject> editComments(@Path("commen_id")long commen_id, @Body RequestBody params);


        //评论回复
        @POST("ec-sns/sellers/{id}/reply")
        Observable<JsonObject> replayComments(@Path("id") long seller_id, @Body RequestBody body);

        //检查是否有有效订单
        @GET("ec-sns/sellers/{seller_id}/hasvalidorder")
        Observable<JsonObject> hasValidorder(@Path("seller_id") long seller_id);

    }

}
