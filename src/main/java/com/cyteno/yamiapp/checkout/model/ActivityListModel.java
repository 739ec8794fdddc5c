/*
 * Lombok data holder describing one activity by id, title and type, with one list of items and one
 * of gifts.
 */
package com.cyteno.yamiapp.checkout.model;

import com.cyteno.yamiapp.cart.model.ItemDetailBean;

import java.util.List;

import lombok.Data;

@Data
public class ActivityListModel {

    private long activity_id;
    private String activity_title;
    private int activity_type;
    private List<ItemDetailBean> item_list;
    private List<ItemDetailBean> activity_gift_list;

}
