// Stand-in for the PayPal Android SDK (com.paypal.android paypalwebpayments.PayPalWebCheckoutListener, not served). No PayPal here:
// a checkout ends cancelled.
package com.paypal.android.paypalwebpayments;

import com.paypal.android.corepayments.PayPalSDKError;

public interface PayPalWebCheckoutListener {
    void onPayPalWebSuccess(PayPalWebCheckoutResult result);

    void onPayPalWebFailure(PayPalSDKError error);

    void onPayPalWebCanceled();
}
