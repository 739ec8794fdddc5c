/*
 * Builds one cached Retrofit proxy of AddressManagerRepository, using Y.Rest.createRestModule and
 * the CMS API path from Y.Config. The interface maps each address operation to an HTTP verb and a
 * path under ec-customer/address. Each call returns an RxJava Observable of the raw JsonObject
 * response, which AddressManagerInteractor then interprets.
 */
package com.cyteno.yamiapp.account.address;

import com.google.gson.JsonObject;
import com.cyteno.linden.core.Y;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class AddressManagerStore {
    private static AddressManagerStore mInstance;
    /**
     * Static, so one proxy is shared by every caller; it is built on the first getCmsRepo call and
     * reused after that.
     */
    private static AddressManagerRepository cmsRepo;

    public static AddressManagerStore getInstance() {
        if (mInstance == null) {
            synchronized (AddressManagerStore.class) {
                mInstance = new AddressManagerStore();
            }
        }
        return mInstance;
    }

    public AddressManagerRepository getCmsRepo() {
        if (cmsRepo == null) {
            cmsRepo = Y.Rest.createRestModule(Y.Config.getCMSServiceApiPath(), AddressManagerRepository.class);
        }
        return cmsRepo;
    }


    public interface AddressManagerRepository {

        @GET("ec-customer/address/book")
        Observable<JsonObject> getAddressList();

        @POST("ec-customer/address")
        Observable<JsonObject> createNewAddress(@Body RequestBody body);

        @PUT("ec-customer/address/update")
        Observable<JsonObject> editAddress(@Body RequestBody body);

        /**
         * The id is placed in the URL path, for example ec-customer/address/42.
         */
        @DELETE("ec-customer/address/{address_id}")
        Observable<JsonObject> deleteAddress(@Path("address_id") long address_id);

        @POST("ec-customer/address/address_verify/V2")
        Observable<JsonObject> verifyAddress(@Body RequestBody body);

        /**
         * Both values go in the query string, as in ?address_id=42&user_id=<uid>, with no request
         * body.
         */
        @PUT("ec-customer/address/default")
        Observable<JsonObject> addressDefault(@Query("address_id") long address_id, @Query("user_id") String userId);
    }
}
