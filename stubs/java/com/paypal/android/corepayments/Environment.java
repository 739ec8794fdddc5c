// Stand-in for the PayPal Android SDK (com.paypal.android corepayments.Environment, not served). No PayPal here:
// a checkout ends cancelled unless a test sets the payer id with setTestNextPayerId.
package com.paypal.android.corepayments;

public enum Environment {
    LIVE,
    SANDBOX
}
