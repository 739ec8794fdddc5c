/*
 * Lazily builds and holds the Retrofit interface for the footprint endpoints, created against the
 * CMS service base path taken from Y.Config.
 */
package com.cyteno.yamiapp.home.footprint;

import com.google.gson.JsonObject;
import com.cyteno.linden.core.Y;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public class FootPrintStore {

    private static FootPrintStore mInstance;

    public static FootPrintStore getInstance() {
        // Creates the instance on the first call and returns the stored one after that.
        if (mInstance == null) {
            synchronized (FootPrintStore.class) {
                mInstance = new FootPrintStore();
            }
        }
        return mInstance;
    }

    private static FootPrintCmsRepository cmsRepo;

    /**
     * The repository is static, so every FootPrintStore shares the one made on the first call, and
     * later calls skip createRestModule.
     */
    public FootPrintCmsRepository getCmsRepo() {
        if (cmsRepo == null) {
            cmsRepo = Y.Rest.createRestModule(
                    Y.Config.getCMSServiceApiPath(), FootPrintCmsRepository.class);
        }
        return cmsRepo;
    }

    /**
     * Each endpoint returns an Observable of the raw JsonObject; paths are relative to the CMS
     * base path, and parsing is left to the caller.
     */
    public interface FootPrintCmsRepository {

        //FootPrint批量删除
        @GET("ec-item/items/batchDeleteTrack")
        Observable<JsonObject> FootPrintBatchDelete(@Query("goods_ids") String goods_ids);

        //FootPrint批量2收藏
        @PUT("ec-customer/goods/batch_favorites")
        Observable<JsonObject> FootPrintBatch2Collection(@Body RequestBody body);

        //FootPrint获取足迹列表
        @GET("ec-item/items/getTrackItems")
        Observable<JsonObject> getFootPrint(@QueryMap Map<String, Object> params);
    }
}
