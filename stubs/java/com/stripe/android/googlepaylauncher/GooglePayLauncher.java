// Stand-in for Stripe SDK com.stripe.android.googlepaylauncher.GooglePayLauncher. There is no
// Google Pay here: the ready check answers false and a presented payment ends Canceled, unless a
// test has set the next result with setTestNextResult.
package com.stripe.android.googlepaylauncher;

import android.os.Handler;
import android.os.Looper;

import androidx.activity.ComponentActivity;

public class GooglePayLauncher {

    private static Result testNextResult;

    /** Test hook: the result of the next presentForPaymentIntent call (used once). */
    public static void setTestNextResult(Result result) {
        testNextResult = result;
    }

    private final ResultCallback resultCallback;

    public GooglePayLauncher(ComponentActivity activity, Config config, ReadyCallback readyCallback, ResultCallback resultCallback) {
        this.resultCallback = resultCallback;
        new Handler(Looper.getMainLooper()).post(() -> readyCallback.onReady(false));
    }

    public void presentForPaymentIntent(String clientSecret) {
        if (clientSecret == null || clientSecret.isEmpty()) {
            throw new IllegalArgumentException("clientSecret is empty");
        }
        Result result = testNextResult != null ? testNextResult : Result.Canceled.INSTANCE;
        testNextResult = null;
        new Handler(Looper.getMainLooper()).post(() -> resultCallback.onResult(result));
    }

    public interface ReadyCallback {
        void onReady(boolean isReady);
    }

    public interface ResultCallback {
        void onResult(Result result);
    }

    public static class BillingAddressConfig {
        public BillingAddressConfig() {}
    }

    public static class Config {
        public Config(GooglePayEnvironment environment, String merchantCountryCode, String merchantName,
                      boolean isEmailRequired, BillingAddressConfig billingAddressConfig,
                      boolean existingPaymentMethodRequired) {
        }
    }

    public abstract static class Result {
        private Result() {}

        public static final class Completed extends Result {
            public static final Completed INSTANCE = new Completed();
            private Completed() {}
        }

        public static final class Canceled extends Result {
            public static final Canceled INSTANCE = new Canceled();
            private Canceled() {}
        }

        public static final class Failed extends Result {
            private final Throwable error;

            public Failed(Throwable error) {
                this.error = error;
            }

            public Throwable getError() {
                return error;
            }
        }
    }
}
