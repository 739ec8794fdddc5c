/*
 * Fetches brand details from the CMS service and hands the JSON result or error message to a
 * caller's callback. getBrandInfo builds the request from BrandStore's repository and adds the
 * current UI language. It runs the request through RestComposer, tied to the given lifecycle
 * provider, and subscribes an observer that forwards success and failure to the callback. One
 * shared instance is obtained through getInstance.
 */
package com.cyteno.yamiapp.product.brand;

import com.google.gson.JsonObject;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.service.rest.exception.RestException;
import com.cyteno.linden.service.rest.recipe.RestComposer;
import com.cyteno.linden.service.rest.recipe.RestObserver;

public class BrandInteractor {
    private static BrandInteractor gInstance;

    /**
     * Created directly rather than through BrandStore.getInstance; the repository it returns lives
     * in a static field, so it is shared either way.
     */
    private BrandStore store = new BrandStore();

    /**
     * Creates the instance on the first call and returns the same one afterwards.
     */
    public static BrandInteractor getInstance() {
        if (gInstance == null) {
            synchronized (BrandInteractor.class) {
                gInstance = new BrandInteractor();
            }
        }
        return gInstance;
    }

    public void getBrandInfo(long brandId, LifecycleProvider application, final BusinessCallback<JsonObject> callback) {

        RestComposer.conduct(store
                        .getMainRepo()
                        .getBrandInfo(brandId, UiUtils.languageString()),
                application)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onSuccess(JsonObject data) {
                        callback.handleSuccess(data);
                    }

                    @Override
                    protected void onFailure(RestException e) {
                        // Only the exception's message reaches the caller, not the exception
                        // itself.
                        callback.handleFailure(e.getMessage());
                    }
                });
    }
}
