// Stand-in for Google Analytics' Tracker (play-services-analytics-impl is not served):
// merges the tracker's own fields (tracking id, screen name, ad-id flag) into each hit and keeps
// the hits in memory; there is no dispatch to Google.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {
    private final Map<String, String> fields = new HashMap<>();
    private final List<Map<String, String>> hits = new ArrayList<>();

    Tracker(String trackingId) {
        fields.put("&tid", trackingId);
    }

    public void setScreenName(String screenName) {
        fields.put("&cd", screenName);
    }

    public void enableAdvertisingIdCollection(boolean enabled) {
        fields.put("&ate", enabled ? "1" : "0");
    }

    /**
     * Hits only stay in memory here, unlike Google Analytics, which dispatches them to Google.
     */
    public synchronized void send(Map<String, String> params) {
        Map<String, String> hit = new HashMap<>(fields);
        if (params != null) {
            hit.putAll(params);
        }
        hits.add(hit);
        Log.d("GAv4", "hit " + hit);
    }
}
