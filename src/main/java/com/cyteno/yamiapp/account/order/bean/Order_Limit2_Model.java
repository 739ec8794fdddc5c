/*
 * Lombok data bean for an order summary entry that CustomerOrderInteractor parses from JSON. It
 * adds a language-aware description and a check for whether the payment deadline has passed.
 */
package com.cyteno.yamiapp.account.order.bean;

import com.cyteno.linden.library.components.LanguageUtils;

import lombok.Data;

@Data
public class Order_Limit2_Model {
    private String image;
    private int qty;
    private int status;
    private int from_ad;
    private long in_dtm;
    private long purchase_id;
    private long order_id;
    private String order_sn;
    private long pay_end_time;
    private String desc;
    private String edesc;
    private int order_type;
    private int receive_type;
    private String receive_email;

    /**
     * Replaces the Lombok getter, returning desc or edesc as LanguageUtils chooses for the current
     * language.
     */
    public String getDesc() {
        return LanguageUtils.getStringWithLanguage(this.desc, this.edesc);
    }

    public boolean isTimeOut() {
        long cur_ms = System.currentTimeMillis();
        // pay_end_time is multiplied by 1000 to compare it with the millisecond clock, so it is
        // treated as seconds. For example, an end of 1000 s with the clock at 1,000,000 ms gives
        // 0, which counts as timed out.
        long end_ms = pay_end_time * 1000;
        long judge_time = end_ms - cur_ms;
        return judge_time <= 0;
    }
}
