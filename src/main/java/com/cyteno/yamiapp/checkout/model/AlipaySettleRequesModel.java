package com.cyteno.yamiapp.checkout.model;

import lombok.Data;

/**
 * Body of the Alipay settle request (sent as JSON after the Alipay SDK returns): the signed order
 * fields and the SDK's confirmation string.
 */
@Data
public class AlipaySettleRequesModel {
    private String sign;
    private String sign_type;
    private String body;
    private String out_trade_no;
    private String total_fee;
    private String partner;
    private String notify_url;
    private String service;
    private String input_charset;
    private String payment_type;
    private String it_b_pay;
    private String success;
    private String confirmation;
    /**
     * An int, so it is 0 when never set. Unlike the String fields, it is never null.
     */
    private int version;
}
