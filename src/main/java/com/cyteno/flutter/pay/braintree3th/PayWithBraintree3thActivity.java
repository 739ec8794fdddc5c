/*
 * Hosts the Braintree payment screen. On create it hands itself to PayManager's current client to
 * start the payment, and on each resume or new intent it asks that client to handle a return. If
 * the client is not a PayWithBraintree3th, the screen just finishes.
 */
package com.cyteno.flutter.pay.braintree3th;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentActivity;

import com.cyteno.flutter.pay.PayClient;
import com.cyteno.flutter.pay.PayManager;

public class PayWithBraintree3thActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PayClient client = PayManager.getInstance().getClient();
        if (client != null && client instanceof PayWithBraintree3th) {
            PayWithBraintree3th payWithBraintree3th = (PayWithBraintree3th) client;
            payWithBraintree3th.payAfterStartActivity(this);
        } else {
            finish();
        }
        // Back presses are swallowed, so the screen closes only through the client's result paths
        // or the finish calls here.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                //doNothing, prevent back key (勿删)
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first, because the client reads the return data from getIntent().
        setIntent(intent);
        PayClient client = PayManager.getInstance().getClient();
        if (client != null && client instanceof PayWithBraintree3th) {
            PayWithBraintree3th payWithBraintree3th = (PayWithBraintree3th) client;
            payWithBraintree3th.handleResultWhenActivityOnResume(this);
        } else {
            finish();
        }
    }

    @Override
    protected void onResume() {
        // onResume also runs right after onCreate; the client ignores calls that have nothing
        // pending.
        super.onResume();
        PayClient client = PayManager.getInstance().getClient();
        if (client != null && client instanceof PayWithBraintree3th) {
            PayWithBraintree3th payWithBraintree3th = (PayWithBraintree3th) client;
            payWithBraintree3th.handleResultWhenActivityOnResume(this);
        } else {
            finish();
        }
    }
}
