// Stand-in for Braintree Android SDK v4 PayPalAccountNonce.
package com.braintreepayments.api;

import java.io.Serializable;

/**
 * The SDK's nonce is Parcelable, not Serializable.
 */
public class PayPalAccountNonce implements Serializable {
    private final String string;
    private final String email;
    private final String payerId;

    public PayPalAccountNonce(String string, String email, String payerId) {
        this.string = string;
        this.email = email;
        this.payerId = payerId;
    }

    public String getString() { return string; }
    public String getEmail() { return email; }
    public String getPayerId() { return payerId; }
}
