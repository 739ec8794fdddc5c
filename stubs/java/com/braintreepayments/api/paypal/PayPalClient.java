// Stand-in for Braintree Android SDK v5 paypal.PayPalClient. There is no PayPal/Venmo here: a launch is
// "started" and the return to the app is a cancel unless a test set the nonce with the
// launcher's setTestNextNonce.
package com.braintreepayments.api.paypal;

import android.content.Context;
import android.net.Uri;

public class PayPalClient {
    private final String authorization;
    private final Uri appLinkReturnUrl;
    private final String deepLinkFallbackUrlScheme;

    public PayPalClient(Context context, String authorization, Uri appLinkReturnUrl, String deepLinkFallbackUrlScheme) {
        this.authorization = authorization;
        this.appLinkReturnUrl = appLinkReturnUrl;
        this.deepLinkFallbackUrlScheme = deepLinkFallbackUrlScheme;
    }

    public void createPaymentAuthRequest(Context context, PayPalCheckoutRequest request, PayPalPaymentAuthCallback callback) {
        if (authorization == null || authorization.isEmpty()) {
            callback.onResult(new PayPalPaymentAuthRequest.Failure(new IllegalArgumentException("authorization is empty")));
            return;
        }
        callback.onResult(new PayPalPaymentAuthRequest.ReadyToLaunch(request.toJson()));
    }

    public void tokenize(PayPalPaymentAuthResult.Success paymentAuthResult, PayPalTokenizeCallback callback) {
        // Passes the launcher's nonce through; the SDK tokenizes the browser result with the
        // gateway.
        callback.onResult(new PayPalResult.Success(paymentAuthResult.nonce));
    }
}
