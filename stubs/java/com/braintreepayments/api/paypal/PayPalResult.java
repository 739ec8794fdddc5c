// Stand-in for Braintree Android SDK v5 paypal.PayPalResult. There is no PayPal/Venmo here: a launch is
// "started" and the return to the app is a cancel unless a test set the nonce with the
// launcher's setTestNextNonce.
package com.braintreepayments.api.paypal;

public abstract class PayPalResult {
    private PayPalResult() {}

    public static final class Success extends PayPalResult {
        private final PayPalAccountNonce nonce;

        public Success(PayPalAccountNonce nonce) { this.nonce = nonce; }

        public PayPalAccountNonce getNonce() { return nonce; }
    }

    public static final class Cancel extends PayPalResult {
        public Cancel() {}
    }
}
