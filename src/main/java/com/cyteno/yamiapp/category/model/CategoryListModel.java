/*
 * Top-level category list in which each entry carries both names, a parent id, its second-level
 * children and a selection flag.
 */
package com.cyteno.yamiapp.category.model;

import com.cyteno.linden.library.components.Validator;

import java.util.List;

import lombok.Data;

@Data
public class CategoryListModel {
    private List<CategoryModel> category;

    @Data
    public static class CategoryModel {
        private String cat_ename;
        private int cat_id;
        private String cat_name;
        /**
         * Returns cat_ename under an English app locale and cat_name otherwise, so the label
         * follows the current language.
         */
        public String getParentName(){
            if (Validator.isAppEnglishLocale()) {
                return cat_ename;
            }else {
                return  cat_name;
            }
        }
        private int parent_id;

        private List<CategoryChildModel> children;

        private boolean isChecked; // 选中
    }
}
