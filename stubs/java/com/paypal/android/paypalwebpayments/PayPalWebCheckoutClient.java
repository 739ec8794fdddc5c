// Stand-in for the PayPal Android SDK (com.paypal.android paypalwebpayments.PayPalWebCheckoutClient, not served). No PayPal here:
// a checkout ends cancelled.
package com.paypal.android.paypalwebpayments;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.paypal.android.corepayments.CoreConfig;

public class PayPalWebCheckoutClient {
    private PayPalWebCheckoutListener listener;

    public PayPalWebCheckoutClient(FragmentActivity activity, CoreConfig config, String urlScheme) {
    }

    public void setListener(PayPalWebCheckoutListener listener) {
        this.listener = listener;
    }

    /**
     * Ignores the request; the SDK opens a browser checkout.
     */
    public void start(PayPalWebCheckoutRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            listener.onPayPalWebCanceled();
        });
    }
}
