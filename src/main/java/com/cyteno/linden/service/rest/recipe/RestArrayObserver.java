/*
 * Observer base for array responses: each array goes to onSuccess, and errors are logged under the
 * tag shared with RestObserver. Subclasses supply onSuccess and onFailure.
 */
package com.cyteno.linden.service.rest.recipe;

import android.content.Context;
import android.util.Log;

import com.google.gson.JsonArray;
import com.cyteno.linden.service.rest.exception.RestException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class RestArrayObserver implements Observer<JsonArray> {
    private static final String TAG = "RestObserver";

    private Context mContext;

    public RestArrayObserver(Context ctx) {
        mContext = ctx;
    }

    public RestArrayObserver() {
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(JsonArray jsonObject) {
        onSuccess(jsonObject);
    }

    @Override
    public void onError(Throwable e) {
        // Only a RestException reaches onFailure. Chains built with conductArray map errors
        // through HttpResultFunction first, and every error, mapped or not, is still logged.
        if (e instanceof RestException) {
            onFailure((RestException) e);
        }
        Log.e(TAG, "onError:" + e.toString());
    }

    @Override
    public void onComplete() {
        Log.d(TAG, "onComplete");
    }

    protected abstract void onSuccess(JsonArray response);

    protected abstract void onFailure(RestException e);
}
