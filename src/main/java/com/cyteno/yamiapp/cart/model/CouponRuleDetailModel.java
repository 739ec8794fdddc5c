/*
 * Holds a coupon rule's title, update and effect times, and a list of titled content entries, with
 * Lombok accessors.
 */
package com.cyteno.yamiapp.cart.model;

import java.util.List;

import lombok.Data;

@Data
public class CouponRuleDetailModel {

    private String title;
    private String last_update_time;
    private String effact_time;
    private List<ContentBean> content;

    @Data
    public static class ContentBean {

        private String title;
        private Object content;
        private int type;

    }
}
