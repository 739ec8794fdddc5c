// Stand-in for Braintree Android SDK v3 (com.braintreepayments.api:braintree 3.x) models.PayPalAccountNonce: no
// Braintree gateway here; payments end cancelled unless a test sets a nonce.
package com.braintreepayments.api.models;

/**
 * Holds PayPal payer details and two addresses exactly as passed to the constructor; the type
 * label is fixed as PayPal.
 */
public class PayPalAccountNonce extends PaymentMethodNonce {
    private final String email;
    private final String firstName;
    private final String lastName;
    private final String phone;
    private final String payerId;
    private final PostalAddress billingAddress;
    private final PostalAddress shippingAddress;
    private final PayPalCreditFinancing creditFinancing;

    public PayPalAccountNonce(String nonce, String email, String firstName, String lastName, String phone, String payerId,
                              PostalAddress billingAddress, PostalAddress shippingAddress) {
        super(nonce);
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.phone = phone;
        this.payerId = payerId;
        this.billingAddress = billingAddress;
        this.shippingAddress = shippingAddress;
        // The constructor takes no financing value, so getCreditFinancing always returns null.
        this.creditFinancing = null;
    }

    public String getEmail() { return email; }
    public String getFirstName() { return firstName; }
    public String getLastName() { return lastName; }
    public String getPhone() { return phone; }
    public String getPayerId() { return payerId; }
    public PostalAddress getBillingAddress() { return billingAddress; }
    public PostalAddress getShippingAddress() { return shippingAddress; }
    public PayPalCreditFinancing getCreditFinancing() { return creditFinancing; }

    @Override
    public String getTypeLabel() {
        return "PayPal";
    }
}
