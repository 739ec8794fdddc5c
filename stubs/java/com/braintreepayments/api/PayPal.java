// Stand-in for Braintree Android SDK v3 (com.braintreepayments.api:braintree 3.x) PayPal: no
// Braintree gateway here; payments end cancelled.
package com.braintreepayments.api;

import com.braintreepayments.api.models.PayPalRequest;

public class PayPal {
    public static final int PAYPAL_REQUEST_CODE = 13591;

    public static void requestOneTimePayment(BraintreeFragment fragment, PayPalRequest request) {
        // Always posts a cancel at once; v3 opens PayPal in a browser.
        fragment.postNonceOrCancel(null, PAYPAL_REQUEST_CODE);
    }
}
