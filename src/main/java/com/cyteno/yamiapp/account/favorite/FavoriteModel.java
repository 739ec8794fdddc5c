/*
 * Holds one page of the favorites list, with its page number, page count and items; the JSON keys
 * map through SerializedName, and Lombok generates the accessors.
 */
package com.cyteno.yamiapp.account.favorite;

import com.google.gson.annotations.SerializedName;
import com.cyteno.yamiapp.account.common.SelectableFavoriteGoodsModel;

import java.util.List;

import lombok.Data;

@Data
public class FavoriteModel {
    @SerializedName("page")
    private int pageIndex;
    @SerializedName("page_count")
    private int pageCount;


    private List<SelectableFavoriteGoodsModel> items;
}
