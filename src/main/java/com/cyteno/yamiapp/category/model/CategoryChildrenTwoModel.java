/*
 * Third-level category leaf holding English and native names and a parent id; getChildName returns
 * the English name under an English app locale, otherwise the native one.
 */
package com.cyteno.yamiapp.category.model;

import com.cyteno.linden.library.components.Validator;

import lombok.Data;

/**
 * 【三级类目】
 */
@Data
public class CategoryChildrenTwoModel {
    private String cat_ename;
    private int cat_id;
    private String cat_name;

    public String getChildName(){
        if (Validator.isAppEnglishLocale()) {
            return cat_ename;
        }else {
            return  cat_name;
        }
    }

    private int parent_id;

    private boolean isParents;
}
