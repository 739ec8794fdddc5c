/*
 * Cancel-reason record with two language texts and audit fields, where Lombok generates a getter
 * and setter for each field.
 */
package com.cyteno.yamiapp.setting.bean;

import com.cyteno.linden.library.components.LanguageUtils;

import lombok.Data;

@Data
public class PushCancelReasonBean {
    private int reason_id;
    private String user_id;
    private String reason_cn;
    private String reason_en;
    private String in_dtm;
    private String in_user;
    private String edit_dtm;
    private String edit_user;

    /**
     * Returns whichever of reason_cn and reason_en LanguageUtils selects.
     */
    public String getReason(){
        return LanguageUtils.getStringWithLanguage(reason_cn,reason_en);
    }
}
