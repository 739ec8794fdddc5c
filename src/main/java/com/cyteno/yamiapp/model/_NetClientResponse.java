package com.cyteno.yamiapp.model;

import com.BrireNo.Protocol.IJSONSerializable;
import com.cyteno.yamiapp.protocol._ErrorInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses an old web-service reply into a new data object of the given class plus its status.
 * The data fields sit beside the status fields in the same object.
 */
public class _NetClientResponse<T extends IJSONSerializable> {
    private final _ErrorInfo mErrorInfo = new _ErrorInfo();
    private T mData;

    /**
     * A JSON error is only printed, and the object keeps whatever fields were parsed before it.
     * Check isSucceed() rather than expecting an exception.
     */
    public _NetClientResponse(Class<T> dataClass, JSONObject joSource) {
        try {
            mData = dataClass.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalArgumentException("cannot create " + dataClass.getName(), e);
        }
        try {
            // Status is parsed before data, so an error in the data fields still leaves the error
            // info filled.
            mErrorInfo.fromJSON(joSource);
            mData.fromJSON(joSource);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public T getData() {
        return mData;
    }

    public _ErrorInfo getErrorInfo() {
        return mErrorInfo;
    }

    public boolean isSucceed() {
        return mErrorInfo.isSucceed();
    }
}
