// Stand-in for Braintree Android SDK v4 PayPalBrowserSwitchResultCallback.
package com.braintreepayments.api;

public interface PayPalBrowserSwitchResultCallback {
    void onResult(PayPalAccountNonce payPalAccountNonce, Exception error);
}
