/*
 * Sends one typed request per call: doService wraps the stored handler in a fresh message handler,
 * builds a request client for the given URL, attaches the data and starts it, so replies reach the
 * handler's success or failure method.
 */
package com.BrireNo.Model;

import android.content.Context;

import com.BrireNo.Protocol.IAFMessageHandler;
import com.BrireNo.Protocol.IJSONSerializable;
import com.cyteno.yamiapp.model._NetClientRequest;

public class AFDefaultModel<T extends IJSONSerializable> {
    Context mContext = null;
    IAFMessageHandler mMessageHandler = null;
    Class<T> mClassName = null;

    public AFDefaultModel(Context context, IAFMessageHandler messageHandler, Class<T> tClassName) {
        mContext = context;
        mMessageHandler = messageHandler;
        mClassName = tClassName;
    }

    public void doService(T data, String strURL) {
        AFDefaultMessageHandler<T> defaultMessageHandler = new AFDefaultMessageHandler(mMessageHandler, mClassName);
        _NetClientRequest<T> client = new _NetClientRequest<>(mContext, defaultMessageHandler, mClassName, strURL);
        client.setData(data);
        client.doServiceRequest();
    }
}
