// Stand-in for Braintree Android SDK v5 paypal.PayPalCheckoutRequest. There is no PayPal/Venmo here: a launch is
// "started" and the return to the app is a cancel unless a test set the nonce with the
// launcher's setTestNextNonce.
package com.braintreepayments.api.paypal;

public class PayPalCheckoutRequest {
    private final String amount;
    private final boolean hasUserLocationConsent;
    private String currencyCode;
    private String displayName;
    private boolean shouldOfferPayLater;

    public PayPalCheckoutRequest(String amount, boolean hasUserLocationConsent) {
        this.amount = amount;
        this.hasUserLocationConsent = hasUserLocationConsent;
    }

    public void setCurrencyCode(String currencyCode) { this.currencyCode = currencyCode; }
    public void setDisplayName(String displayName) { this.displayName = displayName; }
    public void setShouldOfferPayLater(boolean shouldOfferPayLater) { this.shouldOfferPayLater = shouldOfferPayLater; }

    String toJson() {
        return "{\"amount\":\"" + amount + "\",\"currency_iso_code\":\"" + currencyCode
                + "\",\"offer_pay_later\":" + shouldOfferPayLater + "}";
    }
}
