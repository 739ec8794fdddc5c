// Stand-in for Braintree Android SDK v3 (com.braintreepayments.api:braintree 3.x) models.PayPalRequest: no
// Braintree gateway here; payments end cancelled unless a test sets a nonce.
package com.braintreepayments.api.models;

public class PayPalRequest {
    private final String amount;
    private String currencyCode;

    public PayPalRequest(String amount) {
        this.amount = amount;
    }

    public PayPalRequest currencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
        return this;
    }

    public String getAmount() { return amount; }
    public String getCurrencyCode() { return currencyCode; }
}
