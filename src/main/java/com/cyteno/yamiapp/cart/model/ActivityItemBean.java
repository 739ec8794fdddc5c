/*
 * Holds one activity record: its id, titles and tag names in plain and "_en" forms, a string
 * achievement flag, a link, an int type, and three lists of item details.
 */
package com.cyteno.yamiapp.cart.model;

import java.util.List;

import lombok.Data;

@Data
public class ActivityItemBean {

    private long activity_id;

    private String activity_title;
    private String activity_title_en;
    private String activity_tag_name;
    private String activity_tag_name_en;
    private String is_achieved;
    private String activity_link;
    private int activity_type;

    private List<ItemDetailBean> items;

    private List<ItemDetailBean> activity_gift_list;

    private List<ItemDetailBean> activity_gift_delete_list;

}
