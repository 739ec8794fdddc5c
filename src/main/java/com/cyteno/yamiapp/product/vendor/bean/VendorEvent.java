/*
 * Carries a message with category and brand lists; Lombok's @AllArgsConstructor takes them in
 * field order: message, dataList, then mBrabdList.
 */
package com.cyteno.yamiapp.product.vendor.bean;

import com.cyteno.yamiapp.search.model.NormalCategoryModel;
import com.cyteno.yamiapp.search.model.SearchModel;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class VendorEvent {
    String message;
    List<NormalCategoryModel> dataList;
    List<SearchModel.BrandBean> mBrabdList;

}
