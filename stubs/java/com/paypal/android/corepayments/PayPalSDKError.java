// Stand-in for the PayPal Android SDK (com.paypal.android corepayments.PayPalSDKError, not served). No PayPal here:
// a checkout ends cancelled.
package com.paypal.android.corepayments;

public class PayPalSDKError extends Exception {
    private final String errorDescription;

    /**
     * The code is dropped, unlike the SDK's class, which exposes it.
     */
    public PayPalSDKError(int code, String errorDescription, Throwable cause) {
        super(errorDescription, cause);
        this.errorDescription = errorDescription;
    }

    public String getErrorDescription() { return errorDescription; }
}
