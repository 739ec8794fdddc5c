/*
 * Holds a single Retrofit-style client for the CMS gift-card endpoints. The client is created on
 * first use with Y.Rest.createRestModule against the CMS base path and is reused afterwards. The
 * nested interface maps two GET requests whose inputs are all query parameters.
 */
package com.cyteno.yamiapp.egiftcard;

import com.google.gson.JsonObject;
import com.cyteno.linden.core.Y;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class GiftCardBalanceStore {
    private static GiftCardBalanceStore mInstance;
    /**
     * Static, so every store instance shares one client, which is built once by getCmsRepo.
     */
    private static GiftCardBlanceRepository cmsApi;

    public static GiftCardBalanceStore getInstance() {
        if (mInstance == null) {
            synchronized (GiftCardBalanceStore.class) {
                mInstance = new GiftCardBalanceStore();
            }
        }
        return mInstance;
    }

    public GiftCardBlanceRepository getCmsRepo() {
        if (cmsApi == null) {
            cmsApi = Y.Rest.createRestModule(Y.Config.getCMSServiceApiPath(), GiftCardBlanceRepository.class);
        }
        return cmsApi;
    }


    public interface GiftCardBlanceRepository {
        /**
         * The card number and the CVV travel as query parameters of a GET request.
         */
        @GET("ec-customer/account/redeem_giftcard")
        Observable<JsonObject> addGiftCard(@Query("cvv_code")String cvvCode, @Query("card_number")String cardNumber);

        /**
         * The list endpoint is paged by page and size, and status is passed through to filter the
         * results.
         */
        @GET("ec-customer/account/gifCardBalance")
        Observable<JsonObject> getGCBList(@Query("page") int page,@Query("size") int size,@Query("status") int status);
    }
}
