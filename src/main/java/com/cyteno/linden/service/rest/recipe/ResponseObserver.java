/*
 * Observer base for raw response bodies, forwarding each body to onSuccess and each error to
 * onFailure as a RestException. Subclasses implement only those two callbacks; subscription and
 * completion are ignored.
 */
package com.cyteno.linden.service.rest.recipe;

import android.content.Context;

import com.cyteno.linden.service.rest.exception.RestException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

public abstract class ResponseObserver implements Observer<ResponseBody> {

    private Context mContext;

    public ResponseObserver(Context ctx) {
        mContext = ctx;
    }

    public ResponseObserver() {
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ResponseBody responseBody) {
        onSuccess(responseBody);
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof RestException) {
            onFailure((RestException) e);
        } else {
            // Other errors are wrapped as UNKNOWN_ERROR with no message, since ExceptionHandler is
            // not applied here. The original throwable stays available as the cause.
            RestException exception = new RestException(e, RestException.Type.UNKNOWN_ERROR);
            onFailure(exception);
        }
    }

    @Override
    public void onComplete() {

    }

    protected abstract void onSuccess(ResponseBody body);

    protected abstract void onFailure(RestException e);
}
