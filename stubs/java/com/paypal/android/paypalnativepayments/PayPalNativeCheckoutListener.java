// Stand-in for the PayPal Android SDK (com.paypal.android paypalnativepayments.PayPalNativeCheckoutListener, not served). No PayPal here:
// a checkout ends cancelled.
package com.paypal.android.paypalnativepayments;

import com.paypal.android.corepayments.PayPalSDKError;

public interface PayPalNativeCheckoutListener {
    void onPayPalCheckoutStart();

    void onPayPalCheckoutSuccess(PayPalNativeCheckoutResult result);

    void onPayPalCheckoutFailure(PayPalSDKError error);

    void onPayPalCheckoutCanceled();
}
