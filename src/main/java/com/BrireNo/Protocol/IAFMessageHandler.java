package com.BrireNo.Protocol;

import com.cyteno.yamiapp.protocol._ErrorInfo;

/**
 * Generic callback handler when getting message back from server
 *
 */
public interface IAFMessageHandler<T> {
    /**
     * Called when the server reply is handled as a success.
     */
    void onSuccess(T returnObject);
    /**
     * Called on failure, with the reply object and error details from the server.
     */
    void onFailure(T failureObject, _ErrorInfo errorInfo);
}
