/*
 * Provides one shared AlbumSelectionStore and a Retrofit client for album endpoints under the CMS
 * service path. The client is built through Y.Rest on the first getMainRepo call and reused
 * afterwards. Its calls return RxJava Observables of raw Gson JsonObject.
 */
package com.cyteno.yamiapp.home.albumselection;

import com.google.gson.JsonObject;
import com.cyteno.linden.core.Y;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class AlbumSelectionStore {

    private static AlbumSelectionStore mInstance;

    /**
     * It is static, so every instance shares one client.
     */
    private static AlbumSelectionStoreAPI authRepo;

    public static AlbumSelectionStore getInstance() {
        if (mInstance == null) {
            synchronized (AlbumSelectionStore.class) {
                mInstance = new AlbumSelectionStore();
            }
        }
        return mInstance;
    }

    public AlbumSelectionStoreAPI getMainRepo() {
        if (authRepo == null) {
            authRepo = Y.Rest.createRestModule(Y.Config.getCMSServiceApiPath(), AlbumSelectionStoreAPI.class);
        }
        return authRepo;
    }

    public interface AlbumSelectionStoreAPI {

        @GET("ec-sns/albums/{topicId}")
        Observable<JsonObject> getAlbumSelectionDetails(@Path("topicId") long keywords, @Query("page") int page, @Query("pageCount") int pageCount
        );

        /**
         * The follow segment is taken from the keywords argument, so the request posts to
         * ec-sns/albums/{id}/{that text}.
         */
        @POST("ec-sns/albums/{albumsID}/{follow}")
        Observable<JsonObject> getFollow(@Path("albumsID") long albumsID, @Path("follow") String keywords
        );
    }
}
