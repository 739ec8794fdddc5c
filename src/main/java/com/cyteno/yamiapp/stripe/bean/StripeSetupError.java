/*
 * Stripe failure rebuilt by Gson; StripePayment reads only code and declineCode.
 */
package com.cyteno.yamiapp.stripe.bean;

import lombok.Data;

@Data
public class StripeSetupError {
    String code;
    String declineCode;
    boolean isClientError;
    String requestId;
    int statusCode;
    String detailMessage;

}
