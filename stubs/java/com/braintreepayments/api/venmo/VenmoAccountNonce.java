// Stand-in for Braintree Android SDK v5 venmo.VenmoAccountNonce. There is no PayPal/Venmo here: a launch is
// "started" and the return to the app is a cancel unless a test set the nonce with the
// launcher's setTestNextNonce.
package com.braintreepayments.api.venmo;

import java.io.Serializable;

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
