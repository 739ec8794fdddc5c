/*
 * Declares the Retrofit interfaces for the comment-writing screen and hands out one client for
 * each. The CMS interface serves item summary lookups and the SNS interface serves the user-view
 * query and comment posting. Both clients are built on first request and cached in static fields,
 * so every caller shares them.
 */
package com.cyteno.yamiapp.comment.write;

import com.google.gson.JsonObject;
import com.cyteno.linden.core.Y;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/*
* 提交评论
* */
public class ProductCommentStore {

    /**
     * Static, so the cached client outlives any single instance; it stays null until
     * getCenterCmsApi first runs.
     */
    private static ProductCommentStoreCmsAPI cmsApi;
    private static ProductCommentStore mInstance = null;
    private static ProductCommentStoreSnsAPI snsApi;

    /**
     * Read-only item lookup on the CMS service; the query map is sent as URL query parameters.
     */
    public interface ProductCommentStoreCmsAPI {
        /*
         * 获取产品的名字和一张小图片
         * GET ec-item/items/getSimpleItemInfo
         * 入参：
         * item_number 商品编号
         * language    语言
         * */
        @GET("ec-item/items/getSimpleItemInfo")
        Observable<JsonObject> getProductInformation(@QueryMap Map<String, Object> params);
    }

    /**
     * Endpoints on the SNS service, keyed by the product id placed in the URL path.
     */
    public interface ProductCommentStoreSnsAPI {
        /*
        * GET products/{product_id}/user_view
        * 入参：
        * product_id 商品id
        * */
        @GET("products/{product_id}/user_view")
        Observable<JsonObject> getFirstBuy(@Path("product_id") long product_id);

        /*
        * 提交评论
        * POST products/{goods_id}/comments
        * 入参：
        *  goods_id 评论商品id
         * */
        @Headers({"Content-Type: application/json", "Accept: application/json"})
        @POST("products/{goods_id}/comments")
        Observable<JsonObject> ReleaseOrders(@Path("goods_id") long goods_id , @Body RequestBody body);
    }

    /**
     * Creates the shared instance on the first call and returns that same instance afterwards.
     */
    public static ProductCommentStore getInstance() {
        if (mInstance == null) {
            synchronized (ProductCommentStore.class) {
                mInstance = new ProductCommentStore();
            }
        }
        return mInstance;
    }

    /**
     * Builds the CMS client against the CMS base path on first use and returns the cached one
     * after that.
     */
    public ProductCommentStoreCmsAPI getCenterCmsApi() {
        if (cmsApi == null) {
            cmsApi = (ProductCommentStoreCmsAPI) Y.Rest.createRestModule(Y.Config.getCMSServiceApiPath(), ProductCommentStoreCmsAPI.class);
        }
        return cmsApi;
    }

    /**
     * Same lazy caching as getCenterCmsApi, against the SNS base path.
     */
    public ProductCommentStoreSnsAPI getCenterSnsApi() {
        if (snsApi == null) {
            snsApi = (ProductCommentStoreSnsAPI) Y.Rest.createRestModule(Y.Config.getSNSServicePath(), ProductCommentStoreSnsAPI.class);
        }
        return snsApi;
    }

}
