// Stand-in for Stripe SDK com.stripe.android.model.PaymentMethodCreateParams: the card details of a
// new payment method. No card is charged here (see PaymentLauncher), so they are not kept.
package com.stripe.android.model;

public class PaymentMethodCreateParams {

    public PaymentMethodCreateParams(String number, Integer expiryMonth, Integer expiryYear, String cvc) {
    }
}
