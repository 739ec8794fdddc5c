/*
 * Holds the result of submitting an order: timestamps, amounts, currency, shipping address and
 * order lines. Lombok @Data generates the accessors, equals, hashCode and toString, so the class
 * has no logic of its own.
 */
package com.cyteno.yamiapp.checkout.model;

import java.util.List;

import lombok.Data;

/**
 * 提交订单返回的对象
 */
@Data
public class SubmitOrderResponse {

    /**
     * 下单时间
     */
    private long in_dtm;
    /**
     * 支付截止时间
     */
    private long pay_end_time;
    /**
     * Primitive long, so an unset value reads as 0, not null, as with the other numeric fields.
     */
    private long purchase_id;
    /**
     * 商品总金额
     */
    private double goods_amount;
    /**
     * 运费
     */
    private double shipping_fee;
    /**
     * 积分抵扣
     */
    private double points_amount;
    /**
     * 礼品卡抵扣
     */
    private double gift_card_amount;
    /**
     * 优惠金额
     */
    private double bonus;
    /**
     * 订单总金额
     */
    private double order_amount;
    /**
     * 税费
     */
    private double tax;
    /**
     * 运费税
     */
    private double shipping_tax;
    /**
     * 币种
     */
    private String currency;
    private String tail;
    private int pay_status;
    private long from_ad;
    private long bu;
    private int order_type;
    private int source_flag;
    private String version;
    private int lang;
    /**
     * Typed as Object, so the generated getter returns whatever value was set and callers must
     * check its type before use.
     */
    private Object is_pending_pay;
    /**
     * 收货信息
     */
    private ShippingAddressModel shipping_address;
    /**
     * Both lists hold OrderDetailModel and stay null until assigned.
     */
    private List<OrderDetailModel> orders;
    private List<OrderDetailModel> sensors_orders;
    private String service_fee_tips_cn;
    private String service_fee_tips_en;
}
