/*
 * Plain holder of event properties, with no logic of its own; Lombok's @Data generates getters,
 * setters, equals, hashCode and toString from all the fields below.
 */
package com.BrireNo.Service;

import java.util.ArrayList;

import lombok.Data;

@Data
public class MixpanelCollectionModel {
    //common variable
    private String click_note;
    private String channel;
    private String invite_code;
    private String step;
    private String item_number;
    private String scene;
    private int item_status;
    private String pay_id;
    private String location;
    private String share_content_type;
    private String giftcard_number;
    private String search_keyword;
    /**
     * The only collection field: it stays null until set, and generated equals compares its
     * elements, while unset numeric fields default to zero.
     */
    private ArrayList<String> promocode;
    private String status;
    private long comment_id;
    private long goods_id;
    private long reply_id;
    private long qty;
    private long seller_id;
    private long purchase_id;
    private long shipping_id;
    private long search_page;
    private long item_index;
    private double subtotal;
    private int dataType;
}
