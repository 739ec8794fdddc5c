// Stand-in for Braintree Android SDK v3 (com.braintreepayments.api:braintree 3.x) models.VenmoAccountNonce: no
// Braintree gateway here; payments end cancelled unless a test sets a nonce.
package com.braintreepayments.api.models;

public class VenmoAccountNonce extends PaymentMethodNonce {
    private final String username;

    public VenmoAccountNonce(String nonce, String username) {
        super(nonce);
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    @Override
    public String getTypeLabel() {
        return "Venmo";
    }
}
