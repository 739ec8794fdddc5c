package com.cyteno.yamiapp.account.order;

import com.google.gson.JsonObject;
import com.cyteno.linden.core.Y;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Rest access to the order detail and order purchase endpoints.
 */
public class CustomerOrderDetailStore {

    private static CustomerOrderDetailStore mInstance;

    /**
     * Static, so every instance of the store shares one repository; it is built on first use by
     * getCMSRepo.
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
        // The check-then-assign is not synchronized, so concurrent first calls may each create a
        // Retrofit module.
        if (authRepo == null) {
            authRepo = Y.Rest.createRestModule(Y.Config.getCMSServiceApiPath(), CustomerOrderDetailRepository.class);
        }
        return authRepo;
    }

    /** repository**/

    public interface CustomerOrderDetailRepository {

        /**
         * Paths are relative to the CMS service base path given in getCMSServiceApiPath; year and
         * type are sent as query parameters.
         */
        @GET("ec-so/orders/{order_id}/v2")
        Observable<JsonObject> getOrder_Detail(@Path("order_id") long order_id ,@Query("year") int year,@Query("type") int type);


        /**
         * The Java parameter is named order_id but binds to the purchase_id path segment.
         */
        @GET("ec-so/orders/purchase/{purchase_id}/v2")
        Observable<JsonObject> getOrder_purchase(@Path("purchase_id") long order_id);

    }

}
