/*
 * Backend secret: client_secret confirms the setup intent, and set_id is reported back afterwards;
 * Lombok generates the accessors.
 */
package com.cyteno.yamiapp.stripe.bean;

import lombok.Data;

@Data
public class StripeSecretBean {
    String client_secret;
    String set_id;
    String pi_id;

    public StripeSecretBean(String client_secret, String set_id, String pi_id) {
        this.client_secret = client_secret;
        this.set_id = set_id;
        this.pi_id = pi_id;
    }

    public StripeSecretBean() {
    }
}
