// Stand-in for Braintree Android SDK v4 DataCollectorCallback.
package com.braintreepayments.api;

public interface DataCollectorCallback {
    void onResult(String deviceData, Exception error);
}
