/*
 * Holds one origin entry from search results with its hit count and checked flag, and returns the
 * English or local name depending on the app locale.
 */
package com.cyteno.yamiapp.search.model;

import com.cyteno.linden.library.components.Validator;

import lombok.Data;

@Data
public class CommonOriginsModel {
    private int hits;
    private String origin_ename;
    private String origin_id;
    private String origin_name;
    private boolean isChecked;

    public String getOriginName() {
        return Validator.isAppEnglishLocale() ? origin_ename : origin_name;
    }
}
