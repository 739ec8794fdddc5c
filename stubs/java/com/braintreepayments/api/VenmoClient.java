// Stand-in for Braintree Android SDK v4 VenmoClient: with no Venmo app here the listener hears a cancel.
package com.braintreepayments.api;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

public class VenmoClient {
    private final BraintreeClient braintreeClient;
    private VenmoListener listener;

    public VenmoClient(FragmentActivity activity, BraintreeClient braintreeClient) {
        this.braintreeClient = braintreeClient;
    }

    public void setListener(VenmoListener listener) {
        this.listener = listener;
    }

    public void tokenizeVenmoAccount(FragmentActivity activity, VenmoRequest request) {
        // Always a cancel here, never launching Venmo, unlike the SDK.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onVenmoFailure(new UserCanceledException("User canceled Venmo."));
        });
    }
}
