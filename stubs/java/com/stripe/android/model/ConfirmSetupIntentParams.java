// Stand-in for Stripe SDK com.stripe.android.model.ConfirmSetupIntentParams.
package com.stripe.android.model;

public class ConfirmSetupIntentParams {

    private ConfirmSetupIntentParams() {
    }

    public static ConfirmSetupIntentParams create(PaymentMethodCreateParams paymentMethodCreateParams, String clientSecret) {
        return new ConfirmSetupIntentParams();
    }
}
