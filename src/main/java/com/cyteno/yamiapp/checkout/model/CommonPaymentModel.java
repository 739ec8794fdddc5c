/*
 * Holds a saved card's profile, tail, expiry and type for checkout, with its billing
 * CommonAddressModel. CVV checking defaults on.
 */
package com.cyteno.yamiapp.checkout.model;

import lombok.Data;

@Data
public class CommonPaymentModel {
    private String firstname;
    private CommonAddressModel address;
    private String profile_id;
    private String tail;
    private String exp_month;
    private String exp_year;
    private String type;
    private String lastname;
    private String pm_id;

    private boolean check_cvv = true;
    private int card_source;

    public String getName(){
        // Joins the names without empty checks.
        return firstname+" "+lastname;
    }
}
