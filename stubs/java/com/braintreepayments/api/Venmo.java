// Stand-in for Braintree Android SDK v3 (com.braintreepayments.api:braintree 3.x) Venmo: no
// Braintree gateway here; payments end cancelled unless a test sets a nonce.
package com.braintreepayments.api;

import android.content.Context;
import android.content.Intent;

import com.braintreepayments.api.models.VenmoAccountNonce;

public class Venmo {
    public static final int VENMO_REQUEST_CODE = 13488;
    static final String PACKAGE_NAME = "com.venmo";

    private static VenmoAccountNonce testNextNonce;

    /** Test hook: the next Venmo authorization is approved with this nonce (used once). */
    public static void setTestNextNonce(VenmoAccountNonce nonce) {
        testNextNonce = nonce;
    }

    public static boolean isVenmoInstalled(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(PACKAGE_NAME);
        return intent != null;
    }

    public static void authorizeAccount(BraintreeFragment fragment, boolean vault) {
        VenmoAccountNonce nonce = testNextNonce;
        testNextNonce = null;
        fragment.postNonceOrCancel(nonce, VENMO_REQUEST_CODE);
    }
}
