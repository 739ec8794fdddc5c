// Stand-in for the Braintree Android SDK DataCollector. It carries both generations the app calls:
// v3's static collectDeviceData(BraintreeFragment, listener) and v4's
// new DataCollector(BraintreeClient).collectDeviceData(Context, callback). Device data is the JSON
// {"correlation_id": ...} with a fresh id per session.
package com.braintreepayments.api;

import android.content.Context;

import com.braintreepayments.api.interfaces.BraintreeResponseListener;

import java.util.UUID;

public class DataCollector {
    private final BraintreeClient braintreeClient;

    public DataCollector(BraintreeClient braintreeClient) {
        this.braintreeClient = braintreeClient;
    }

    static String deviceData() {
        return "{\"correlation_id\":\"" + UUID.randomUUID().toString().replace("-", "") + "\"}";
    }

    public static void collectDeviceData(BraintreeFragment fragment, BraintreeResponseListener<String> listener) {
        // Answers at once with only a random correlation_id; the SDK also gathers device risk
        // data.
        listener.onResponse(deviceData());
    }

    public void collectDeviceData(Context context, DataCollectorCallback callback) {
        callback.onResult(deviceData(), null);
    }
}
