/*
 * Serves coupon and item endpoints as RxJava Observables of raw JSON. getInstance returns the
 * shared CouponStore and creates it while the field is still null. getCenterApi gets a CouponAPI
 * from Y.Rest.createRestModule on first use, with the base path from Y.Config, and returns that
 * cached object after that.
 */
package com.cyteno.yamiapp.coupon;

import com.google.gson.JsonObject;
import com.cyteno.linden.core.Y;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public class CouponStore {
    private static CouponAPI snsApi;

    private static CouponStore mInstance;

    public static CouponStore getInstance() {
        if (mInstance == null) {
            synchronized (CouponStore.class) {
                mInstance = new CouponStore();
            }
        }
        return mInstance;
    }

    public CouponAPI getCenterApi() {
        if (snsApi == null) {
            // The result is stored in a static field, so every CouponStore instance shares one
            // CouponAPI. The cast relies on the returned object implementing that interface.
            snsApi = (CouponAPI) Y.Rest.createRestModule(Y.Config.getCMSServiceApiPath(), CouponAPI.class);
        }
        return snsApi;
    }

    public interface CouponAPI {
        @POST("ec-mkt/coupon/v2/search")
        Observable<JsonObject> getCouponList(@Body CouponRequestModel model);

        @POST("ec-mkt/coupon/v2/item")
        Observable<JsonObject> getCouponWithItemNumber(@Body HashMap<String, String> map);

        @POST("ec-mkt/coupon/v1/get")
        Observable<JsonObject> getCouPon(@Body HashMap<String, String> map);

        @POST("ec-mkt/coupon/v1/convert")
        Observable<JsonObject> getCouPonByCode(@Body HashMap<String, String> map);

        @GET("ec-item/items/{item_number}/best_before")
        Observable<JsonObject> bestBefore(@Path("item_number") String item_number);
    }
}
