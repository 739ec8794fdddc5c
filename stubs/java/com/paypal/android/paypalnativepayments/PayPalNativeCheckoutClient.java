// Stand-in for the PayPal Android SDK (com.paypal.android paypalnativepayments.PayPalNativeCheckoutClient, not served). No PayPal here:
// a checkout ends cancelled unless a test sets the payer id with setTestNextPayerId.
package com.paypal.android.paypalnativepayments;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.paypal.android.corepayments.CoreConfig;

public class PayPalNativeCheckoutClient {
    private static String testNextPayerId;

    /** Test hook: the next checkout is approved by this payer (used once). */
    public static void setTestNextPayerId(String payerId) {
        testNextPayerId = payerId;
    }

    private final CoreConfig config;
    private final String returnUrl;
    private PayPalNativeCheckoutListener listener;
    private PayPalNativeShippingListener shippingListener;

    public PayPalNativeCheckoutClient(Application application, CoreConfig config, String returnUrl) {
        this.config = config;
        this.returnUrl = returnUrl;
    }

    public void setListener(PayPalNativeCheckoutListener listener) {
        this.listener = listener;
    }

    public void setShippingListener(PayPalNativeShippingListener shippingListener) {
        this.shippingListener = shippingListener;
    }

    public void startCheckout(PayPalNativeCheckoutRequest request) {
        String payerId = testNextPayerId;
        testNextPayerId = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            listener.onPayPalCheckoutStart();
            if (payerId != null) {
                listener.onPayPalCheckoutSuccess(new PayPalNativeCheckoutResult(request.getOrderId(), payerId));
            } else {
                listener.onPayPalCheckoutCanceled();
            }
        });
    }
}
