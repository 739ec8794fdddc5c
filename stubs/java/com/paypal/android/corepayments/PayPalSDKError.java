// Stand-in for the PayPal Android SDK (com.paypal.android corepayments.PayPalSDKError, not served). No PayPal here:
// a checkout ends cancelled unless a test sets the payer id with setTestNextPayerId.
package com.paypal.android.corepayments;

public class PayPalSDKError extends Exception {
    private final int code;
    private final String errorDescription;

    public PayPalSDKError(int code, String errorDescription, Throwable cause) {
        super(errorDescription, cause);
        this.code = code;
        this.errorDescription = errorDescription;
    }

    public int getCode() { return code; }
    public String getErrorDescription() { return errorDescription; }
}
