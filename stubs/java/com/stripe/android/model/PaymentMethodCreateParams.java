// Stand-in for Stripe SDK com.stripe.android.model.PaymentMethodCreateParams: the card details of a
// new payment method.
package com.stripe.android.model;

public class PaymentMethodCreateParams {
    private final String number;
    private final Integer expiryMonth;
    private final Integer expiryYear;
    private final String cvc;

    public PaymentMethodCreateParams(String number, Integer expiryMonth, Integer expiryYear, String cvc) {
        this.number = number;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        this.cvc = cvc;
    }

    public String getNumber() { return number; }
    public Integer getExpiryMonth() { return expiryMonth; }
    public Integer getExpiryYear() { return expiryYear; }
    public String getCvc() { return cvc; }
}
