/*
 * Exception type for REST failures, holding a failure category plus an optional server code,
 * display message and extra payload. Lombok generates the accessors, so ExceptionHandler can set
 * the message after construction.
 */
package com.cyteno.linden.service.rest.exception;

import com.google.gson.JsonObject;
import com.cyteno.linden.service.rest.entity.RestHelper;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class RestException extends Exception {
    private Type type;

    private String code;

    /**
     * The Lombok getMessage for this field replaces Throwable's, so callers see this text rather
     * than the cause's.
     */
    private String message;

    private Object extra;

    public enum Type {
        UNKNOWN_ERROR,
        HTTP_ERROR,
        SERVER_ERROR,
        CONNECTION_EXCEPTION,
        NETWORK_TIMEOUT,
        INVALID_DATA,
        BUSINESS_FAILURE,
        TOKEN_EXPIRED
    }

    public RestException(Type type, String code, String message, Object extra) {
        super();
        this.type = type;
        this.code = code;
        this.message = message;
        this.extra = extra;
    }

    public RestException() {
    }

    public RestException(Throwable e, Type type) {
        super(e);
        this.type = type;
    }

    /**
     * Builds a BUSINESS_FAILURE from a parsed response. The extra field keeps the whole object for
     * callers that need other fields.
     */
    public RestException(JsonObject response) {
        this.type = RestException.Type.BUSINESS_FAILURE;
        this.code = RestHelper.getResultCode(
            response
        );
        this.message = RestHelper.getResultMessage(
            response
        );
        this.extra = response;
    }
}
