/*
 * Declares the Retrofit endpoints for saved card profiles and for Stripe availability and config;
 * each returns an Observable<JsonObject> envelope that PaymentMethodInteractor unpacks through its
 * "body" field. getCmsApi builds the implementation on first use against Y.Config's CMS service
 * path and keeps it in a static field, so later calls share one instance. The object returned by
 * getInstance holds no state of its own.
 */
package com.cyteno.yamiapp.account.payment;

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

public class PaymentMethodStore {
    private static PaymentMethodStore mInstance;

    public static PaymentMethodStore getInstance() {
        if (mInstance == null) {
            synchronized (PaymentMethodStore.class) {
                mInstance = new PaymentMethodStore();
            }
        }
        return mInstance;
    }

    /**
     * All four profile operations use the same path, and the HTTP verb picks the action: GET reads
     * one profile by profile_id query, PUT edits, POST adds, and DELETE takes the id in the path
     * plus the token.
     */
    public interface CmsApi {

        @GET("ec-payment/card_braintree/profiles")
        Observable<JsonObject> getPaymentList(@Query("token") String token);

        @GET("ec-payment/card_braintree/profile")
        Observable<JsonObject> getPaymentDetail(@Query("profile_id") String profile_id);

        @PUT("ec-payment/card_braintree/profile")
        Observable<JsonObject> editPayment(@Body RequestBody body);

        @POST("ec-payment/card_braintree/profile")
        Observable<JsonObject> addPayment(@Body RequestBody body);

        @DELETE("ec-payment/card_braintree/profile/{profile_id}")
        Observable<JsonObject> deletePayment(@Path("profile_id") String profile_id, @Query("token") String token);

        @GET("ec-payment/card_stripe/can-use")
        Observable<JsonObject> canUseStripe();

        @GET("ec-payment/card_stripe/stripe-config")
        Observable<JsonObject> stripeConfig();
    }


    private static CmsApi cmsApi;

    /**
     * The base path is read only on the first call, so a later change to Y.Config's CMS path does
     * not reach the cached implementation.
     */
    public static CmsApi getCmsApi() {
        if (cmsApi == null) {
            cmsApi = Y.Rest.createRestModule(Y.Config.getCMSServiceApiPath(), CmsApi.class);
        }
        return cmsApi;
    }
}
