/*
 * Holds one property value from search results with its count and checked flag, and returns the
 * English or local wording depending on the app locale.
 */
package com.cyteno.yamiapp.search.model;

import com.cyteno.linden.library.components.Validator;

import lombok.Data;

@Data
public class CommonValueListModel {
    private int count;
    private String property_value;
    private String property_value_eng;
    private String property_value_id;
    private boolean isChecked;

    public String getValueName() {
        return Validator.isAppEnglishLocale() ? property_value_eng : property_value;
    }


}
