/*
 * Holds a paged list of product child items with total and filtered record counts, on top of the
 * inherited call fields; Lombok generates accessors, equals and hashCode.
 */
package com.cyteno.yamiapp.post.essay.bean;

import com.cyteno.yamiapp.common.bean.BaseCallModel;
import com.cyteno.yamiapp.product.model.ProductChildrenItemModel;

import java.util.ArrayList;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PostDetailItemListInfo extends BaseCallModel {

    private int recordsTotal;
    private int recordsFiltered;
    private ArrayList<ProductChildrenItemModel> data;
}
