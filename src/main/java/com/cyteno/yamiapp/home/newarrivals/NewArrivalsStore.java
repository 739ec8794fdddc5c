/*
 * Supplies a lazily created singleton and a lazily built REST interface for the CMS service path.
 * The interface sends GET ec-search/v2/items/new with page_size, page_index and category_id as
 * query parameters and emits the raw JsonObject reply.
 */
package com.cyteno.yamiapp.home.newarrivals;

import com.google.gson.JsonObject;
import com.cyteno.linden.core.Y;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Note New Arrivals Store
 */
public class NewArrivalsStore {

    private static NewArrivalsStore mInstance;

    public static NewArrivalsStore getInstance() {
        if (mInstance == null) {
            synchronized (NewArrivalsStore.class) {
                mInstance = new NewArrivalsStore();
            }
        }
        return mInstance;
    }

    /**
     * Static, so every store instance shares one API object. It is built on the first getMainRepo
     * call and reused afterwards.
     */
    private static NewArrivalsAPI authRepo;

    public NewArrivalsAPI getMainRepo() {
        if (authRepo == null) {
            // Y.Rest.createRestModule builds the implementation of the annotated interface against
            // the CMS base path from Y.Config.
            authRepo = Y.Rest.createRestModule(Y.Config.getCMSServiceApiPath(), NewArrivalsAPI.class);
        }
        return authRepo;
    }

    //***** http request
    public interface NewArrivalsAPI {

        /**
         * get new arrivals list
         * @param page_size page size
         * @param page_index page index
         * @param category_id category id
         */
        @GET("ec-search/v2/items/new")
        Observable<JsonObject>
        getNewArrivalsList(@Query("page_size") int page_size,
                           @Query("page_index") int page_index,
                           @Query("category_id") int category_id);
    }
}
