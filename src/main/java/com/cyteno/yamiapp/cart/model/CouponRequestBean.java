/*
 * Request body of a user id, a platform code and the ordered goods lines, for Gson serialization.
 */
package com.cyteno.yamiapp.cart.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class CouponRequestBean {

    private long user_id;
    private int platform;
    private List<OrderGoodsListBean> orderGoodsList;

    @Data
    public static class OrderGoodsListBean {
        /**
         * Gson maps these X-suffixed Java fields to the plain JSON names goods_id, item_number and
         * seller_id.
         */
        @SerializedName("goods_id")
        private long goods_idX;
        @SerializedName("item_number")
        private String item_numberX;
        @SerializedName("seller_id")
        private long seller_idX;
        private int goods_count;
        private double goods_price;
    }
}
