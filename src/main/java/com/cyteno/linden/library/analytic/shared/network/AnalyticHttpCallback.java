package com.cyteno.linden.library.analytic.shared.network;

import org.json.JSONObject;

/**
 * Callback types used by the analytics network layer.
 */
public class AnalyticHttpCallback {

    /**
     * Reports whether a batch was accepted.
     */
    public interface INetworkCallback {
        /**
         * True when the batch was accepted.
         */
        void onResult(boolean result);
    }

    /**
     * Receives a request's JSON response (null when the body is not JSON), or its failure;
     * onAfter runs last in either case.
     */
    public interface JsonCallback {
        void onResponse(JSONObject jsonObject);

        void onAfter();

        /**
         * errorCode is the HTTP status, or 0 when no response arrived.
         */
        void onFailure(int errorCode, String errorMessage);
    }
}
