// Stand-in for the PayPal Android SDK (com.paypal.android corepayments.Environment, not served). No PayPal here:
// a checkout ends cancelled.
package com.paypal.android.corepayments;

public enum Environment {
    LIVE,
    SANDBOX
}
