/*
 * Holds one saved payment card with field names matching the JSON keys of the profile endpoints.
 * Lombok @Data generates the accessors, equals, hashCode and toString. getError is written by hand
 * to give one language-specific message from the error_zh/error_en pair.
 */
package com.cyteno.yamiapp.account.payment.bean;

import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.yamiapp.account.address.bean.Address;

import lombok.Data;

@Data
public class PaymentMethodEntity {
    private String profile_id;
    private String firstname;
    private String lastname;
    private String payment_account;
    private String type;
    private String tail;
    private String exp_year;
    private String exp_month;
    private int is_primary;
    private long address_id;
    /**
     * These fields keep 0 and an empty string when the JSON lacks the key, because Gson builds the
     * object through its no-argument constructor with the field initializers.
     */
    private int choosed_flag = 0;
    private String zipcode = "";
    private Address address;
    private long edit_dtm;
    private long user_id;
    private String card_type;
    private String account_num;
    private String head;
    private int is_expire;
    private String error_zh;
    private String error_en;
    private int card_source;
    private String pm_id;
    private boolean check_cvv;

    /**
     * Picks error_zh or error_en by the current app language.
     */
    public String getError() {
        return LanguageUtils.getStringWithLanguage(error_zh, error_en);
    }
}
