/*
 * Lombok data holder for the fields of an Alipay enrollment request, with the amount kept as a
 * string.
 */
package com.cyteno.yamiapp.checkout.model;

import lombok.Data;

@Data
public class AlipayEnrollRequestModel {

    private String return_url;
    private String purchase_id;
    private String currency;
    private String amount;
    private int pay_method;
    private int version;
    private String session_id;

}
