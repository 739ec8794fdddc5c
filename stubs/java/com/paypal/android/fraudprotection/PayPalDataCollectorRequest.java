// Stand-in for the PayPal Android SDK (com.paypal.android fraudprotection.PayPalDataCollectorRequest, not served). No PayPal here:
// a checkout ends cancelled unless a test sets the payer id with setTestNextPayerId.
package com.paypal.android.fraudprotection;

public class PayPalDataCollectorRequest {
    private final boolean hasUserLocationConsent;

    public PayPalDataCollectorRequest(boolean hasUserLocationConsent) {
        this.hasUserLocationConsent = hasUserLocationConsent;
    }

    public boolean getHasUserLocationConsent() { return hasUserLocationConsent; }
}
