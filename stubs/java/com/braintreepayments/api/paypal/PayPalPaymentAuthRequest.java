// Stand-in for Braintree Android SDK v5 paypal.PayPalPaymentAuthRequest. There is no PayPal/Venmo here: a launch is
// "started" and the return to the app is a cancel unless a test set the nonce with the
// launcher's setTestNextNonce.
package com.braintreepayments.api.paypal;

public abstract class PayPalPaymentAuthRequest {
    private PayPalPaymentAuthRequest() {}

    public static final class ReadyToLaunch extends PayPalPaymentAuthRequest {
        final String requestJson;

        ReadyToLaunch(String requestJson) { this.requestJson = requestJson; }
    }

    public static final class Failure extends PayPalPaymentAuthRequest {
        private final Exception error;

        public Failure(Exception error) { this.error = error; }

        public Exception getError() { return error; }
    }
}
