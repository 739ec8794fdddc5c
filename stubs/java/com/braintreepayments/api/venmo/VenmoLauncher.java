// Stand-in for Braintree Android SDK v5 venmo.VenmoLauncher. There is no PayPal/Venmo here: a launch is
// "started" and the return to the app is a cancel unless a test set the nonce with the
// launcher's setTestNextNonce.
package com.braintreepayments.api.venmo;

import android.content.Intent;

import androidx.activity.ComponentActivity;

public class VenmoLauncher {
    private static VenmoAccountNonce testNextNonce;

    /** Test hook: the next return to the app is approved with this nonce (used once). */
    public static void setTestNextNonce(VenmoAccountNonce nonce) {
        testNextNonce = nonce;
    }

    public VenmoLauncher() {}

    public VenmoPendingRequest launch(ComponentActivity activity, VenmoPaymentAuthRequest.ReadyToLaunch request) {
        return new VenmoPendingRequest.Started(request.requestJson);
    }

    public VenmoPaymentAuthResult handleReturnToApp(VenmoPendingRequest.Started pendingRequest, Intent intent) {
        VenmoAccountNonce nonce = testNextNonce;
        testNextNonce = null;
        if (nonce != null) return new VenmoPaymentAuthResult.Success(nonce);
        return new VenmoPaymentAuthResult.NoResult();
    }
}
