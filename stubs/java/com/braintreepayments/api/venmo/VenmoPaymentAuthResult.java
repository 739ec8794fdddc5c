// Stand-in for Braintree Android SDK v5 venmo.VenmoPaymentAuthResult. There is no PayPal/Venmo here: a launch is
// "started" and the return to the app is a cancel unless a test set the nonce with the
// launcher's setTestNextNonce.
package com.braintreepayments.api.venmo;

public abstract class VenmoPaymentAuthResult {
    private VenmoPaymentAuthResult() {}

    public static final class Success extends VenmoPaymentAuthResult {
        final VenmoAccountNonce nonce;

        Success(VenmoAccountNonce nonce) { this.nonce = nonce; }
    }

    public static final class NoResult extends VenmoPaymentAuthResult {
        NoResult() {}
    }
}
