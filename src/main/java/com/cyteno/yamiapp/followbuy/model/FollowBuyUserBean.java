/*
 * Holds a follower total alongside a list of per-follower entries; Lombok @Data generates
 * accessors.
 */
package com.cyteno.yamiapp.followbuy.model;

import java.util.List;

import lombok.Data;

@Data
public class FollowBuyUserBean {

    private int follower_count;
    private List<FollowerListBean> follower_list;

    /**
     * Static nested, so entries can exist without an outer FollowBuyUserBean instance.
     */
    @Data
    public static class FollowerListBean {
        private String user_name;
        private String user_img;
        private int points;
        private int purchase_status;
    }
}
