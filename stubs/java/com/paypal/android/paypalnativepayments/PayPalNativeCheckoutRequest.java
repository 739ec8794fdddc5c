// Stand-in for the PayPal Android SDK (com.paypal.android paypalnativepayments.PayPalNativeCheckoutRequest, not served). No PayPal here:
// a checkout ends cancelled unless a test sets the payer id with setTestNextPayerId.
package com.paypal.android.paypalnativepayments;

public class PayPalNativeCheckoutRequest {
    private final String orderId;
    private final String userAuthenticationEmail;
    private final boolean hasUserLocationConsent;

    public PayPalNativeCheckoutRequest(String orderId, String userAuthenticationEmail, boolean hasUserLocationConsent) {
        this.orderId = orderId;
        this.userAuthenticationEmail = userAuthenticationEmail;
        this.hasUserLocationConsent = hasUserLocationConsent;
    }

    public String getOrderId() { return orderId; }
}
