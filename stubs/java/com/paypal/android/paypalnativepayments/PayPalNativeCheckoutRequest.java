// Stand-in for the PayPal Android SDK (com.paypal.android paypalnativepayments.PayPalNativeCheckoutRequest, not served). No PayPal here:
// a checkout ends cancelled.
package com.paypal.android.paypalnativepayments;

public class PayPalNativeCheckoutRequest {

    public PayPalNativeCheckoutRequest(String orderId, String userAuthenticationEmail, boolean hasUserLocationConsent) {
    }
}
