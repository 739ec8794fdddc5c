/*
 * Supplies the shared Retrofit interface for the warehouse zipcode endpoints, whose methods return
 * the raw JSON response as an Observable. The service is built lazily against the CMS base path
 * and reused for every later call.
 */
package com.cyteno.yamiapp.chooseHouse;

import com.google.gson.JsonObject;
import com.cyteno.linden.core.Y;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public class ChooseHouseStore {
    private static ChooseHouseStore mInstance;
    /**
     * Static, so every ChooseHouseStore instance shares the service created on the first getCmsApi
     * call.
     */
    private static ChooseHouseAPI cmsAPI;
    public static ChooseHouseStore getInstance() {
        if (mInstance == null) {
            synchronized (ChooseHouseStore.class) {
                mInstance = new ChooseHouseStore();
            }
        }
        return mInstance;
    }

    public ChooseHouseAPI getCmsApi() {
        if (cmsAPI == null) {
            cmsAPI = Y.Rest.createRestModule(Y.Config.getCMSServiceApiPath(), ChooseHouseAPI.class);
        }
        return cmsAPI;
    }

    /**
     * The query and write endpoints share the path "ec-customer/zipcode", split by GET and PUT.
     */
    public interface ChooseHouseAPI {

        /**
         * 根据经纬度获取对应的 仓库信息
         * @param latlng 经纬度
         */
        @GET("ec-customer/zipcode/geo_zipcode")
        Observable<JsonObject> getCurrentLatZipcode(@Query("latlng") String latlng);

        /**
         * 根据经纬度获取对应的 仓库信息
         * @param latlng 经纬度
         * @param ip
         */
        @GET("ec-customer/zipcode")
        Observable<JsonObject> getUserSetZipcode(@Query("latlng") String latlng,
                                                 @Query("ip_address") String ip);


        /**
         * Returns the zip codes of the user's saved addresses as a JSON array under "body".
         */
        @GET("ec-customer/zipcode/address_zipcode")
        Observable<JsonObject> getUsualAddressZips();

        @PUT("ec-customer/zipcode")
        Observable<JsonObject> setUserZipcode(@Body RequestBody zipcode);

    }
}
