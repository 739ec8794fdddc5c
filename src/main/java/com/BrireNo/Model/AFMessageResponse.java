package com.BrireNo.Model;

import com.androidquery.callback.AjaxStatus;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This is the definition of message events. Any other classes that want to use the service must implement this interface </br>
 * to wait for a message callback.
 */
public interface AFMessageResponse {
    /**
     * Pure abstract method to be implemented. It defines an action sequence when the user got a response from server;
     * @param strUrl
     *          -- The request url;
     * @param jObject
     *          -- {@link JSONObject}. It contains the data responded from server;
     * @param status
     *          -- {@link AjaxStatus}. An ajax status object describing the result of the request;
     */
    void onMessageResponse(String strUrl, JSONObject jObject, AjaxStatus status) throws JSONException;

}
