/*
 * Holds a lottery id and its description lines in two languages, returning the list for the app
 * locale.
 */
package com.cyteno.yamiapp.pingo.model;

import com.cyteno.linden.library.components.Validator;

import java.util.ArrayList;

import lombok.Data;

@Data
public class PinLotteryModel {
    private long lot_id;
    private ArrayList<String> lot_desc_cn;
    private ArrayList<String> lot_desc_en;

    public ArrayList<String> getLotDesc(){
        // In an English locale the English list is returned even when it is null or empty.
        if (Validator.isAppEnglishLocale())return lot_desc_en;
        return lot_desc_cn;
    }
}
