/*
 * Gson-serialized pair of an item id and a name, written as item_id and item_name.
 */
package com.cyteno.yamiapp.common.utils;

import com.google.gson.annotations.SerializedName;

public class Productitem {

    @SerializedName("item_id")
    private Long id;
    // Product 名称
    @SerializedName("item_name")
    private String name;

    public Productitem(Long orderId, String itemName) {
        this.id = orderId;
        this.name = itemName;
    }

}
