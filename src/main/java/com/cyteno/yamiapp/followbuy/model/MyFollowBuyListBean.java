package com.cyteno.yamiapp.followbuy.model;

import java.util.List;

import lombok.Data;

/**
 * My follow-buy list (GET ec-activity/fo/v1/list): the points earned so far, the invite
 * picture and one entry per order that can be or is being followed.
 */
@Data
public class MyFollowBuyListBean {
    private int points;
    private String points_money;
    private String invite_friends_image;
    private List<ListBean> list;

    /**
     * One order: its follow-buy id and state (fo_status, with the state that follows when the
     * countdown ends), points and the end times of the order window and the follow-buy.
     */
    @Data
    public static class ListBean {
        private int fo_id;
        private int order_id;
        private String order_sn;
        private int fo_status;
        private String fo_status_desc;
        /**
         * Read together with fo_status: the state after the countdown, not the current one.
         */
        private int fo_next_status;
        private String fo_next_status_desc;
        private int max_points;
        private int already_point;
        private long order_end_time;
        private long fo_end_time;
        /**
         * One entry per product picture of the order.
         */
        private List<ItemsBean> items;
    }

    /** A product picture of the order. */
    @Data
    public static class ItemsBean {
        private String image;
    }
}
