/*
 * Fetches the user type code from the REST endpoint and passes it to a callback. userType gets the
 * API from UserTypeStore, wraps the call with RestComposer tied to the given lifecycle provider,
 * and subscribes a RestObserver that pulls body.user_type out of the response.
 */
package com.BrireNo.Service.usertype;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.service.rest.exception.RestException;
import com.cyteno.linden.service.rest.recipe.RestComposer;
import com.cyteno.linden.service.rest.recipe.RestObserver;

public class UserTypeInteractor {

    private static UserTypeInteractor mInstance;

    /**
     * Lazily creates the one shared instance; the second null check inside the lock stops two
     * threads that both saw null from each creating one.
     */
    public static UserTypeInteractor getInstance() {
        if (mInstance == null) {
            synchronized (UserTypeInteractor.class) {
                if (mInstance == null) {
                    mInstance = new UserTypeInteractor();
                }
            }
        }
        return mInstance;
    }

    /**
     * The callback fires only when the response has a non-null body with a non-null user_type; on
     * any other response, and on failure, it is never called.
     */
    public void userType(LifecycleProvider providerL, BusinessCallback<Integer> callBacker) {
        RestComposer.conduct(UserTypeStore.getInstance()
                        .get()
                        .getUserType(), providerL)
                .subscribe(
                        new RestObserver() {
                            @Override
                            protected void onSuccess(JsonObject root) {
                                if (root.has("body")) {
                                    final JsonObject body = root.getAsJsonObject("body");
                                    if (body == null || body.isJsonNull()) {
                                        return;
                                    }

                                    final JsonElement user_type = body.get("user_type");
                                    if (user_type == null || user_type.isJsonNull()) {
                                        return;
                                    }

                                    // For example, a response of {"body":{"user_type":1}} delivers
                                    // 1 to handleSuccess.
                                    callBacker.handleSuccess(user_type.getAsInt());
                                }
                            }

                            @Override
                            protected void onFailure(RestException exception) {

                            }
                        });
    }
}
