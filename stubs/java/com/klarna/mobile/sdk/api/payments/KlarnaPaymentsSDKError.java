// Stand-in for the Klarna Mobile SDK (com.klarna.mobile:sdk KlarnaPaymentsSDKError, not served). No Klarna here:
// authorization is not approved.
package com.klarna.mobile.sdk.api.payments;

public class KlarnaPaymentsSDKError {
    private final String name;
    private final String message;

    public KlarnaPaymentsSDKError(String name, String message) {
        this.name = name;
        this.message = message;
    }

    @Override
    public String toString() {
        return name + ": " + message;
    }
}
