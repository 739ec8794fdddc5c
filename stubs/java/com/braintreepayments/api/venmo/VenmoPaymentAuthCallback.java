// Stand-in for Braintree Android SDK v5 venmo.VenmoPaymentAuthCallback. There is no PayPal/Venmo here: a launch is
// "started" and the return to the app is a cancel unless a test set the nonce with the
// launcher's setTestNextNonce.
package com.braintreepayments.api.venmo;

public interface VenmoPaymentAuthCallback {
    void onResult(VenmoPaymentAuthRequest paymentAuthRequest);
}
