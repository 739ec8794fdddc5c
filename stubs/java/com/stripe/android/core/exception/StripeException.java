// Stand-in for Stripe SDK com.stripe.android.core.exception.StripeException.
package com.stripe.android.core.exception;

import com.stripe.android.core.StripeError;

public class StripeException extends Exception {
    private final StripeError stripeError;

    public StripeException(StripeError stripeError, String message) {
        super(message);
        this.stripeError = stripeError;
    }

    public StripeError getStripeError() {
        return stripeError;
    }
}
