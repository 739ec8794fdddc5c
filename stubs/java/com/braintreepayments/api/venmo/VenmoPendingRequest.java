// Stand-in for Braintree Android SDK v5 venmo.VenmoPendingRequest. There is no PayPal/Venmo here: a launch is
// "started" and the return to the app is a cancel unless a test set the nonce with the
// launcher's setTestNextNonce.
package com.braintreepayments.api.venmo;

public abstract class VenmoPendingRequest {
    private VenmoPendingRequest() {}

    public static final class Started extends VenmoPendingRequest {
        private final String pendingRequestString;

        public Started(String pendingRequestString) { this.pendingRequestString = pendingRequestString; }

        public String getPendingRequestString() { return pendingRequestString; }
    }

    public static final class Failure extends VenmoPendingRequest {
        private final Exception error;

        public Failure(Exception error) { this.error = error; }

        public Exception getError() { return error; }
    }
}
