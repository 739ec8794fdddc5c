// Stand-in for Stripe SDK com.stripe.android.payments.paymentlauncher.PaymentLauncher. No card is
// ever charged here: confirm() answers Canceled.
package com.stripe.android.payments.paymentlauncher;

import android.os.Handler;
import android.os.Looper;

import androidx.activity.ComponentActivity;

import com.stripe.android.model.ConfirmSetupIntentParams;

public class PaymentLauncher {

    public static final Companion Companion = new Companion();

    private final PaymentResultCallback callback;

    private PaymentLauncher(PaymentResultCallback callback) {
        this.callback = callback;
    }

    public void confirm(ConfirmSetupIntentParams params) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onPaymentResult(PaymentResult.Canceled.INSTANCE));
    }

    public interface PaymentResultCallback {
        void onPaymentResult(PaymentResult paymentResult);
    }

    public static final class Companion {
        private Companion() {}

        public PaymentLauncher create(ComponentActivity activity, String publishableKey, String stripeAccountId,
                                      PaymentResultCallback callback) {
            return new PaymentLauncher(callback);
        }
    }
}
