/*
 * Describes an item that failed at checkout, storing the error and the goods name in two
 * languages. getErrorMsg and getGoodName pick the English field when Validator.isAppEnglishLocale
 * holds.
 */
package com.cyteno.yamiapp.checkout.model;

import com.cyteno.linden.library.components.Validator;

import lombok.Data;

@Data
public class CommonErrorItemModel {

    private String error_emessage;
    private String error_message;

    private String goods_ename;

    private int goods_id;

    private String goods_image;

    private String goods_name;

    public String getErrorMsg() {
        return Validator.isAppEnglishLocale() ? error_emessage : error_message;
    }

    public String getGoodName() {
        return Validator.isAppEnglishLocale() ? goods_ename : goods_name;
    }
}
