/*
 * Sits between a remote TSM service and the caller's ITsmCallback. It lets a subclass rewrite the
 * result bundle and then routes it by its errorCode. A code of "10000" goes to the caller's
 * onResult, and any other code goes to onError with that code and errorDesc. A null caller
 * callback silently drops both paths.
 */
package com.unionpay.tsmservice.mi.result.wrapper;

import android.os.Bundle;
import android.os.RemoteException;

import com.unionpay.tsmservice.mi.ITsmCallback;
import com.unionpay.tsmservice.mi.ITsmCallback.Stub;

import org.json.JSONException;

public abstract class BaseResultCallbackWrapper extends ITsmCallback.Stub {
    protected ITsmCallback callback;
    /**
     * A prefix for locally made error codes, e.g. prefix 12 gives "1200001" when parsing fails.
     */
    protected int errorPrefix;

    protected abstract Bundle parseResult(Bundle bundle) throws JSONException;

    public BaseResultCallbackWrapper(int errorPrefix, ITsmCallback callback) {
        this.callback = callback;
        this.errorPrefix = errorPrefix;
    }

    @Override
    public void onError(String errorCode, String errorDesc) throws RemoteException {
        if (this.callback != null) {
            this.callback.onError(errorCode, errorDesc);
        }
    }

    @Override
    public void onResult(Bundle results) throws RemoteException {
        try {
            // parseResult edits the bundle in place, and its return value is not used.
            parseResult(results);
            // interfaceId is removed only when parsing succeeded.
            results.remove("interfaceId");
        } catch (JSONException e) {
            e.printStackTrace();
            // A parse failure overwrites errorCode, so the check below sends it to onError.
            results.putString("errorCode", this.errorPrefix + "00001");
        }
        // A missing errorCode reads as null, which fails equalsIgnoreCase and is reported as an
        // error.
        if ("10000".equalsIgnoreCase(results.getString("errorCode"))) {
            if (this.callback != null) {
                this.callback.onResult(results);
            }
        } else if (this.callback != null) {
            this.callback.onError(results.getString("errorCode"), results.getString("errorDesc"));
        }
    }
}
