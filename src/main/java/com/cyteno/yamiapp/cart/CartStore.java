package com.cyteno.yamiapp.cart;

import com.google.gson.JsonObject;
import com.cyteno.linden.core.Y;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public class CartStore {

    private static CartStore mInstance;
    private static API api;

    /**
     * Same unsynchronized check as in CartInteractor; a second instance is harmless since api is
     * static.
     */
    public static CartStore getInstance() {
        if(mInstance == null) {
            synchronized (CartStore.class) {
                mInstance = new CartStore();
            }
        }
        return mInstance;
    }

    public interface API {
        @GET("ec-so/cart/corner/v2")
        Observable<JsonObject> fetchCartQty();

        @POST("ec-so/cart/v2")
        Observable<JsonObject> addItemToCart(@Body RequestBody addItemJson);

        @POST("ec-so/cart/coupon/convert/{bonus_sn}")
        Observable<JsonObject> convertCoupon(@Path("bonus_sn") String bonusSn,
                                             @Query("group_coupon") String selected);

        @GET("ec-item/items/getPersonalizedItems")
        Observable<JsonObject> getPersonalizedItems(@QueryMap Map<String, Object> param,
                                                    @Header("CF-Connecting-IP") String userIP);
    }

    public CartStore.API get() {
        // Built lazily once and shared by all instances, using the CMS service base path.
        if(api == null) {
            api = (CartStore.API) Y.Rest.createRestModule(Y.Config.getCMSServiceApiPath(), CartStore.API.class);
        }
        return api;
    }
}
