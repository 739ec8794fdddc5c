/*
 * Builds a Retrofit repository for shipment tracking and order lists against the CMS service API
 * path, returning raw JsonObject responses as Observables. Like CustomerOrderDetailStore, the
 * repository is created on the first getCMSRepo call and kept in a static field, so every caller
 * shares it.
 */
package com.cyteno.yamiapp.account.order;

import com.google.gson.JsonObject;
import com.cyteno.linden.core.Y;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class CustomerOrderStore {
    private static CustomerOrderStore mInstance;

    private static CustomerOrderRepository authRepo;

    public static CustomerOrderStore getInstance() {
        if (mInstance == null) {
            synchronized (CustomerOrderStore.class) {
                mInstance = new CustomerOrderStore();
            }
        }
        return mInstance;
    }


    public CustomerOrderStore.CustomerOrderRepository getCMSRepo() {
        if (authRepo == null) {
            authRepo = Y.Rest.createRestModule(Y.Config.getCMSServiceApiPath(), CustomerOrderRepository.class);
        }
        return authRepo;
    }

    public interface CustomerOrderRepository {
        @GET("ec-so/orders/shipping/{order_id}")
        Observable<JsonObject> getConsolidationTrackings(@Path("order_id") long order_id);


        /**
         * Same path as the overload above, plus a track_number query that narrows the tracking to
         * one package.
         */
        @GET("ec-so/orders/shipping/{order_id}")
        Observable<JsonObject> getConsolidationTrackings(@Path("order_id") long order_id, @Query("track_number") String track_number
        );

        /**
         * status is a string query, while order_types is an int.
         */
        @GET("ec-so/orders/list")
        Observable<JsonObject> getOrderList(@Query("page") int page, @Query("year") int year,
                                            @Query("status") String status, @Query("order_types") int order_types);

        @GET("ec-so/orders/limit_2")
        Observable<JsonObject> getOrderList_Limit_2();


    }

}
