// Stand-in for the PayPal Android SDK (com.paypal.android paypalnativepayments.PayPalNativeShippingAddress, not served). No PayPal here:
// a checkout ends cancelled.
package com.paypal.android.paypalnativepayments;

public class PayPalNativeShippingAddress {
}
