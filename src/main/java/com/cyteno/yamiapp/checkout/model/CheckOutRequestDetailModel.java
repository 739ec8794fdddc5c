/*
 * Holds the data of a checkout request: amounts, payment and address choices, a list of vendor
 * groups and a list of items, each group and item being a nested bean of plain fields.
 */
package com.cyteno.yamiapp.checkout.model;

import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode, toString and a no-argument constructor;
 * unset primitive fields read as 0 while the Integer flags read as null.
 */
@Data
public class CheckOutRequestDetailModel {
    /**
     * 该结算的商品金额
     */
    private String checkout_amount;
    /**
     * 是否使用积分
     */
    private Integer is_use_point;

    /**
     * 是否使用礼卡
     */
    private Integer is_use_giftcard;

    /**
     * 地址id
     */
    private long user_address_id;
    /**
     * 货币符号
     */
    private String currency;
    /***
     * 业务唯一号
     */
    private int business_unit;
    /***
     * 订单类型
     */
    private int order_type;
    /**
     * 来源标志
     */
    private int source_flag;
    /**
     * 语言
     */
    private String language;
    /**
     * 支付方式
     */
    private int pay_id;
    /**
     * 信用卡id
     */
    private String profile_id;
    /***
     * 全局优惠码
     */
    private String group_coupon;
    /***
     * version
     */
    private String fee_version;
    /***
     * 供应商
     */
    private List<VendorListBean> group_list;
    /**
     * 商品列表
     */
    private List<ItemListBean> item_list;
    /***
     * 订单留言
     */
    private String order_msg;


    /**
     * Static, so instances need no enclosing request object.
     */
    @Data
    public static class VendorListBean {

        private String shipping_id;
        private String seller_name;
        private int position;
        private String card_from;
        private String card_to;
        private String card_msg_info;
        private String group_id;
        /**
         * Starts at 1 for every new instance; the generated setter can overwrite it.
         */
        private int enaled_free_shipping_coupon =1;//是否赠送升级邮费


    }

    /**
     * Its group_id field shares its name with the one in VendorListBean, but no code here checks
     * that the two values match.
     */
    @Data
    public static class ItemListBean {

        private long goods_id;
        private String group_id;
        private int qty;
        private String item_number;

    }
}
