// Stand-in for Braintree Android SDK v3 (com.braintreepayments.api:braintree 3.x) interfaces.PaymentMethodNonceCreatedListener: no
// Braintree gateway here; payments end cancelled unless a test sets a nonce.
package com.braintreepayments.api.interfaces;

public interface PaymentMethodNonceCreatedListener extends BraintreeListener {
    void onPaymentMethodNonceCreated(com.braintreepayments.api.models.PaymentMethodNonce paymentMethodNonce);
}
