// Stand-in for Braintree Android SDK v4 VenmoRequest.
package com.braintreepayments.api;

public class VenmoRequest {
    private final int paymentMethodUsage;

    public VenmoRequest(int paymentMethodUsage) {
        this.paymentMethodUsage = paymentMethodUsage;
    }

    public int getPaymentMethodUsage() { return paymentMethodUsage; }
}
