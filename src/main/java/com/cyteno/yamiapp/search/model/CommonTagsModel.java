/*
 * Holds one tag entry from search results with its hit count and checked flag, and returns the
 * English or local tag text depending on the app locale.
 */
package com.cyteno.yamiapp.search.model;

import com.cyteno.linden.library.components.Validator;

import lombok.Data;

@Data
public class CommonTagsModel {
    private int hits;
    private String tag_eng;
    private String tag_id;
    private String tag;
    private boolean isChecked; //选中状态

    public String getTagName() {
        return Validator.isAppEnglishLocale() ? tag_eng : tag;
    }
}
