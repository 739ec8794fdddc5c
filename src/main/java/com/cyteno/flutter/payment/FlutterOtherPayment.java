package com.cyteno.flutter.payment;

import android.content.Context;

import lombok.Data;

/**
 * The PayPal/Venmo payment waiting to be run by FlutterPaymentActivity when its launch intent
 * carries no pay data: payment type (0 PayPal, else Venmo), version, flow version, Braintree token
 * and the order response JSON.
 */
@Data
public class FlutterOtherPayment {

    /**
     * One process-wide holder; its fields keep the last payment's values until they are set again.
     */
    private static FlutterOtherPayment mInstance;

    private int paymentType;
    private int version;
    private String flowVersion;
    private String payToken;
    private String response;

    /**
     * Synchronized so two first calls cannot create two holders; every later call returns the same
     * instance.
     */
    public static synchronized FlutterOtherPayment getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new FlutterOtherPayment();
        }
        return mInstance;
    }
}
