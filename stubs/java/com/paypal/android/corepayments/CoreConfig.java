// Stand-in for the PayPal Android SDK (com.paypal.android corepayments.CoreConfig, not served). No PayPal here:
// a checkout ends cancelled unless a test sets the payer id with setTestNextPayerId.
package com.paypal.android.corepayments;

public class CoreConfig {
    private final String clientId;
    private final Environment environment;

    public CoreConfig(String clientId, Environment environment) {
        this.clientId = clientId;
        this.environment = environment;
    }

    public String getClientId() { return clientId; }
    public Environment getEnvironment() { return environment; }
}
