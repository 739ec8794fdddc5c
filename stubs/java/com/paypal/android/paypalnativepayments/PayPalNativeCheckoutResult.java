// Stand-in for the PayPal Android SDK (com.paypal.android paypalnativepayments.PayPalNativeCheckoutResult, not served). No PayPal here:
// a checkout ends cancelled.
package com.paypal.android.paypalnativepayments;

public class PayPalNativeCheckoutResult {
    private final String payerId;

    public PayPalNativeCheckoutResult(String payerId) {
        this.payerId = payerId;
    }

    public String getPayerId() { return payerId; }
}
