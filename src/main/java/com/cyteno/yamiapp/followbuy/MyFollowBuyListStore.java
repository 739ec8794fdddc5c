/*
 * Gives one shared access point to a Retrofit interface for the fo follow-buy endpoints.
 * getInstance lazily creates the store, and getCMSRepo lazily builds the interface through Y.Rest
 * against the base path returned by Y.Config.getCMSServiceApiPath(). The built interface is cached
 * in a static field and reused by every later call. Each endpoint returns an RxJava Observable of
 * a raw Gson JsonObject, so callers parse the response fields themselves.
 */
package com.cyteno.yamiapp.followbuy;

import com.google.gson.JsonObject;
import com.cyteno.linden.core.Y;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class MyFollowBuyListStore {

    private static MyFollowBuyListStore mInstance;
    /**
     * Static, so the built repository outlives any store instance; it is created on the first
     * request and is not rebuilt if the configured path changes later.
     */
    private static MyFollowBuyListRepository authRepo;

    public static MyFollowBuyListStore getInstance() {
        if (mInstance == null) {
            synchronized (MyFollowBuyListStore.class) {
                mInstance = new MyFollowBuyListStore();
            }
        }
        return mInstance;
    }

    public MyFollowBuyListRepository getCMSRepo() {
        if (authRepo == null) {
            authRepo = Y.Rest.createRestModule(Y.Config.getCMSServiceApiPath(),
                    MyFollowBuyListRepository.class);
        }
        return authRepo;
    }

    /**
     * Under Retrofit's rules, paths without a leading slash resolve relative to the base path,
     * while paths starting with a slash resolve from the host root. The two forms reach different
     * URLs when the base path has its own path segment.
     */
    public  interface MyFollowBuyListRepository {
        //fo列表
        @GET("ec-activity/fo/v1/list")
        Observable<JsonObject> getMyFollowBuyList(@Query("fo_status") int status, @Query("page") int page, @Query("page_size") int page_size);

        /**
         * Uses the same path as fetchFoState below, but that method uses a leading slash and a
         * long id, so the two calls can reach different URLs.
         */
        @GET("ec-activity/fo/v1/{order_id}/follow_status")
        Observable<JsonObject>  checkFollowStatus(@Path("order_id") Integer order_id);

        //fo列表banner
        @GET("ec-activity/fo/v1/banner")
        Observable<JsonObject>  getMyFollowBanner(@Query("type") int type);


        //fo决策成功分享
        @GET("ec-activity/fo/v1/share")
        Observable<JsonObject>  shareSuccess();

        //创建fo
        @POST("ec-activity/fo/v1/create")
        Observable<JsonObject> createActivity(@Body RequestBody ios_token);

        //获取订单商品列表
        @GET("/ec-so/orders/{order_id}/shareGoodsList")
        Observable<JsonObject> getMyFollowOrder(@Path("order_id") long order_id);

        //查询fo团信息
        @GET("ec-activity/fo/v1/{fo_id}/detail")
        Observable<JsonObject> getMyFollowdetail(@Path("fo_id") Integer fo_id);


        //fo 跟卖列表
        @GET("/ec-activity/fo/v1/follower_list")
        Observable<JsonObject> getMyFollowUser(@Query("fo_id") int fo_id,@Query("page") int page, @Query("page_size") int page_size);

        /**
         * The leading slash makes this path resolve from the host root rather than from the
         * configured base path.
         */
        @GET("/ec-activity/fo/v1/{order_id}/follow_status")
        Observable<JsonObject> fetchFoState(@Path("order_id") long order_id);

        //fo 决策成功分享
        @GET("ec-activity/fo/v1/{fo_id}/share")
        Observable<JsonObject> getMyFollowShare(@Path("fo_id") int fo_id);

        //fo 个人中心入口(积分、金额、待处理数、背景图)
        @GET("ec-activity/fo/v1/entrance_menu")
        Observable<JsonObject> fetchFoEntranceMenu();

    }
}
