/*
 * Pairs a group coupon string with the item lines it applies to.
 */
package com.cyteno.yamiapp.cart.model;

import java.util.List;

import lombok.Data;

@Data
public class ItemCouponRequestBean {
    private String group_coupon;
    private List<ItemRequestBean> item_list;
}
