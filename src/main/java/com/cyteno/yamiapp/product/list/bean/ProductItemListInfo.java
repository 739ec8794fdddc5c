/*
 * Holds a response extending BaseCallModel with two record counts and a list of
 * SearchItemListModel entries. Lombok @Data generates the accessors, and equals and hashCode
 * include superclass fields.
 */
package com.cyteno.yamiapp.product.list.bean;

import com.cyteno.yamiapp.common.bean.BaseCallModel;
import com.cyteno.yamiapp.search.model.SearchItemListModel;

import java.util.ArrayList;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ProductItemListInfo extends BaseCallModel {
    private int recordsTotal;
    private int recordsFiltered;
    private ArrayList<SearchItemListModel> data;
}
