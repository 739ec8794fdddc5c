// Stand-in for the PayPal Android SDK (com.paypal.android paypalnativepayments.PayPalNativeCheckoutClient, not served). No PayPal here:
// a checkout ends cancelled.
package com.paypal.android.paypalnativepayments;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.paypal.android.corepayments.CoreConfig;

public class PayPalNativeCheckoutClient {
    private PayPalNativeCheckoutListener listener;

    public PayPalNativeCheckoutClient(Application application, CoreConfig config, String returnUrl) {
    }

    public void setListener(PayPalNativeCheckoutListener listener) {
        this.listener = listener;
    }

    /** No paysheet is shown here, so no shipping change is reported. */
    public void setShippingListener(PayPalNativeShippingListener shippingListener) {
    }

    /**
     * Ignores the request; the real client opens a paysheet for it.
     */
    public void startCheckout(PayPalNativeCheckoutRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            listener.onPayPalCheckoutStart();
            listener.onPayPalCheckoutCanceled();
        });
    }
}
