/*
 * Declares the REST endpoints for the cart, the buy-later list, gifts, coupons and recommendations
 * as a Retrofit interface. The interface is built once, on the first get(), by
 * Y.Rest.createRestModule with the path from Y.Config.getCMSServiceApiPath(), and all callers then
 * reuse it. Each endpoint returns an RxJava Observable of the raw JSON response, which
 * CartInteractor unwraps with getBody and maps with Gson.
 */
package com.cyteno.yamiapp.cart;

import com.google.gson.JsonObject;
import com.cyteno.linden.core.Y;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public class CartStore {

    private static CartStore mInstance;
    /**
     * Static, so every CartStore shares one API instance.
     */
    private static API api;

    /**
     * Returns the shared instance and creates it on the first call.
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

        /**
         * Converts the coupon named in the path, sending the selected combination as group_coupon.
         */
        @POST("ec-so/cart/coupon/convert/{bonus_sn}")
        Observable<JsonObject> convertCoupon(@Path("bonus_sn") String bonusSn,
                                             @Query("group_coupon") String selected);

        // The cart list, quantity change and removal use the same path as adding (ec-so/cart/v2).
        @GET("ec-so/cart/v2")
        Observable<JsonObject> fetchCartList(@Query("group_coupon") String selected,
                                             @Query("zipcode") String zipCode);

        @PUT("ec-so/cart/v2")
        Observable<JsonObject> updateCartItemNum(@Body RequestBody items);

        @HTTP(method = "DELETE", path = "ec-so/cart/v2", hasBody = true)
        Observable<JsonObject> removeItemFromCart(@Body RequestBody items);

        @GET("ec-so/cart/later/v2")
        Observable<JsonObject> fetchLaterBuyList(@Query("page") int page,
                                                 @Query("page_size") int pageSize);

        @POST("ec-so/cart/later/v2")
        Observable<JsonObject> moveToLaterBuy(@Body RequestBody items);

        @HTTP(method = "DELETE", path = "ec-so/cart/later/v2", hasBody = true)
        Observable<JsonObject> removeItemFromLaterBuy(@Body RequestBody items);

        @POST("ec-so/cart/later/to_cart/v2")
        Observable<JsonObject> laterBuyMoveToCart(@Body RequestBody items);

        @POST("ec-so/cart/gift/v2")
        Observable<JsonObject> getGift(@Body RequestBody itemNumbers);

        @HTTP(method = "DELETE", path = "ec-so/cart/gift/v2", hasBody = true)
        Observable<JsonObject> deleteGift(@Body RequestBody itemNumbers);

        @POST("ec-mkt/coupon/v2/goods")
        Observable<JsonObject> queryCouponByGoods(@Body RequestBody request);

        /**
         * The checkout variant of convertCoupon sends its items as a JSON body instead of a query.
         */
        @POST("ec-so/orders/coupon/convert/{bonus_sn}")
        Observable<JsonObject> convertCouponCheckOut(@Path("bonus_sn") String bonusSn,
                                                     @Body RequestBody items);

        /**
         * Retrofit leaves out a null header value, and both callers pass null.
         */
        @GET("ec-item/items/getPersonalizedItems")
        Observable<JsonObject> getPersonalizedItems(@QueryMap Map<String, Object> param,
                                                    @Header("CF-Connecting-IP") String userIP);
    }

    /**
     * The API is created on the first call and then reused.
     */
    public CartStore.API get() {
        if(api == null) {
            api = (CartStore.API) Y.Rest.createRestModule(Y.Config.getCMSServiceApiPath(), CartStore.API.class);
        }
        return api;
    }
}
