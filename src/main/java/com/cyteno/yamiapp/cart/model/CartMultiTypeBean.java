/*
 * Holds the detail objects a cart entry may carry, plus an int type tag, with Lombok @Data
 * generating accessors, equals, hashCode and toString.
 */
package com.cyteno.yamiapp.cart.model;

import java.util.List;

import lombok.Data;

@Data
public class CartMultiTypeBean {
    private ItemDetailBean itemDetail;
    private ItemDetailBean errorItemDetail;
    private NormalSellerItemBean SellerDetail;
    private ActivityItemBean ActivityDetail;
    private ItemDetailBean giftDetail;
    private List<ItemDetailBean> errorItem;
    private CouponListBean couponDetail;

    /**
     * Nothing in this class ties type to which detail fields are set.
     */
    private int type;

}
