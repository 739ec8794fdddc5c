/*
 * Wraps an AnalyticsNetwork bound to one URL and forwards each send call, with its JSON batch and
 * result callback, straight to it.
 */
package com.cyteno.linden.library.analytic.shared.network;

import org.json.JSONArray;

public class  AnalyticsFlushRequest {
    private static final String LOGTAG = "YMBAnalyticsFlushRequest";

    private String url;
    private AnalyticsNetwork analyticsNetwork;

    private AnalyticsFlushRequest() { }

    public AnalyticsFlushRequest(String url) {
        this.url = url;
        // The network object is created once here and reused for every send.
        analyticsNetwork = new AnalyticsNetwork(url);
    }

    public void send(JSONArray rawMessage, AnalyticHttpCallback.INetworkCallback callback) {
        analyticsNetwork.send(rawMessage, callback);
    }

}
