// Stand-in for Braintree Android SDK v5 venmo.VenmoResult. There is no PayPal/Venmo here: a launch is
// "started" and the return to the app is a cancel unless a test set the nonce with the
// launcher's setTestNextNonce.
package com.braintreepayments.api.venmo;

public abstract class VenmoResult {
    private VenmoResult() {}

    public static final class Success extends VenmoResult {
        private final VenmoAccountNonce nonce;

        public Success(VenmoAccountNonce nonce) { this.nonce = nonce; }

        public VenmoAccountNonce getNonce() { return nonce; }
    }

    public static final class Cancel extends VenmoResult {
        public Cancel() {}
    }
}
