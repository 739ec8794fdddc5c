// Stand-in for Braintree Android SDK v5 venmo.VenmoClient. There is no PayPal/Venmo here: a launch is
// "started" and the return to the app is a cancel unless a test set the nonce with the
// launcher's setTestNextNonce.
package com.braintreepayments.api.venmo;

import android.content.Context;
import android.net.Uri;

public class VenmoClient {
    private final String authorization;

    public VenmoClient(Context context, String authorization, Uri appLinkReturnUrl, String deepLinkFallbackUrlScheme) {
        this.authorization = authorization;
    }

    public void createPaymentAuthRequest(Context context, VenmoRequest request, VenmoPaymentAuthCallback callback) {
        // Only empty authorization fails here; the SDK also queries the gateway first.
        if (authorization == null || authorization.isEmpty()) {
            callback.onResult(new VenmoPaymentAuthRequest.Failure(new IllegalArgumentException("authorization is empty")));
            return;
        }
        callback.onResult(new VenmoPaymentAuthRequest.ReadyToLaunch("{\"payment_method_usage\":\"" + request.getPaymentMethodUsage() + "\"}"));
    }

    public void tokenize(VenmoPaymentAuthResult.Success paymentAuthResult, VenmoTokenizeCallback callback) {
        callback.onResult(new VenmoResult.Success(paymentAuthResult.nonce));
    }
}
