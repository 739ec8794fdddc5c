// Stand-in for the PayPal Android SDK (com.paypal.android fraudprotection.PayPalDataCollectorRequest, not served). No PayPal here:
// a checkout ends cancelled.
package com.paypal.android.fraudprotection;

public class PayPalDataCollectorRequest {

    public PayPalDataCollectorRequest(boolean hasUserLocationConsent) {
    }
}
