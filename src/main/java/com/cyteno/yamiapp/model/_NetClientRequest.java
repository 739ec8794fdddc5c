package com.cyteno.yamiapp.model;

import android.content.Context;

import com.BrireNo.Base.AFUtility;
import com.BrireNo.Model.AFCallback;
import com.BrireNo.Model.AFMessageResponse;
import com.BrireNo.Model.AFQuery;
import com.BrireNo.Protocol.IJSONSerializable;
import com.androidquery.callback.AjaxStatus;
import com.cyteno.yamiapp.protocol._Session;
import com.cyteno.yamiapp.protocol.__AFServiceRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends one old web-service request: the data object's fields plus the session token go to the
 * endpoint, and the reply is handed to the given listener.
 */
public class _NetClientRequest<T extends IJSONSerializable> {
    private final AFQuery mAQ;
    private final AFMessageResponse mHandler;
    private final String mEndpoint;
    private T mData;

    /**
     * The data object starts as a new instance of dataClass, so callers may fill getData() or
     * replace it with setData().
     */
    @SuppressWarnings("unchecked")
    public _NetClientRequest(Context context, AFMessageResponse handler, Class<?> dataClass, String endpoint) {
        mAQ = new AFQuery(context);
        mHandler = handler;
        mEndpoint = endpoint;
        try {
            // dataClass needs an accessible no-argument constructor; otherwise this throws
            // IllegalArgumentException, so mData is never left null.
            mData = (T) dataClass.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalArgumentException("cannot create " + dataClass.getName(), e);
        }
    }

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        mData = data;
    }

    public void doServiceRequest() {
        __AFServiceRequest<T> request = new __AFServiceRequest<>();
        // The token is read when the request is sent, not when this object was built.
        request.setToken(_Session.getUniqueToken());
        request.setReqData(mData);
        AFCallback<JSONObject> cbTask = new AFCallback<JSONObject>() {
            @Override
            public void callback(String url, JSONObject jo, AjaxStatus status) {
                // With no handler the reply is dropped. A JSONException thrown by the handler is
                // only printed, and nothing more reaches the caller.
                if (mHandler == null)
                    return;
                try {
                    mHandler.onMessageResponse(url, jo, status);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        // mData is serialised here, so changes made through getData() or setData() count only up
        // to this call.
        String strURLFull = AFUtility.getFullRestfulRequestURI(AFUtility.getRestParams(request), mEndpoint);
        cbTask.url(strURLFull).type(JSONObject.class);
        mAQ.ajax(cbTask);
    }
}
