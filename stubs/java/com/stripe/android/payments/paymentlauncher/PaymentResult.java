// Stand-in for Stripe SDK com.stripe.android.payments.paymentlauncher.PaymentResult.
package com.stripe.android.payments.paymentlauncher;

public abstract class PaymentResult {
    private PaymentResult() {}

    public static final class Completed extends PaymentResult {
        public static final Completed INSTANCE = new Completed();
        private Completed() {}
    }

    public static final class Canceled extends PaymentResult {
        public static final Canceled INSTANCE = new Canceled();
        private Canceled() {}
    }

    public static final class Failed extends PaymentResult {
        private final Throwable throwable;

        public Failed(Throwable throwable) {
            this.throwable = throwable;
        }

        public Throwable getThrowable() {
            return throwable;
        }
    }
}
