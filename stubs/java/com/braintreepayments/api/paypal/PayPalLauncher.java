// Stand-in for Braintree Android SDK v5 paypal.PayPalLauncher. There is no PayPal/Venmo here: a launch is
// "started" and the return to the app is a cancel unless a test set the nonce with the
// launcher's setTestNextNonce.
package com.braintreepayments.api.paypal;

import android.content.Intent;

import androidx.activity.ComponentActivity;

public class PayPalLauncher {
    private static PayPalAccountNonce testNextNonce;

    /** Test hook: the next return to the app is approved with this nonce (used once). */
    public static void setTestNextNonce(PayPalAccountNonce nonce) {
        testNextNonce = nonce;
    }

    public PayPalLauncher() {}

    public PayPalPendingRequest launch(ComponentActivity activity, PayPalPaymentAuthRequest.ReadyToLaunch request) {
        return new PayPalPendingRequest.Started(request.requestJson);
    }

    /**
     * Ignores the intent, which the SDK parses for the browser result.
     */
    public PayPalPaymentAuthResult handleReturnToApp(PayPalPendingRequest.Started pendingRequest, Intent intent) {
        PayPalAccountNonce nonce = testNextNonce;
        testNextNonce = null;
        if (nonce != null) return new PayPalPaymentAuthResult.Success(nonce);
        return new PayPalPaymentAuthResult.NoResult();
    }
}
