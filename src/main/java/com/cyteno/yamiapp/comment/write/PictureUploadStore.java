/*
 * Holds one lazily built Retrofit interface for the upload service, created by
 * Y.Rest.createSecurityRestModule against Y.Config.getUploadApiPath(). The interface is reached
 * through a shared PictureUploadStore instance.
 */
package com.cyteno.yamiapp.comment.write;

import com.google.gson.JsonObject;
import com.cyteno.linden.core.Y;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public class PictureUploadStore {
    private static PictureUploadStore mInstance;
    /**
     * Static, so every PictureUploadStore shares one interface. getCenterApi builds it on first
     * use and reuses it afterwards.
     */
    private static PictureUploadStoreAPI uploadApi;

    public static PictureUploadStore getInstance(){
        if (mInstance == null){
            synchronized (PictureUploadStore.class) {
                mInstance = new PictureUploadStore();
            }
        }
        return mInstance;
    }
    public PictureUploadStoreAPI getCenterApi() {
        if (uploadApi==null){
            uploadApi= Y.Rest.createSecurityRestModule(Y.Config.getUploadApiPath(),PictureUploadStoreAPI.class);
        }
        return uploadApi;
    }
    public interface PictureUploadStoreAPI {

        /**
         * Both calls post to the same "upload" endpoint. This one sends a caller-built multipart
         * body as the whole request. uploadMemberIcon lets Retrofit build the multipart request
         * from parts.
         */
        @POST("upload")
        Observable<JsonObject> UploadShowOrderPicture(@Body MultipartBody multiBody);

        @Multipart
        @POST("upload")
        Observable<JsonObject> uploadMemberIcon(@Part MultipartBody.Part file,@Part("type") RequestBody type,@Part("channel") RequestBody channel,@Part("local") RequestBody local);

    }
}
