// Stand-in for Stripe SDK com.stripe.android.googlepaylauncher.GooglePayEnvironment.
package com.stripe.android.googlepaylauncher;

public enum GooglePayEnvironment {
    Production,
    Test
}
