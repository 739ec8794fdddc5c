// Stand-in for Stripe SDK com.stripe.android.payments.paymentlauncher.PaymentLauncher. No card is
// ever charged here: confirm() answers Canceled unless a test has set the next result with
// setTestNextResult.
package com.stripe.android.payments.paymentlauncher;

import android.os.Handler;
import android.os.Looper;

import androidx.activity.ComponentActivity;

import com.stripe.android.model.ConfirmSetupIntentParams;

public class PaymentLauncher {

    public static final Companion Companion = new Companion();

    private static PaymentResult testNextResult;

    /** Test hook: the result of the next confirm call (used once). */
    public static void setTestNextResult(PaymentResult result) {
        testNextResult = result;
    }

    private final String publishableKey;
    private final String stripeAccountId;
    private final PaymentResultCallback callback;

    private PaymentLauncher(String publishableKey, String stripeAccountId, PaymentResultCallback callback) {
        this.publishableKey = publishableKey;
        this.stripeAccountId = stripeAccountId;
        this.callback = callback;
    }

    public void confirm(ConfirmSetupIntentParams params) {
        PaymentResult result = testNextResult != null ? testNextResult : PaymentResult.Canceled.INSTANCE;
        testNextResult = null;
        new Handler(Looper.getMainLooper()).post(() -> callback.onPaymentResult(result));
    }

    public interface PaymentResultCallback {
        void onPaymentResult(PaymentResult paymentResult);
    }

    public static final class Companion {
        private Companion() {}

        public PaymentLauncher create(ComponentActivity activity, String publishableKey, String stripeAccountId,
                                      PaymentResultCallback callback) {
            return new PaymentLauncher(publishableKey, stripeAccountId, callback);
        }
    }
}
