// Stand-in for the PayPal Android SDK (com.paypal.android paypalwebpayments.PayPalWebCheckoutRequest, not served). No PayPal here:
// a checkout ends cancelled unless a test sets the payer id with setTestNextPayerId.
package com.paypal.android.paypalwebpayments;

public class PayPalWebCheckoutRequest {
    private final String orderId;

    public PayPalWebCheckoutRequest(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() { return orderId; }
}
