// Stand-in for the PayPal Android SDK (com.paypal.android paypalnativepayments.PayPalNativeShippingMethod, not served). No PayPal here:
// a checkout ends cancelled.
package com.paypal.android.paypalnativepayments;

public class PayPalNativeShippingMethod {
}
