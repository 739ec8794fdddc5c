/*
 * Tracking calls exposed by the analytics service: one-time setup, then events given as JSON, as a
 * map, as a page view with title and URL, or as a web-bridge payload.
 */
package com.cyteno.linden.service.analytic;

import java.util.Map;

import org.json.JSONObject;

public interface IAnalytics {

    /**
     * Must run before the tracking calls.
     */
    void setup();

    void track(String eventName, JSONObject props);

    void trackFlutterPageView(String title, String url);

    void trackMap(String eventName, Map<String, Object> props);

    void trackWebBridge(JSONObject properties);

}
