// Stand-in for the PayPal Android SDK (com.paypal.android corepayments.CoreConfig, not served). No PayPal here:
// a checkout ends cancelled.
package com.paypal.android.corepayments;

public class CoreConfig {

    /**
     * Both arguments are ignored here; the real CoreConfig keeps them.
     */
    public CoreConfig(String clientId, Environment environment) {
    }
}
