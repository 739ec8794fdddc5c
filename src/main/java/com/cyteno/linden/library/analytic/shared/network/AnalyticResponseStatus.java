/*
 * Lists the outcome codes an analytic network response can be tagged with.
 */
package com.cyteno.linden.library.analytic.shared.network;

public enum AnalyticResponseStatus {
    SUCCESS,
    PARSE_ERROR,
    NO_QUERY,
    GET_PARAMS_FAILED,
}
