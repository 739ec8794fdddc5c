// Stand-in for Braintree Android SDK v3 (com.braintreepayments.api:braintree 3.x) models.PaymentMethodNonce: no
// Braintree gateway here; payments end cancelled unless a test sets a nonce.
package com.braintreepayments.api.models;

import java.io.Serializable;

public abstract class PaymentMethodNonce implements Serializable {
    private final String nonce;

    protected PaymentMethodNonce(String nonce) {
        this.nonce = nonce;
    }

    public String getNonce() {
        return nonce;
    }

    public abstract String getTypeLabel();
}
