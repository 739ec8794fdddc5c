// Stand-in for Braintree Android SDK v4 VenmoAccountNonce.
package com.braintreepayments.api;

import java.io.Serializable;

/**
 * Holds the given nonce string and username, unchecked.
 */
public class VenmoAccountNonce implements Serializable {
    private final String string;
    private final String username;

    public VenmoAccountNonce(String string, String username) {
        this.string = string;
        this.username = username;
    }

    public String getString() { return string; }
    public String getUsername() { return username; }
}
