// Stand-in for Braintree Android SDK v4 VenmoClient: with no Venmo app here the listener hears a cancel, unless a
// test set the nonce with setTestNextNonce.
package com.braintreepayments.api;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

public class VenmoClient {
    private static VenmoAccountNonce testNextNonce;

    /** Test hook: the next Venmo authorization is approved with this nonce (used once). */
    public static void setTestNextNonce(VenmoAccountNonce nonce) {
        testNextNonce = nonce;
    }

    private final BraintreeClient braintreeClient;
    private VenmoListener listener;

    public VenmoClient(FragmentActivity activity, BraintreeClient braintreeClient) {
        this.braintreeClient = braintreeClient;
    }

    public void setListener(VenmoListener listener) {
        this.listener = listener;
    }

    public void tokenizeVenmoAccount(FragmentActivity activity, VenmoRequest request) {
        VenmoAccountNonce nonce = testNextNonce;
        testNextNonce = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (nonce != null) listener.onVenmoSuccess(nonce);
            else listener.onVenmoFailure(new UserCanceledException("User canceled Venmo."));
        });
    }
}
