// Stand-in for the PayPal Android SDK (com.paypal.android paypalwebpayments.PayPalWebCheckoutResult, not served). No PayPal here:
// a checkout ends cancelled unless a test sets the payer id with setTestNextPayerId.
package com.paypal.android.paypalwebpayments;

public class PayPalWebCheckoutResult {
    private final String orderId;
    private final String payerId;

    public PayPalWebCheckoutResult(String orderId, String payerId) {
        this.orderId = orderId;
        this.payerId = payerId;
    }

    public String getOrderId() { return orderId; }
    public String getPayerId() { return payerId; }
}
