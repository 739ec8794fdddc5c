// Stand-in for Braintree Android SDK v4 PayPalClient: tokenizing starts a browser switch on the BraintreeClient; the
// return is refused when the client's authorization is empty, and otherwise gives a cancel unless a test set the
// nonce with setTestNextNonce.
package com.braintreepayments.api;

import androidx.fragment.app.FragmentActivity;

public class PayPalClient {
    static final int PAYPAL_REQUEST_CODE = 13591;

    private static PayPalAccountNonce testNextNonce;

    /** Test hook: the next PayPal return is approved with this nonce (used once). */
    public static void setTestNextNonce(PayPalAccountNonce nonce) {
        testNextNonce = nonce;
    }

    static boolean hasTestNonce() {
        return testNextNonce != null;
    }

    private final BraintreeClient braintreeClient;

    public PayPalClient(FragmentActivity activity, BraintreeClient braintreeClient) {
        this.braintreeClient = braintreeClient;
    }

    /**
     * The request and activity go unused; the SDK builds the checkout from the request before
     * switching.
     */
    public void tokenizePayPalAccount(FragmentActivity activity, PayPalCheckoutRequest request) {
        braintreeClient.startBrowserSwitch(PAYPAL_REQUEST_CODE);
    }

    /**
     * A successful switch is a cancel unless a test nonce is set; the SDK tokenizes the return.
     */
    public void onBrowserSwitchResult(BrowserSwitchResult result, PayPalBrowserSwitchResultCallback callback) {
        String authorization = braintreeClient.getAuthorization();
        if (authorization == null || authorization.isEmpty()) {
            testNextNonce = null;
            callback.onResult(null, new Exception("Tokenization Key or Client Token was invalid."));
        } else if (result.getStatus() == BrowserSwitchResult.STATUS_SUCCESS && testNextNonce != null) {
            PayPalAccountNonce nonce = testNextNonce;
            testNextNonce = null;
            callback.onResult(nonce, null);
        } else {
            callback.onResult(null, new UserCanceledException("User canceled PayPal."));
        }
    }
}
