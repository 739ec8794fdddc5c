/*
 * Requests the new-product A/B result from the base path given by Y.Config.getCMSServiceApiPath.
 * The response's body string is saved under SP_NEW_PRODUCT_AB in Y.Store. Every outcome writes
 * that key: success stores the body, while a failed request or an unreadable body stores an empty
 * string.
 */
package com.cyteno.flutter.abTest;

import com.google.gson.JsonObject;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.service.rest.exception.RestException;
import com.cyteno.linden.service.rest.recipe.RestComposer;
import com.cyteno.linden.service.rest.recipe.RestObserver;

import io.reactivex.Observable;

import retrofit2.http.GET;

/**
 * new product的AB测试
 *
 */
public class NewProductABTestManager {


    /**
     * Static, so the REST module created on first use by getMainRepo is shared by every instance
     * of this manager.
     */
    private static StoreAPI authRepo;

    public StoreAPI getMainRepo() {
        if (null == authRepo) {
            authRepo = Y.Rest.createRestModule(Y.Config.getCMSServiceApiPath(), StoreAPI.class);
        }
        return authRepo;
    }

    public void pagesNewProductAb() {
        Observable<JsonObject> observable = getMainRepo().pagesNewProductAb();
        RestComposer.conduct(observable).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException e) {
                // Overwrites any earlier value with an empty string, so readers get empty rather
                // than a previous result.
                Y.Store.save(ABTestVersionKey.SP_NEW_PRODUCT_AB, "");
            }

            @Override
            protected void onSuccess(JsonObject response) {
                try {
                    // Throws when body is missing, because get returns null. It also throws when
                    // body is an object, array or JSON null. In both cases the catch saves an
                    // empty string, as the failure path does.
                    String body = response.get("body").getAsString();
                    Y.Store.save(ABTestVersionKey.SP_NEW_PRODUCT_AB, body);
                }catch (Exception e){
                    e.printStackTrace();
                    Y.Store.save(ABTestVersionKey.SP_NEW_PRODUCT_AB, "");
                }
            }

        });
    }

    /**
     * Paths are relative to the base path that getMainRepo passes to createRestModule.
     */
    public interface StoreAPI {
        // AB 试验
        @GET("ec-prebff/pages/new_product_ab")
        Observable<JsonObject> pagesNewProductAb();
    }
}
