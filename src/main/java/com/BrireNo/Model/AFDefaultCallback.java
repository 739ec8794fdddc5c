/*
 * Receives a JSON reply, reads its status into an error-info object, then passes the reply to one
 * message listener, so callers can later ask whether the call succeeded.
 */
package com.BrireNo.Model;

import com.androidquery.callback.AjaxStatus;
import com.cyteno.yamiapp.protocol._ErrorInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class AFDefaultCallback extends AFCallback<JSONObject> {
    AFMessageResponse mMsgResp;
    _ErrorInfo mErrorInfo = new _ErrorInfo();

    public AFDefaultCallback(AFMessageResponse messageResponse) {
        mMsgResp = messageResponse;
    }

    public boolean isSucceed() {
        return mErrorInfo.isSucceed();
    }

    public _ErrorInfo getErrorInfo() {
        return mErrorInfo;
    }

    @Override
    public void callback(String url, JSONObject jo, AjaxStatus status) {
        try {
            // A null reply leaves the error info unchanged, but the listener is still called with
            // null.
            if(jo != null) mErrorInfo.fromJSON(jo);
            mMsgResp.onMessageResponse(url, jo, status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
