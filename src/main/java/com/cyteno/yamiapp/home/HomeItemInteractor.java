package com.cyteno.yamiapp.home;

import com.google.gson.JsonObject;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.service.rest.exception.RestException;
import com.cyteno.linden.service.rest.recipe.RestComposer;
import com.cyteno.linden.service.rest.recipe.RestObserver;
import com.cyteno.yamiapp.R;

import java.util.ArrayList;

/**
 * Turns the user-tag response into a list of strings and reports it to the caller through a
 * BusinessCallback.
 */
public class HomeItemInteractor {
    private static HomeItemInteractor mInstance;

    public static HomeItemInteractor getInstance() {
        if (mInstance == null) {
            synchronized (HomeItemInteractor.class) {
                mInstance = new HomeItemInteractor();
            }
        }
        return mInstance;
    }

    /**
     * A null provider runs the request without lifecycle binding; otherwise the provider is passed
     * to conductRetry. Both branches report results the same way.
     */
    public void getUserTags(LifecycleProvider provider, final BusinessCallback<ArrayList<String>> callback) {
        if (provider == null) {
            RestComposer.conductRetry(HomeItemStore.getInstance().getMainRepo().getUserTags())
                    .subscribe(new RestObserver() {
                        @Override
                        protected void onFailure(RestException e) {
                            // Only the exception's message text reaches the callback, not the
                            // exception itself.
                            callback.handleFailure(e.getMessage());
                        }

                        @Override
                        protected void onSuccess(JsonObject response) {
                            // Success is reported only when the response has a "body" field
                            // holding a JSON array. A null response or a missing or non-array body
                            // goes to handleFailure with the generic something_wrong text.
                            if (response != null && response.has("body") && response.get("body").isJsonArray()) {
                                ArrayList<String> tags = GsonUtils.parseStringArray(response.get("body").toString());
                                callback.handleSuccess(tags);
                            } else {
                                callback.handleFailure(UiUtils.getString(R.string.something_wrong));
                            }
                        }
                    });
        } else {
            RestComposer.conductRetry(HomeItemStore.getInstance().getMainRepo().getUserTags(), provider)
                    .subscribe(new RestObserver() {
                        @Override
                        protected void onFailure(RestException e) {
                            callback.handleFailure(e.getMessage());
                        }

                        @Override
                        protected void onSuccess(JsonObject response) {
                            if (response != null && response.has("body") && response.get("body").isJsonArray()) {
                                ArrayList<String> tags = GsonUtils.parseStringArray(response.get("body").toString());
                                callback.handleSuccess(tags);
                            } else {
                                callback.handleFailure(UiUtils.getString(R.string.something_wrong));
                            }
                        }
                    });
        }
    }
}
