/*
 * Holds one order's payment data as a Lombok @Data bean: availability flags for each payment
 * method, the paid amount with its item, discount, tax, fee, point, shipping and gift-card
 * breakdown, and payment-discount text in two languages. Two helper methods turn int flags into
 * booleans.
 */
package com.cyteno.yamiapp.account.order.bean;

import com.cyteno.linden.library.components.VerifyUtils;
import com.cyteno.yamiapp.checkout.model.CheckoutPaymentModel;

import lombok.Data;

@Data
public class Order_PaymentModel {

    private int pay_pal_flag;
    private int bank_card_flag;
    private int alipay_flag;
    private int alipay_syrovio_flag;
    private int wechatpay_flag;
    private int venmo_pay_flag;
    private double pay_amount;  // 实付款
    private int pay_id;
    private CheckoutPaymentModel user_profile;
    private long pay_end_time;
    private Double total_item_amount;  // 商品费用
    private Double total_discount_amount;  // 商品折扣
    private Double total_tax_amount;
    private Double total_service_fee_amount;  // 服务费
    private Double total_point_amount;  // 优惠
    private Double total_shipping_amount;
    private Double total_giftcard_amount;
    private double payment_discount_amount;  // 支付折扣
    //0:current order is not checked with Apple Discounts Page. 1: current order contains Apple Discount
    private int is_contains_apple_discount;
    private String payment_discount_desc_zh;
    private String payment_discount_desc_en;

    /**
     * Only the exact value 1 counts as containing the discount; 0 and any other value give false.
     * The boxed Boolean returned is never null.
     */
    public Boolean IsContainsAppleDiscount() {
        return is_contains_apple_discount == 1 ? true : false;
    }

    /**
     * WeChat Pay shows only when the app-wide VerifyUtils check passes and this order's
     * wechatpay_flag is exactly 1; neither condition is enough alone.
     */
    public boolean isShowWechat() {
        return VerifyUtils.isShowWechat() && wechatpay_flag == 1;
    }
}
