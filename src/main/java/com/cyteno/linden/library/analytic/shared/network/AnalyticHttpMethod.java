package com.cyteno.linden.library.analytic.shared.network;

/**
 * HTTP verbs an analytics request can be sent with.
 */
public enum AnalyticHttpMethod {
    GET,
    /**
     * Only POST carries the JSON body; GET sends none.
     */
    POST
}
