// Stand-in for the PayPal Android SDK (com.paypal.android paypalwebpayments.PayPalWebCheckoutResult, not served). No PayPal here:
// a checkout ends cancelled.
package com.paypal.android.paypalwebpayments;

public class PayPalWebCheckoutResult {
    private final String payerId;

    public PayPalWebCheckoutResult(String payerId) {
        this.payerId = payerId;
    }

    public String getPayerId() { return payerId; }
}
