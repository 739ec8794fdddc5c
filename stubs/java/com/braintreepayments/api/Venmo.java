// Stand-in for Braintree Android SDK v3 (com.braintreepayments.api:braintree 3.x) Venmo: no
// Braintree gateway here; payments end cancelled.
package com.braintreepayments.api;

import android.content.Context;
import android.content.Intent;

public class Venmo {
    public static final int VENMO_REQUEST_CODE = 13488;
    static final String PACKAGE_NAME = "com.venmo";

    public static boolean isVenmoInstalled(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(PACKAGE_NAME);
        return intent != null;
    }

    public static void authorizeAccount(BraintreeFragment fragment, boolean vault) {
        // Never opens the Venmo app and ignores vault, unlike the SDK.
        fragment.postNonceOrCancel(null, VENMO_REQUEST_CODE);
    }
}
