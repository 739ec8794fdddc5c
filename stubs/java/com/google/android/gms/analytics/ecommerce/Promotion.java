// Stand-in for Google Analytics' ecommerce.Promotion (play-services-analytics-impl is not served):
// promotion fields, written as Measurement Protocol parameters under a prefix.
package com.google.android.gms.analytics.ecommerce;

import java.util.HashMap;
import java.util.Map;

public class Promotion {
    public static final String ACTION_CLICK = "click";

    private final Map<String, String> fields = new HashMap<>();

    private Promotion put(String key, String value) {
        if (value != null) {
            fields.put(key, value);
        }
        return this;
    }

    public Promotion setId(String id) {
        return put("id", id);
    }

    public Promotion setName(String name) {
        return put("nm", name);
    }

    public Promotion setCreative(String creative) {
        return put("cr", creative);
    }

    public Promotion setPosition(String position) {
        return put("ps", position);
    }

    public Map<String, String> build(String prefix) {
        Map<String, String> out = new HashMap<>();
        for (Map.Entry<String, String> e : fields.entrySet()) {
            out.put(prefix + e.getKey(), e.getValue());
        }
        return out;
    }
}
