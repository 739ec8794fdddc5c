/*
 * Builds the Retrofit repository for order detail, purchase, payment, cancel, cancel config and
 * follow-buy banner endpoints against the CMS service API path. Callers get the repository from
 * getCMSRepo, and every method returns an Observable of the raw JsonObject response. Unwrapping
 * the response is left to the interactor.
 */
package com.cyteno.yamiapp.account.order;

import com.google.gson.JsonObject;
import com.cyteno.linden.core.Y;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Rest access to the order detail and order purchase endpoints.
 */
public class CustomerOrderDetailStore {

    private static CustomerOrderDetailStore mInstance;

    /**
     * Static, so one repository is shared by every caller; getCMSRepo creates it on first use from
     * Y.Config.getCMSServiceApiPath().
     */
    private static CustomerOrderDetailRepository authRepo;

    public static CustomerOrderDetailStore getInstance() {
        if (mInstance == null) {
            synchronized (CustomerOrderDetailStore.class) {
                mInstance = new CustomerOrderDetailStore();
            }
        }
        return mInstance;
    }

    public CustomerOrderDetailStore.CustomerOrderDetailRepository getCMSRepo() {
        if (authRepo == null) {
            authRepo = Y.Rest.createRestModule(Y.Config.getCMSServiceApiPath(), CustomerOrderDetailRepository.class);
        }
        return authRepo;
    }

    /** repository**/

    public interface CustomerOrderDetailRepository {

        /**
         * year and type are sent as query parameters exactly as the caller passes them.
         */
        @GET("ec-so/orders/{order_id}/v2")
        Observable<JsonObject> getOrder_Detail(@Path("order_id") long order_id ,@Query("year") int year,@Query("type") int type);


        /**
         * The Java parameter is named order_id, but it fills the purchase_id path segment.
         */
        @GET("ec-so/orders/purchase/{purchase_id}/v2")
        Observable<JsonObject> getOrder_purchase(@Path("purchase_id") long order_id);

        /**
         * A null pay_id or profile_id is left out of the query by Retrofit.
         */
        @GET("ec-so/orders/purchase/{purchase_id}/payment")
        Observable<JsonObject> payment_unpay(@Path("purchase_id") long purchase_id, @Query("pay_id") Integer pay_id,
                                             @Query("profile_id") String profile_id);

        /**
         * A PUT whose cancel reason travels in the query string, not in a request body.
         */
        @PUT("ec-so/orders/purchase/{purchase_id}/cancel")
        Observable<JsonObject> CancelUnPay(@Path("purchase_id") long purchase_id, @Query("reason") String reason,
                                           @Query("reason_id") int reason_id);

        @PUT("ec-so/orders/{order_id}/cancel")
        Observable<JsonObject> Yami_cancel_order(@Path("order_id") int order_id, @Query("reason") String reason,
                                                 @Query("reason_id") int reason_id);

        @GET("ec-so/orders/cancel_config")
        Observable<JsonObject> QueryConfig(@Query("order_status") int order_status);

        /**
         * Uses the ec-activity service prefix, unlike the ec-so order endpoints above.
         */
        @GET("ec-activity/fo/v1/{order_id}/banner")
        Observable<JsonObject> getOrder_fo_banner(@Path("order_id") long order_id);

    }

}
