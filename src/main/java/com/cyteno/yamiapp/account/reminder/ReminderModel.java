/*
 * Gson-mapped reminder page: the JSON keys page and page_count fill pageIndex and pageCount, and
 * email and items keep their own names; Lombok @Data supplies accessors.
 */
package com.cyteno.yamiapp.account.reminder;

import com.google.gson.annotations.SerializedName;
import com.cyteno.yamiapp.account.common.SelectableGoodsModel;

import java.util.List;

import lombok.Data;

@Data
public class ReminderModel {
    /**
     * page : 1
     * page_count : 10
     * items : []
     */

    @SerializedName("page")
    private int pageIndex;
    @SerializedName("page_count")
    private int pageCount;
    private String email;
    private List<SelectableGoodsModel> items;


}
