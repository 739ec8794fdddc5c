// Stand-in for the PayPal Android SDK (com.paypal.android paypalwebpayments.PayPalWebCheckoutRequest, not served). No PayPal here:
// a checkout ends cancelled.
package com.paypal.android.paypalwebpayments;

public class PayPalWebCheckoutRequest {

    public PayPalWebCheckoutRequest(String orderId) {
    }
}
