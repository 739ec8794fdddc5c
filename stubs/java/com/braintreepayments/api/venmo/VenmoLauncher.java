// Stand-in for Braintree Android SDK v5 venmo.VenmoLauncher. There is no PayPal/Venmo here: a launch is
// "started" and the return to the app is a cancel.
package com.braintreepayments.api.venmo;

import android.content.Intent;

import androidx.activity.ComponentActivity;

public class VenmoLauncher {
    public VenmoLauncher() {}

    public VenmoPendingRequest launch(ComponentActivity activity, VenmoPaymentAuthRequest.ReadyToLaunch request) {
        return new VenmoPendingRequest.Started(request.requestJson);
    }

    public VenmoPaymentAuthResult handleReturnToApp(VenmoPendingRequest.Started pendingRequest, Intent intent) {
        // Always NoResult; the SDK parses the return intent.
        return new VenmoPaymentAuthResult.NoResult();
    }
}
