package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IAFStringAccessible;

/**
 * Result callback of the old request models: onSuccess with the parsed data, or onFailure with the
 * data object and the server's error.
 */
public abstract class _BusinessCallback<T> {

    public abstract void onSuccess(T data);

    /**
     * Also called when the request failed without a reply; the error then holds no server code or
     * message.
     */
    public abstract void onFailure(T data, Error error);

    /**
     * The server's error code and message; both empty when the request failed without a reply.
     */
    public static class Error implements IAFStringAccessible {
        public int code;
        public String message;

        /**
         * Leaves code 0 and message null.
         */
        public Error() {
        }

        public Error(int code, String message) {
            this.code = code;
            this.message = message;
        }

        @Override
        public String getResString(int resourceId) {
            // The index is ignored; the message is always returned.
            return message;
        }
    }
}
