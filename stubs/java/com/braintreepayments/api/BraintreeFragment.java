// Stand-in for Braintree Android SDK v3 (com.braintreepayments.api:braintree 3.x) BraintreeFragment: no
// Braintree gateway here; payments end cancelled unless a test sets a nonce.
package com.braintreepayments.api;

import android.app.Activity;
import android.app.Fragment;
import android.os.Handler;
import android.os.Looper;

import com.braintreepayments.api.exceptions.InvalidArgumentException;
import com.braintreepayments.api.interfaces.BraintreeCancelListener;
import com.braintreepayments.api.interfaces.ConfigurationListener;
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener;
import com.braintreepayments.api.models.Configuration;
import com.braintreepayments.api.models.PaymentMethodNonce;

/**
 * Headless fragment added to the host activity; the host's listener interfaces receive the
 * configuration, nonces and cancels.
 */
public class BraintreeFragment extends Fragment {
    private static final String TAG = "BraintreeFragment";

    private Activity host;
    private String authorization;

    public BraintreeFragment() {}

    /**
     * The SDK's newInstance returns the fragment already added under this tag if there is one;
     * this stub adds a new fragment on every call.
     */
    public static BraintreeFragment newInstance(Activity activity, String authorization) throws InvalidArgumentException {
        if (activity == null) throw new InvalidArgumentException("Activity is null");
        // Only a null or empty string is refused here, whereas the SDK parses it as a tokenization
        // key or client token and refuses any it cannot parse.
        if (authorization == null || authorization.isEmpty()) throw new InvalidArgumentException("Tokenization Key or client token was invalid.");
        BraintreeFragment fragment = new BraintreeFragment();
        fragment.host = activity;
        fragment.authorization = authorization;
        activity.getFragmentManager().beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
        if (activity instanceof ConfigurationListener) {
            final ConfigurationListener listener = (ConfigurationListener) activity;
            // This posts an empty Configuration with no network call, unlike the SDK, which
            // fetches the configuration from the gateway.
            new Handler(Looper.getMainLooper()).post(() -> listener.onConfigurationFetched(new Configuration()));
        }
        return fragment;
    }

    public String getAuthorization() {
        return authorization;
    }

    void postNonceOrCancel(PaymentMethodNonce nonce, int requestCode) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (nonce != null && host instanceof PaymentMethodNonceCreatedListener) {
                ((PaymentMethodNonceCreatedListener) host).onPaymentMethodNonceCreated(nonce);
            } else if (nonce == null && host instanceof BraintreeCancelListener) {
                ((BraintreeCancelListener) host).onCancel(requestCode);
            }
        });
    }
}
