/*
 * Declares the Retrofit endpoints for the item, marketing, customer and pin order requests of the
 * product page, and builds one shared implementation of them. get() creates the implementation on
 * its first call against the CMS service base path from Y.Config and keeps it in a static field,
 * so every later caller reuses it.
 */
package com.cyteno.yamiapp.product;

import com.google.gson.JsonObject;
import com.cyteno.linden.core.Y;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public class ProductStore {
    public static ProductStore getInstance() {
        if (mInstance == null) {
            synchronized (ProductStore.class) {
                mInstance = new ProductStore();
            }
        }

        return mInstance;
    }

    private static ProductStore mInstance;

    private static ProductStore.API api;

    /**
     * Paths are relative to the CMS base path, and every call returns an Observable of the raw
     * JSON answer for the caller to parse.
     */
    public interface API {
        @GET("ec-item/items/checkZipcode")
        Observable<JsonObject> checkZipCode(@Query("zipcode") String zipcode, @Query("item_number") String item_number);

        @GET("ec-item/items/getItemInfoAll")
        Observable<JsonObject> getItemInfo(@Query("language") String language, @Query("item_number") String itemNumber);

        /**
         * The item number goes in the path and size in the query; Retrofit leaves out a null size.
         */
        @GET("ec-item/items/{item_number}/recommend")
        Observable<JsonObject> recommend(@Path("item_number") String item_number,
                                         @Query("size") Integer size);

        @GET("ec-item/items/getItemByCategoryID")
        Observable<JsonObject> getCategoryItem(@Query("language") String language, @Query("item_number") long item_number,
                                               @Query("category_id") int category_id);


        @GET("ec-mkt/pin/morePins")
        Observable<JsonObject> getMorePin();

        @GET("ec-mkt/banner/queryFullActivityBanner")
        Observable<JsonObject> queryFullActivityBanner(@Query("page") String page);

        @GET("ec-customer/vip_rights/upgrade_tips_info")
        Observable<JsonObject> upGradeTipsInfo();

        @GET("ec-mkt/pin/rule")
        Observable<JsonObject> getPinRule(@Query("language") String language);

        @GET("ec-mkt/pin/detail")
        Observable<JsonObject> getPinDetail(@QueryMap Map<String, Object> params);

        /**
         * The first path segment is chosen by the caller and picks the service prefix of the pin
         * order check.
         */
        @GET("{pin_env}/pin_order/check_pin")
        Observable<JsonObject> pinCheckBeforCheckOut(@Path("pin_env") String env, @QueryMap Map<String, Object> params);

    }

    public ProductStore.API get() {
        if (api == null) {
            // The base path is read only on this first creation; later calls return the same
            // instance.
            api = (ProductStore.API) Y.Rest.createRestModule(Y.Config.getCMSServiceApiPath(), ProductStore.API.class);
        }

        return api;
    }

}
