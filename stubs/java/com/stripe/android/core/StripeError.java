// Stand-in for Stripe SDK com.stripe.android.core.StripeError: the error code and message of a failed call.
package com.stripe.android.core;

import java.io.Serializable;

public class StripeError implements Serializable {
    private final String code;
    private final String message;
    private final String declineCode;

    public StripeError(String code, String message, String declineCode) {
        this.code = code;
        this.message = message;
        this.declineCode = declineCode;
    }

    public String getCode() { return code; }
    public String getMessage() { return message; }
    public String getDeclineCode() { return declineCode; }
}
