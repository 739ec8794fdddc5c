/*
 * Declares the Retrofit interface for the marketing endpoints and keeps one implementation of it.
 * getMainRepo builds that implementation on first use with Y.Rest.createRestModule and the base
 * path from Y.Config.getCMSServiceApiPath(); the relative paths in the annotations resolve against
 * that base. FlashSaleInteractor subscribes to the returned Observables.
 */
package com.cyteno.yamiapp.home.flashsale;

import com.google.gson.JsonObject;
import com.cyteno.linden.core.Y;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * 秒杀API接口
 */
public class FlashSaleStore {
    private static FlashSaleStore mInstance;
    /**
     * Static, so all FlashSaleStore instances share one API implementation built once.
     */
    private static FlashSaleStoreAPI authRepo;

    public static FlashSaleStore getInstance() {
        if (mInstance == null) {
            synchronized (FlashSaleStore.class) {
                mInstance = new FlashSaleStore();
            }
        }
        return mInstance;
    }

    public interface FlashSaleStoreAPI {
        @GET("ec-mkt/query/v1/queryMorePromotionGoods")
        Observable<JsonObject> getFlashSaleList(@QueryMap HashMap<String, Object> requestBody);

        /**
         * 获取闪屏广告信息
         */
        @GET("ec-mkt/website/v1/query_banner_info")
        Observable<JsonObject> mktQueryBannerInfo(@QueryMap HashMap<String, Object> requestBody);

        /**
         * 获取闪屏广告信息v2
         */
        @GET("ec-mkt/website/v2/banner")
        Observable<JsonObject> mktQueryBannerInfoV2(@QueryMap HashMap<String, Object> requestBody);

        /**
         * 更新广告图曝光次数
         */
        @GET("ec-mkt/website/updateImpressionNum/{obj_id}")
        Observable<JsonObject> updateImpressionNum(@Path("obj_id") String obj_id);
    }

    public FlashSaleStoreAPI getMainRepo() {
        // Built lazily so the base path is read only when the first request is made.
        if (authRepo == null) {
            authRepo = Y.Rest.createRestModule(Y.Config.getCMSServiceApiPath(), FlashSaleStoreAPI.class);
        }
        return authRepo;
    }

}
