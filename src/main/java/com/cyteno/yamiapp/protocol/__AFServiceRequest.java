/*
 * Wraps a request object so that its JSON fields and a "token" key go out as one flat object.
 * fromJSON reads the token and hands the same JSON object to the request data.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IJSONSerializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An old web-service request: the request data's fields plus the session token, in one object.
 */
public class __AFServiceRequest<T extends IJSONSerializable> implements IJSONSerializable {
    private String mToken;
    private T mReqData;

    public void setToken(String token) {
        mToken = token;
    }

    public void setReqData(T reqData) {
        mReqData = reqData;
    }

    public T getReqData() {
        return mReqData;
    }

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        if (joSource == null)
            return;
        mToken = joSource.optString("token");
        // The request data must be set before fromJSON for it to be filled; without it only the
        // token is read.
        if (mReqData != null)
            mReqData.fromJSON(joSource);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject joTarget = null;
        // The request data's own JSON object is reused, and the token key is added to it.
        if (mReqData != null)
            joTarget = mReqData.toJSON();
        if (joTarget == null)
            joTarget = new JSONObject();
        // The token is put last, so it overrides any "token" key the request data wrote. A null
        // token leaves the key out.
        joTarget.put("token", mToken);
        return joTarget;
    }
}
