// Stand-in for Braintree Android SDK v3 (com.braintreepayments.api:braintree 3.x) models.Configuration: no
// Braintree gateway here; payments end cancelled unless a test sets a nonce.
package com.braintreepayments.api.models;

import android.content.Context;

/** The stand-in gateway offers neither PayPal nor Venmo. */
public class Configuration {
    /**
     * Both always report disabled, unlike the SDK's gateway-driven values.
     */
    private final PayPalConfiguration payPal = new PayPalConfiguration();
    private final VenmoConfiguration payWithVenmo = new VenmoConfiguration();

    public PayPalConfiguration getPayPal() { return payPal; }
    public VenmoConfiguration getPayWithVenmo() { return payWithVenmo; }

    public static class PayPalConfiguration {
        public boolean isEnabled() { return false; }
    }

    public static class VenmoConfiguration {
        public boolean isEnabled(Context context) { return false; }
    }
}
