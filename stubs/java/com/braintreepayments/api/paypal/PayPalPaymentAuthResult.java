// Stand-in for Braintree Android SDK v5 paypal.PayPalPaymentAuthResult. There is no PayPal/Venmo here: a launch is
// "started" and the return to the app is a cancel unless a test set the nonce with the
// launcher's setTestNextNonce.
package com.braintreepayments.api.paypal;

public abstract class PayPalPaymentAuthResult {
    private PayPalPaymentAuthResult() {}

    public static final class Success extends PayPalPaymentAuthResult {
        final PayPalAccountNonce nonce;

        Success(PayPalAccountNonce nonce) { this.nonce = nonce; }
    }

    public static final class NoResult extends PayPalPaymentAuthResult {
        NoResult() {}
    }
}
