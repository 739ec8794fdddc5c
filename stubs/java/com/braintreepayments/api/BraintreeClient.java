// Stand-in for Braintree Android SDK v4 BraintreeClient. A started browser switch (PayPal) is remembered here and
// delivered on the next resume; with no PayPal site the return is a cancel unless a test approved it.
package com.braintreepayments.api;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

public class BraintreeClient {
    private final Context context;
    private final String authorization;
    private Integer pendingRequestCode;

    public BraintreeClient(Context context, String authorization) {
        this.context = context;
        this.authorization = authorization;
    }

    public String getAuthorization() {
        return authorization;
    }

    void startBrowserSwitch(int requestCode) {
        pendingRequestCode = requestCode;
    }

    /** The pending switch's result, once; null when nothing is pending. */
    public BrowserSwitchResult deliverBrowserSwitchResult(FragmentActivity activity) {
        if (pendingRequestCode == null) return null;
        int code = pendingRequestCode;
        pendingRequestCode = null;
        // Success only for PayPal with a test nonce; the SDK reads the browser's return instead.
        boolean approved = code == PayPalClient.PAYPAL_REQUEST_CODE && PayPalClient.hasTestNonce();
        return new BrowserSwitchResult(approved ? BrowserSwitchResult.STATUS_SUCCESS : BrowserSwitchResult.STATUS_CANCELED, code);
    }

    public void clearActiveBrowserSwitchRequests(Context context) {
        pendingRequestCode = null;
    }
}
