// Stand-in for the Stripe SDK's resource class: the only string the app reads maps to the
// platform's own "Cancel".
package com.stripe.android;

public final class R {
    private R() {}

    public static final class string {
        private string() {}

        public static final int cancel = android.R.string.cancel;
    }
}
