/*
 * Lombok data holder for an Alipay response, with the success flag kept as a string.
 */
package com.cyteno.yamiapp.checkout.model;

import com.cyteno.linden.library.components.Validator;

import java.util.List;

import lombok.Data;

@Data
public class AlipayResponseModel {

    private String messageId;
    private String success;
    private String body;
    private String zhError;
    private String enError;
    private List<String> messageParameter;

    /**
     * Returns enError under an English app locale and zhError for every other locale.
     */
    public String getErrorMsg() {

        if (Validator.isAppEnglishLocale()) {
            return enError;
        } else {
            return zhError;
        }

    }
}
