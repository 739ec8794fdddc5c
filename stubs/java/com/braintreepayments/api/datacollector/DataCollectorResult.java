// Stand-in for Braintree Android SDK v5 datacollector.DataCollectorResult. There is no PayPal/Venmo here: a launch is
// "started" and the return to the app is a cancel unless a test set the nonce with the
// launcher's setTestNextNonce.
package com.braintreepayments.api.datacollector;

public abstract class DataCollectorResult {
    private DataCollectorResult() {}

    public static final class Success extends DataCollectorResult {
        private final String deviceData;

        public Success(String deviceData) { this.deviceData = deviceData; }

        public String getDeviceData() { return deviceData; }
    }

    public static final class Failure extends DataCollectorResult {
        private final Exception error;

        public Failure(Exception error) { this.error = error; }

        public Exception getError() { return error; }
    }
}
