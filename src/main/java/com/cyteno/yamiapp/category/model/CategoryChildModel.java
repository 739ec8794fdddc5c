/*
 * Second-level category node with English and native names, a parent id and third-level children;
 * getChildName returns the English name only when the app locale is English.
 */
package com.cyteno.yamiapp.category.model;

import com.cyteno.linden.library.components.Validator;

import java.util.List;

import lombok.Data;

/**
 * 【二级类目】
 */
@Data
public class CategoryChildModel {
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
    private List<CategoryChildrenTwoModel> children; // 三级类目

    private boolean isParents;
}
