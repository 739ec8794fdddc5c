package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IJSONSerializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An old web-service reply: the status fields and the data fields sit in the same object. The data
 * object is set by the caller before fromJSON and is filled only when the status is a success.
 */
public class __AFServiceResponse<T extends IJSONSerializable> implements IJSONSerializable {
    private _ErrorInfo mErrorInfo = new _ErrorInfo();
    private T mData;

    public _ErrorInfo getErrorInfo() {
        return mErrorInfo;
    }

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        mData = data;
    }

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        if (joSource == null)
            return;
        // Status fields are read from the same top-level object as the data fields.
        mErrorInfo.fromJSON(joSource);
        // The data is filled only on success and only if setData was called before. On failure it
        // keeps its prior contents.
        if (mErrorInfo.isSucceed() && mData != null)
            mData.fromJSON(joSource);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject joTarget = mData != null ? mData.toJSON() : null;
        if (joTarget == null)
            joTarget = new JSONObject();
        JSONObject joError = mErrorInfo.toJSON();
        // Status fields are copied over the data's fields. On a name clash the status value wins.
        for (java.util.Iterator<String> it = joError.keys(); it.hasNext(); ) {
            String key = it.next();
            joTarget.put(key, joError.get(key));
        }
        return joTarget;
    }
}
