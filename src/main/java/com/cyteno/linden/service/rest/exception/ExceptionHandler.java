/*
 * Turns any throwable raised on a REST call into a RestException carrying a type and a user-facing
 * message read from string resources. The checks run in a fixed order and the first match wins.
 * HttpResultFunction feeds each upstream error through here, and RestObserver does the same for
 * errors reaching its onError.
 */
package com.cyteno.linden.service.rest.exception;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;
import com.cyteno.linden.R;
import com.cyteno.linden.library.components.UiUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

public class ExceptionHandler {
    public static RestException handle(Throwable e) {
        // An existing RestException, such as a business failure thrown by RestResultFunction, is
        // returned as is, so its type, code and message are not overwritten.
        if (e instanceof RestException) {
            return (RestException) e;
        } else if (e instanceof HttpException) {
            RestException remsException = new RestException(e, RestException.Type.HTTP_ERROR);
            remsException.setMessage(UiUtils.getString(R.string.network_error));
            return remsException;
        } else if ((e instanceof JsonParseException)
                || (e instanceof JSONException)
                || (e instanceof ParseException)
                || (e instanceof MalformedJsonException)) {
            RestException remsException = new RestException(e, RestException.Type.INVALID_DATA);
            remsException.setMessage(UiUtils.getString(R.string.parsing_error));
            return remsException;
        } else if (e instanceof ConnectException) {
            RestException remsException = new RestException(e, RestException.Type.CONNECTION_EXCEPTION);
            remsException.setMessage(UiUtils.getString(R.string.connection_failed));
            return remsException;
        } else if (e instanceof SocketTimeoutException) {
            RestException remsException = new RestException(e, RestException.Type.NETWORK_TIMEOUT);
            remsException.setMessage(UiUtils.getString(R.string.network_timeout));
            return remsException;
        } else {
            // Anything not matched above ends here. For example, an UnknownHostException is an
            // IOException but not a ConnectException, so it becomes UNKNOWN_ERROR.
            RestException remsException = new RestException(e, RestException.Type.UNKNOWN_ERROR);
            remsException.setMessage(UiUtils.getString(R.string.unknown_error_net));
            return remsException;
        }
    }
}
