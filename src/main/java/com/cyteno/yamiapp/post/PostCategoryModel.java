/*
 * Gson/Lombok bean for one post category; getCateName chooses the Chinese or English name through
 * LanguageUtils.
 */
package com.cyteno.yamiapp.post;

import com.cyteno.linden.library.components.LanguageUtils;

import lombok.Data;

@Data
public class PostCategoryModel {

    private int category_id;
    private String category_name;
    private String category_ename;

    public String getCateName() {
        return LanguageUtils.getStringWithLanguage(category_name, category_ename);
    }

}
