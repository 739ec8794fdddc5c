/*
 * Category entry on top of the brands model, with Lombok accessors and with equality that also
 * compares the superclass fields.
 */
package com.cyteno.yamiapp.category.model;

import com.cyteno.yamiapp.search.model.CommonBrandsModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CommonCategoryModel extends CommonBrandsModel{
    private int cat_id;
    private int category_id;
    private String catName;
    private boolean isParents;
    private boolean is_checked;

    /**
     * Falls back to category_id when cat_id is 0, so cat_id 0 with category_id 57 returns 57.
     */
    public int getCat_id() {
        if (cat_id == 0) {
            return category_id;
        }
        return cat_id;
    }
}
