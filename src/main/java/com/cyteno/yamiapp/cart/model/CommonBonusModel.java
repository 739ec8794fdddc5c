/*
 * Lombok data holder for a bonus, with a locale-aware name getter.
 */
package com.cyteno.yamiapp.cart.model;

import com.cyteno.linden.library.components.Validator;

import lombok.Data;

@Data
public class CommonBonusModel {
    private long bonus_id;
    private String bonus_name;
    private String bonus_ename;
    private String bonus_code;
    private float discount;
    private int bounsType;

    public String getBonusName(){
        if (Validator.isAppEnglishLocale()){
            return bonus_ename;
        }

        return bonus_name;
    }
}
