// Stand-in for the PayPal Android SDK (com.paypal.android paypalwebpayments.PayPalWebCheckoutClient, not served). No PayPal here:
// a checkout ends cancelled unless a test sets the payer id with setTestNextPayerId.
package com.paypal.android.paypalwebpayments;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.paypal.android.corepayments.CoreConfig;

public class PayPalWebCheckoutClient {
    private static String testNextPayerId;

    /** Test hook: the next checkout is approved by this payer (used once). */
    public static void setTestNextPayerId(String payerId) {
        testNextPayerId = payerId;
    }

    private final CoreConfig config;
    private final String urlScheme;
    private PayPalWebCheckoutListener listener;

    public PayPalWebCheckoutClient(FragmentActivity activity, CoreConfig config, String urlScheme) {
        this.config = config;
        this.urlScheme = urlScheme;
    }

    public void setListener(PayPalWebCheckoutListener listener) {
        this.listener = listener;
    }

    public void start(PayPalWebCheckoutRequest request) {
        String payerId = testNextPayerId;
        testNextPayerId = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (payerId != null) {
                listener.onPayPalWebSuccess(new PayPalWebCheckoutResult(request.getOrderId(), payerId));
            } else {
                listener.onPayPalWebCanceled();
            }
        });
    }
}
