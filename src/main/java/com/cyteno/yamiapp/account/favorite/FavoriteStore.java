/*
 * Declares the REST endpoints for adding, removing, batch-removing and listing favorites, each
 * returning the raw JSON object, and builds the client for them on first use. getCmsApi creates it
 * with Y.Rest against the CMS service path and reuses it on later calls.
 */
package com.cyteno.yamiapp.account.favorite;

import com.google.gson.JsonObject;
import com.cyteno.linden.core.Y;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public class FavoriteStore {

    private CmsApi cmsApi;

    // 收藏商品(加入,移除收藏)
    interface CmsApi {
        @PUT("ec-customer/goods/favorites")
        Observable<JsonObject> addToFavorites(@Body RequestBody requestBody);

        @DELETE("ec-customer/goods/favorites")
        Observable<JsonObject> removeFromFavorites(@Query("gid") String gid, @Query("token") String token);

        /**
         * ids is expected as a comma-joined list of goods ids.
         */
        @DELETE("ec-customer/goods/batch_favorites")
        Observable<JsonObject> batchRemoveFromFavorites(@Query("ids") String ids, @Query("token") String token);

        /**
         * The list request carries only the page number and sends no token query parameter, unlike
         * the two deletes.
         */
        @GET("ec-customer/goods/queryFavorites/v2")
        Observable<JsonObject> getCmsFavorites(@Query("page") int index);

    }

    public CmsApi getCmsApi() {
        if (cmsApi == null) {
            cmsApi = Y.Rest.createRestModule(Y.Config.getCMSServiceApiPath(), CmsApi.class);
        }

        return cmsApi;
    }
}
