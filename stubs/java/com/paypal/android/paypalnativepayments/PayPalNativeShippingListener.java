// Stand-in for the PayPal Android SDK (com.paypal.android paypalnativepayments.PayPalNativeShippingListener, not served). No PayPal here:
// a checkout ends cancelled.
package com.paypal.android.paypalnativepayments;

public interface PayPalNativeShippingListener {
    void onPayPalNativeShippingAddressChange(PayPalNativePaysheetActions actions, PayPalNativeShippingAddress shippingAddress);

    void onPayPalNativeShippingMethodChange(PayPalNativePaysheetActions actions, PayPalNativeShippingMethod shippingMethod);
}
