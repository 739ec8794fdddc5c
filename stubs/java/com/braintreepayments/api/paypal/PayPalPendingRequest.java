// Stand-in for Braintree Android SDK v5 paypal.PayPalPendingRequest. There is no PayPal/Venmo here: a launch is
// "started" and the return to the app is a cancel unless a test set the nonce with the
// launcher's setTestNextNonce.
package com.braintreepayments.api.paypal;

public abstract class PayPalPendingRequest {
    private PayPalPendingRequest() {}

    public static final class Started extends PayPalPendingRequest {
        private final String pendingRequestString;

        public Started(String pendingRequestString) { this.pendingRequestString = pendingRequestString; }

        public String getPendingRequestString() { return pendingRequestString; }
    }

    public static final class Failure extends PayPalPendingRequest {
        private final Exception error;

        public Failure(Exception error) { this.error = error; }

        public Exception getError() { return error; }
    }
}
