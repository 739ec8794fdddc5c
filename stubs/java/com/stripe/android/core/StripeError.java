// Stand-in for Stripe SDK com.stripe.android.core.StripeError: the error code of a failed call.
package com.stripe.android.core;

import java.io.Serializable;

public class StripeError implements Serializable {
    private final String code;

    public StripeError(String code) {
        this.code = code;
    }

    public String getCode() { return code; }
}
