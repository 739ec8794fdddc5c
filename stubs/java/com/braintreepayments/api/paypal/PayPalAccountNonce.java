// Stand-in for Braintree Android SDK v5 paypal.PayPalAccountNonce. There is no PayPal/Venmo here: a launch is
// "started" and the return to the app is a cancel unless a test set the nonce with the
// launcher's setTestNextNonce.
package com.braintreepayments.api.paypal;

import com.braintreepayments.api.core.PostalAddress;

import java.io.Serializable;

public class PayPalAccountNonce implements Serializable {
    private final String string;
    private final String email;
    private final String payerId;
    private final String firstName;
    private final String lastName;
    private final PostalAddress billingAddress;

    public PayPalAccountNonce(String string, String email, String payerId, String firstName, String lastName,
                              PostalAddress billingAddress) {
        this.string = string;
        this.email = email;
        this.payerId = payerId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.billingAddress = billingAddress;
    }

    public String getString() { return string; }
    public String getEmail() { return email; }
    public String getPayerId() { return payerId; }
    public String getFirstName() { return firstName; }
    public String getLastName() { return lastName; }
    public PostalAddress getBillingAddress() { return billingAddress; }
}
