/*
 * Turns the two point-related CMS calls into callback results. Each method takes the lazily built
 * REST interface from UserPointStore, runs the request through RestComposer.conduct tied to the
 * caller's lifecycle provider, and maps the reply onto handleSuccess or handleFailure. accountTips
 * unwraps a JSON object that arrives as a string inside the reply's body field, while getPoint
 * maps the whole reply onto UserPointInfo. Transport failures pass on the exception message, and
 * replies rejected by the checks pass an empty message.
 */
package com.cyteno.yamiapp.account.point;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.service.rest.exception.RestException;
import com.cyteno.linden.service.rest.recipe.RestComposer;
import com.cyteno.linden.service.rest.recipe.RestObserver;

public class PointIntegrator {

    private static PointIntegrator mInstance;

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static PointIntegrator getInstance() {
        if (mInstance == null) {
            synchronized (PointIntegrator.class) {
                mInstance = new PointIntegrator();
            }
        }
        return mInstance;
    }

    public void accountTips(String key, LifecycleProvider provider, BusinessCallback<JsonObject> callback) {

        RestComposer.conduct(UserPointStore.getInstance().getCmsApi().accountTips(key), provider)
                .subscribe(new RestObserver() {

                    @Override
                    protected void onFailure(RestException e) {
                        callback.handleFailure(e.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject jsonObject) {
                        // A reply counts only when it has a body field and its success flag is
                        // true; any other reply gives the caller an empty failure message.
                        if (jsonObject.has("body") && jsonObject.get("success").getAsBoolean()) {
                            // A body that is JSON null or an empty string is also a failure, so
                            // the parser below only ever receives non-empty text.
                            if (jsonObject.get("body").isJsonNull() || Validator.isEmpty(jsonObject.get("body").getAsString())) {
                                callback.handleFailure("");
                            } else {
                                // The body holds a JSON object encoded as a string, so it is
                                // parsed a second time; for example, a body string holding an
                                // object with one field reaches the callback as that one-field
                                // object.
                                JsonObject responseJsonObj = new JsonParser().parse(jsonObject.get("body").getAsString()).getAsJsonObject();
                                callback.handleSuccess(responseJsonObj);
                            }
                        } else {
                            callback.handleFailure("");
                        }
                    }
                });
    }

    /**
     * One page (20 rows) of the point history of the given type, parsed from the whole reply.
     */
    public void getPoint(int type, int page, LifecycleProvider provider, BusinessCallback<UserPointInfo> callback) {
        // The page size is fixed at 20 and the current app language goes along as a query
        // parameter, so page n asks the server for the n-th block of 20 rows.
        RestComposer.conduct(UserPointStore.getInstance().getCmsApi().queryPointInfo(type, page, 20, LanguageUtils.languageInUrlParams()), provider)
                .subscribe(new RestObserver() {

                    @Override
                    protected void onFailure(RestException e) {
                        callback.handleFailure(e.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject jsonObject) {
                        // The whole reply is parsed; success needs a non-null parse result, a true
                        // success flag and a non-null body, otherwise the caller gets an empty
                        // failure message.
                        UserPointInfo info = GsonUtils.fromJson(jsonObject.toString(), UserPointInfo.class);
                        if (info != null && info.isSuccess() && info.getBody() != null) {
                            callback.handleSuccess(info);
                        } else {
                            callback.handleFailure("");
                        }
                    }
                });
    }
}
