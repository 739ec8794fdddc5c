// Stand-in for Braintree Android SDK v3 (com.braintreepayments.api:braintree 3.x) interfaces.BraintreeCancelListener: no
// Braintree gateway here; payments end cancelled unless a test sets a nonce.
package com.braintreepayments.api.interfaces;

public interface BraintreeCancelListener extends BraintreeListener {
    void onCancel(int requestCode);
}
