// Stand-in for Braintree Android SDK v5 venmo.VenmoPaymentAuthRequest. There is no PayPal/Venmo here: a launch is
// "started" and the return to the app is a cancel unless a test set the nonce with the
// launcher's setTestNextNonce.
package com.braintreepayments.api.venmo;

public abstract class VenmoPaymentAuthRequest {
    private VenmoPaymentAuthRequest() {}

    public static final class ReadyToLaunch extends VenmoPaymentAuthRequest {
        final String requestJson;

        ReadyToLaunch(String requestJson) { this.requestJson = requestJson; }
    }

    public static final class Failure extends VenmoPaymentAuthRequest {
        private final Exception error;

        public Failure(Exception error) { this.error = error; }

        public Exception getError() { return error; }
    }
}
