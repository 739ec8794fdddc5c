// Stand-in for Braintree Android SDK v3 (com.braintreepayments.api:braintree 3.x) PayPal: no
// Braintree gateway here; payments end cancelled unless a test sets a nonce.
package com.braintreepayments.api;

import com.braintreepayments.api.models.PayPalAccountNonce;
import com.braintreepayments.api.models.PayPalRequest;

public class PayPal {
    public static final int PAYPAL_REQUEST_CODE = 13591;

    private static PayPalAccountNonce testNextNonce;

    /** Test hook: the next PayPal payment is approved with this nonce (used once). */
    public static void setTestNextNonce(PayPalAccountNonce nonce) {
        testNextNonce = nonce;
    }

    public static void requestOneTimePayment(BraintreeFragment fragment, PayPalRequest request) {
        PayPalAccountNonce nonce = testNextNonce;
        testNextNonce = null;
        fragment.postNonceOrCancel(nonce, PAYPAL_REQUEST_CODE);
    }
}
