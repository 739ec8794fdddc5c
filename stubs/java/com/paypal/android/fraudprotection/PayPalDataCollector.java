// Stand-in for the PayPal Android SDK (com.paypal.android fraudprotection.PayPalDataCollector, not served). No PayPal here:
// a checkout ends cancelled.
package com.paypal.android.fraudprotection;

import android.content.Context;

import com.paypal.android.corepayments.CoreConfig;

import java.util.UUID;

/** Device data is a fresh client metadata id (a 32-character hex string) per call. */
public class PayPalDataCollector {

    public PayPalDataCollector(CoreConfig config) {
    }

    public String collectDeviceData(Context context, PayPalDataCollectorRequest request) {
        // Context and request are ignored here.
        return UUID.randomUUID().toString().replace("-", "");
    }
}
