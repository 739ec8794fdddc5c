package com.cyteno.flutter.pay.citconupi;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.cyteno.flutter.pay.PayClient;
import com.cyteno.flutter.pay.PayManager;

/**
 * Transparent host for a UPI payment: on creation it hands itself to the pending
 * PayWithSyrovioUpi client, which registers its result launcher here and finishes it with the
 * outcome.
 */
public class PayWithSyrovioUpiActivity extends FragmentActivity {

    /**
     * The pending client is read only after the base onCreate, so the activity is fully created
     * before the client uses it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PayClient client = PayManager.getInstance().getClient();
        if (client instanceof PayWithSyrovioUpi) {
            // Must run during onCreate: the result launcher can only be registered before start.
            ((PayWithSyrovioUpi) client).startPayment(this);
        } else {
            // No UPI payment is pending here, so this host has nothing to show and closes at once.
            finish();
        }
    }
}
