// Stand-in for the PayPal Android SDK (com.paypal.android paypalnativepayments.PayPalNativeShippingListener, not served). No PayPal here:
// a checkout ends cancelled unless a test sets the payer id with setTestNextPayerId.
package com.paypal.android.paypalnativepayments;

public interface PayPalNativeShippingListener {
    void onPayPalNativeShippingAddressChange(PayPalNativePaysheetActions actions, PayPalNativeShippingAddress shippingAddress);

    void onPayPalNativeShippingMethodChange(PayPalNativePaysheetActions actions, PayPalNativeShippingMethod shippingMethod);
}
