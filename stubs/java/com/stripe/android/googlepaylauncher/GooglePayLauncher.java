// Stand-in for Stripe SDK com.stripe.android.googlepaylauncher.GooglePayLauncher. There is no
// Google Pay here: the ready check answers false and a presented payment ends Canceled, unless a
// test has set the next answers with setTestReady / setTestNextResult.
package com.stripe.android.googlepaylauncher;

import android.os.Handler;
import android.os.Looper;

import androidx.activity.ComponentActivity;

public class GooglePayLauncher {

    private static boolean testReady = false;
    private static Result testNextResult;

    /** Test hook: the answer of the next ready checks. */
    public static void setTestReady(boolean ready) {
        testReady = ready;
    }

    /** Test hook: the result of the next presentForPaymentIntent call (used once). */
    public static void setTestNextResult(Result result) {
        testNextResult = result;
    }

    private final ComponentActivity activity;
    private final Config config;
    private final ResultCallback resultCallback;

    public GooglePayLauncher(ComponentActivity activity, Config config, ReadyCallback readyCallback, ResultCallback resultCallback) {
        this.activity = activity;
        this.config = config;
        this.resultCallback = resultCallback;
        final boolean ready = testReady;
        new Handler(Looper.getMainLooper()).post(() -> readyCallback.onReady(ready));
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
        private final GooglePayEnvironment environment;
        private final String merchantCountryCode;
        private final String merchantName;
        private final boolean isEmailRequired;
        private final BillingAddressConfig billingAddressConfig;
        private final boolean existingPaymentMethodRequired;

        public Config(GooglePayEnvironment environment, String merchantCountryCode, String merchantName,
                      boolean isEmailRequired, BillingAddressConfig billingAddressConfig,
                      boolean existingPaymentMethodRequired) {
            this.environment = environment;
            this.merchantCountryCode = merchantCountryCode;
            this.merchantName = merchantName;
            this.isEmailRequired = isEmailRequired;
            this.billingAddressConfig = billingAddressConfig;
            this.existingPaymentMethodRequired = existingPaymentMethodRequired;
        }

        public GooglePayEnvironment getEnvironment() { return environment; }
        public String getMerchantCountryCode() { return merchantCountryCode; }
        public String getMerchantName() { return merchantName; }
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
