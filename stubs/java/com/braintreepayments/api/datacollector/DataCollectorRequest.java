// Stand-in for Braintree Android SDK v5 datacollector.DataCollectorRequest. There is no PayPal/Venmo here: a launch is
// "started" and the return to the app is a cancel unless a test set the nonce with the
// launcher's setTestNextNonce.
package com.braintreepayments.api.datacollector;

public class DataCollectorRequest {
    private final boolean hasUserLocationConsent;

    public DataCollectorRequest(boolean hasUserLocationConsent) {
        this.hasUserLocationConsent = hasUserLocationConsent;
    }

    public boolean getHasUserLocationConsent() { return hasUserLocationConsent; }
}
