/*
 * Reports a refused permission to the server by sending DataCollectionStore's denied-permission
 * request with a source code through RestComposer. The singleton holds no state. Success and
 * failure callbacks are empty, so callers get no result.
 */
package com.cyteno.yamiapp.common.utils;

import com.google.gson.JsonObject;
import com.cyteno.linden.service.rest.exception.RestException;
import com.cyteno.linden.service.rest.recipe.RestComposer;
import com.cyteno.linden.service.rest.recipe.RestObserver;

public class DataCollectionInteractor {
    private static DataCollectionInteractor mInstance;

    /**
     * Creates the single instance on first use.
     */
    public static DataCollectionInteractor getInstance() {
        if (mInstance == null)
            synchronized (DataCollectionInteractor.class) {
                mInstance = new DataCollectionInteractor();
            }
        return mInstance;
    }

    public void getPermissionDenied(int source) {
        RestComposer.conduct(DataCollectionStore.getInstance().get().getPermissionDenied(source))
                .subscribe(new RestObserver() {

                    @Override
                    protected void onFailure(RestException exception) {

                    }

                    @Override
                    protected void onSuccess(JsonObject innerData) {

                    }
                });
    }
}
