// Stand-in for Braintree Android SDK v5 datacollector.DataCollector: device data is {"correlation_id": ...}. There is no PayPal/Venmo here: a launch is
// "started" and the return to the app is a cancel unless a test set the nonce with the
// launcher's setTestNextNonce.
package com.braintreepayments.api.datacollector;

import android.content.Context;

import java.util.UUID;

public class DataCollector {
    private final Context context;
    private final String authorization;

    public DataCollector(Context context, String authorization) {
        this.context = context;
        this.authorization = authorization;
    }

    public void collectDeviceData(Context context, DataCollectorRequest request, DataCollectorCallback callback) {
        // Only a random correlation id; no device signals are gathered, unlike the SDK.
        String deviceData = "{\"correlation_id\":\"" + UUID.randomUUID().toString().replace("-", "") + "\"}";
        callback.onDataCollectorResult(new DataCollectorResult.Success(deviceData));
    }
}
