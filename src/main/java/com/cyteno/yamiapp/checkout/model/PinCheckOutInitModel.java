/*
 * Holds the response for starting a pin checkout, with Lombok generating accessors, toString and
 * equality. The outer object carries a message id, a success string and a body. The body gathers
 * the address, pin item, checkout totals, payment profile, shipping options, seller and one
 * integer flag per payment method. Only the WeChat flag is interpreted here.
 */
package com.cyteno.yamiapp.checkout.model;

import com.cyteno.linden.library.components.VerifyUtils;

import java.util.ArrayList;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
public class PinCheckOutInitModel {

    private String messageId;
    private String success;
    private PinCheckOutInitBodyModel body;

    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode
    public static class PinCheckOutInitBodyModel {

        private CommonAddressModel userAddress;
        private PinCheckOutItemModel pin;
        /**
         * Reuses the body type of PinCheckOutTotalModel, so totals parse with the same shape as
         * that model's body.
         */
        private PinCheckOutTotalModel.PinCheckOutTotalBodyModel checkoutResult;
        private CommonPaymentModel userProfile;
        private ArrayList<CommonShippingModel> shippingList;
        private CommonSellerModel seller_info;
        private int bank_card_flag;
        private int pay_pal_flag;
        private int wechatpay_flag;
        private int alipay_flag;
        private int alipay_syrovio_flag;
        private int venmo_pay_flag;


        /**
         * Whether WeChat Pay is offered for this checkout.
         */
        public boolean isShowWechat() {
            // Both the app-wide check and a flag of exactly 1 are needed; a flag of 0 or 2 hides
            // WeChat Pay.
            return VerifyUtils.isShowWechat() && wechatpay_flag == 1;
        }

        /**
         * Exposes alipay_syrovio_flag under a second accessor name alongside the Lombok-generated
         * getAlipay_syrovio_flag.
         */
        public int getSyrovioAlipay_flag() {
            return alipay_syrovio_flag;
        }
    }
}
