package com.unionpay.tsmservice.request.wrapper;

import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds a TSM request's params; subclasses check them and turn them into the request's JSON body.
 */
public abstract class BaseRequestParamsWrapper {
    protected Parcelable a;

    /**
     * Stores params in a as given, null included; judging them is left to isParamsValid.
     */
    public BaseRequestParamsWrapper(Parcelable params) {
        this.a = params;
    }

    public abstract JSONObject getRequestJSONObject() throws JSONException;

    public abstract boolean isParamsValid();
}
