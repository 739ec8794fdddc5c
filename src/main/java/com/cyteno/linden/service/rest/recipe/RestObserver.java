/*
 * Observer base for object responses that sorts each emitted object into onSuccess or onFailure
 * using RestHelper's success check. This works both after conduct chains, which already filtered
 * out failures, and after direct chains, which did not. Errors go to onFailure in mapped form and
 * are logged.
 */
package com.cyteno.linden.service.rest.recipe;

import android.content.Context;
import android.util.Log;

import com.google.gson.JsonObject;
import com.cyteno.linden.service.rest.entity.RestHelper;
import com.cyteno.linden.service.rest.exception.ExceptionHandler;
import com.cyteno.linden.service.rest.exception.RestException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class RestObserver implements Observer<JsonObject> {
    private static final String TAG = "RestObserver";

    private Context mContext;

    public RestObserver(Context ctx) {
        mContext = ctx;
    }

    public RestObserver() {
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(JsonObject jsonObject) {
        // A failed body becomes a BUSINESS_FAILURE carrying the server code and message instead of
        // reaching onSuccess.
        if (RestHelper.isSuccess(jsonObject)) {
            onSuccess(jsonObject);
        } else {
            RestException restException = new RestException(jsonObject);
            onFailure(restException);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Errors the direct chain leaves unmapped are mapped as the conduct chains map them.
        onFailure(ExceptionHandler.handle(e));
        Log.e(TAG, "onError:" + e.toString());
    }

    @Override
    public void onComplete() {
        Log.d(TAG, "onComplete");
    }

    protected abstract void onSuccess(JsonObject response);

    protected abstract void onFailure(RestException e);
}
