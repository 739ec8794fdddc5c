/*
 * Declares the Retrofit interfaces for downloading sticker files and listing stickers. It builds
 * each one lazily through Y.Rest against the SNS service path. The two built interfaces are kept
 * in static fields, so every StickerStore shares them.
 */
package com.cyteno.yamiapp.editphoto.activity;

import com.google.gson.JsonObject;
import com.cyteno.linden.core.Y;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public class StickerStore {
    private static StickerStore mInstance;
    /**
     * These are built on the first call to the matching getter and reused afterwards.
     */
    private static StickerStoreDownLoadAPI getDownLoadApi = null;
    private static StickerStoreSnsAPI getSnsApi = null;


    public static StickerStore getInstance() {
        if (mInstance == null) {
            synchronized (StickerStore.class) {
                mInstance = new StickerStore();
            }
        }
        return mInstance;
    }


    public interface StickerStoreDownLoadAPI {

        @GET
        Observable<ResponseBody> downloadFileWithDynamicUrlSync(@Url String fileUrl);
    }


    public StickerStoreDownLoadAPI getDownLoadApi() {
        if (getDownLoadApi == null) {
            // The download module comes from createDownloadRestModule, while the list module uses
            // createRestModule, even though both use the same base path.
            getDownLoadApi = Y.Rest.createDownloadRestModule(Y.Config.getSNSServicePath(), StickerStoreDownLoadAPI.class);
        }
        return getDownLoadApi;
    }


    public interface StickerStoreSnsAPI {

        @GET("stickers")
        Observable<JsonObject> getAllSticker(@Query("page") int page, @Query("pagesize") int pagesize);
    }


    public StickerStoreSnsAPI getSnshApi() {
        if (getSnsApi == null) {
            getSnsApi = Y.Rest.createRestModule(Y.Config.getSNSServicePath(), StickerStoreSnsAPI.class);
        }
        return getSnsApi;
    }


}
