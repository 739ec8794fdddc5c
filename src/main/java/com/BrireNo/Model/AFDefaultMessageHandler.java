/*
 * Turns a raw JSON reply into a typed response for the given data class and routes it to the
 * handler's success or failure method, based on the success flag the response reports.
 */
package com.BrireNo.Model;

import com.BrireNo.Protocol.IAFMessageHandler;
import com.BrireNo.Protocol.IJSONSerializable;
import com.androidquery.callback.AjaxStatus;
import com.cyteno.yamiapp.model._NetClientResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class AFDefaultMessageHandler<T extends IJSONSerializable> implements AFMessageResponse {
    protected IAFMessageHandler<T> mMessageHandler;
    protected Class<T> classDataName;

    public AFDefaultMessageHandler(IAFMessageHandler<T> messageHandlerInstance, Class<T> tClassName) {
        classDataName = tClassName;
        mMessageHandler = messageHandlerInstance;
    }

    @Override
    public void onMessageResponse(String strUrl, JSONObject joOne, AjaxStatus asStatus) throws JSONException {
        // The class object is passed along because T is erased at runtime and cannot be read from
        // the generic type alone.
        _NetClientResponse<T> responseOne = new _NetClientResponse<>(classDataName, joOne);

        if(responseOne.isSucceed()) {
            mMessageHandler.onSuccess(responseOne.getData());
        } else {
            // On failure the handler still gets whatever data the response holds, together with
            // its error info.
            mMessageHandler.onFailure(responseOne.getData(), responseOne.getErrorInfo());
        }
    }
}
