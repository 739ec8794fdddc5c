// Stand-in for Braintree Android SDK v4 AnalyticsEventBlob: one stored analytics event (Room entity).
package com.braintreepayments.api;

public class AnalyticsEventBlob {
    private final String jsonString;
    private final long id;

    public AnalyticsEventBlob(String jsonString, long id) {
        this.jsonString = jsonString;
        this.id = id;
    }

    public String getJsonString() { return jsonString; }
    public long getId() { return id; }
}
