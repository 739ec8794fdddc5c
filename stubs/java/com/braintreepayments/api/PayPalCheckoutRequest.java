// Stand-in for Braintree Android SDK v4 PayPalCheckoutRequest.
package com.braintreepayments.api;

public class PayPalCheckoutRequest {
    private final String amount;
    private String currencyCode;
    private String intent = "authorize";
    private boolean shippingAddressEditable;
    private boolean shippingAddressRequired;
    private boolean shouldOfferPayLater;
    private PostalAddress shippingAddressOverride;

    public PayPalCheckoutRequest(String amount) {
        this.amount = amount;
    }

    public void setCurrencyCode(String currencyCode) { this.currencyCode = currencyCode; }
    public void setIntent(String intent) { this.intent = intent; }
    public void setShippingAddressEditable(boolean editable) { this.shippingAddressEditable = editable; }
    public void setShippingAddressRequired(boolean required) { this.shippingAddressRequired = required; }
    public void setShippingAddressOverride(PostalAddress address) { this.shippingAddressOverride = address; }
    public void setShouldOfferPayLater(boolean offer) { this.shouldOfferPayLater = offer; }

    /**
     * The SDK has getters for the other settings too, while here they are only stored and
     * tokenizePayPalAccount never reads the request.
     */
    public String getAmount() { return amount; }
}
