// Stand-in for Braintree Android SDK v4 BrowserSwitchResult: the outcome of a return from the browser.
package com.braintreepayments.api;

public class BrowserSwitchResult {
    public static final int STATUS_SUCCESS = 1;
    public static final int STATUS_CANCELED = 2;

    private final int status;
    private final int requestCode;

    BrowserSwitchResult(int status, int requestCode) {
        this.status = status;
        this.requestCode = requestCode;
    }

    public int getStatus() { return status; }
    public int getRequestCode() { return requestCode; }
}
