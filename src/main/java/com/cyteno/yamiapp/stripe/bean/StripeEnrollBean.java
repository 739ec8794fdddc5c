/*
 * Stripe enrollment payload; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.cyteno.yamiapp.stripe.bean;

import lombok.Data;

@Data
public class StripeEnrollBean {

    double amount;
    String radar_session;
    String zipcode;
    int version;
    long purchase_id;
    String currency;
    String profile_id;


}
