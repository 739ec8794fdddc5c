/*
 * Supplies the Retrofit repository for the CMS brand endpoint. getMainRepo builds the repository
 * from Y.Rest with the CMS API path on first use and caches it in a static field, so every
 * BrandStore instance returns the same one.
 */
package com.cyteno.yamiapp.product.brand;

import com.google.gson.JsonObject;
import com.cyteno.linden.core.Y;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class BrandStore {

    private static BrandStore mInstance;

    private static BrandStoreCmsRepository authRepo;


    public static BrandStore getInstance() {
        if (mInstance == null) {
            synchronized (BrandStore.class) {
                mInstance = new BrandStore();
            }
        }
        return mInstance;
    }

    public BrandStoreCmsRepository getMainRepo() {
        if (authRepo == null) {
            authRepo = Y.Rest.createRestModule(
                    Y.Config.getCMSServiceApiPath(), BrandStoreCmsRepository.class);
        }
        return authRepo;
    }

    public interface BrandStoreCmsRepository {
        /**
         * For example, getBrandInfo(42, "en") requests
         * ec-item/items/getBrandInfo?brand_id=42&language=en relative to the CMS path.
         */
        @GET("ec-item/items/getBrandInfo")
        Observable<JsonObject> getBrandInfo(@Query("brand_id") long brandId, @Query("language") String language);

    }
}
