/*
 * Holds nested data: top-level text fields and ids, a list of ListBean orders, each holding a list
 * of ItemsBean entries; Lombok @Data generates accessors, equals, hashCode and toString for all
 * three classes.
 */
package com.cyteno.yamiapp.followbuy.model;

import java.util.List;

import lombok.Data;

@Data
public class MyFollowBuyShareMoreBean {

    private String title;
    private String subtitle;
    private int fo_order_count;
    private String cancel_button_title;
    private String commit_button_title;
    /**
     * Has no initializer, so it stays null until set.
     */
    private List<ListBean> list;
    private int fo_id;
    private int user_id;

    @Data
    public static class ListBean {

        private int order_id;
        private String order_sn;
        private int order_end_time;
        private int fo_status;
        private String fo_status_desc;
        private int fo_end_time;
        /**
         * Also null until set; each entry is an ItemsBean.
         */
        private List<ItemsBean> items;
    }

    @Data
    public static class ItemsBean {

        private String item_number;
        private int goods_id;
        private String goods_name;
        private String goods_ename;
        private int goods_number;
        private String goods_thumb;
        private double price;
        private double marking_price;
        private int is_gift;
    }
}
