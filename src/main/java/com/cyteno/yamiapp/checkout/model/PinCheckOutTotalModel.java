/*
 * Holds a checkout totals response: a message id, a success flag kept as a string, and a body of
 * amounts stored as doubles. Lombok's @Data generates plain getters and setters that return the
 * raw doubles. The body's unprefixed methods instead turn each amount into display text, mostly a
 * currency sign followed by the value passed through Converter.keepTwoDecimal.
 */
package com.cyteno.yamiapp.checkout.model;

import com.cyteno.linden.library.components.Converter;

import lombok.Data;

@Data
public class PinCheckOutTotalModel {


    private String messageId;
    private String success;
    private PinCheckOutTotalBodyModel body;


    @Data
    public static class PinCheckOutTotalBodyModel {

        private double userGiftCardAmount;
        private double totalOrderAmount;
        private double canUseIntegralAmoumt;
        private double totalGiftCardAmount;
        private double totalSaleTaxAmount;
        private double totalIntegralAmount;
        private double totalShippingTaxAmount;
        private double canUseGiftCardAmount;
        private double userIntegralAmoumt;
        private double totalShippingAmount;
        private double totalBonusAmount;
        private double totalGoodsAmount;


        public String userGiftCardAmount() {
            return getCurrency() + Converter.keepTwoDecimal(userGiftCardAmount);
        }

        public String canUseGiftCardAmount() {
            return getCurrency() + Converter.keepTwoDecimal(canUseGiftCardAmount);
        }

        public String userIntegralAmoumt() {
            return getCurrency() + Converter.keepTwoDecimal(userIntegralAmoumt);
        }

        /**
         * Unlike most formatters here, this one and totalOrderAmount add no currency sign in front
         * of the value.
         */
        public String canUseIntegralAmoumt() {
            return Converter.keepTwoDecimal(canUseIntegralAmoumt);
        }

        public String totalOrderAmount() {
            return Converter.keepTwoDecimal(totalOrderAmount);
        }

        /**
         * Formats the totalGoodsAmount field, even though the method name says Good rather than
         * Goods.
         */
        public String totalGoodAmount() {
            return getCurrency() + Converter.keepTwoDecimal(totalGoodsAmount);
        }

        public String totalShippingAmount() {
            return getCurrency() + Converter.keepTwoDecimal(totalShippingAmount);
        }

        public String totalGiftCardAmount() {
            String value = null;
            // Values above 0.01 are shown as a deduction with a leading minus: 5.0 gives "-$" plus
            // the converted 5.0. A value of 0.01, zero or a negative one gets only "$" with no
            // sign.
            if (totalGiftCardAmount > 0.01) {
                value = "-" + getCurrency() + Converter.keepTwoDecimal(totalGiftCardAmount);
            }else {
                value = getCurrency() + Converter.keepTwoDecimal(totalGiftCardAmount);
            }
            return value;
        }

        public String totalIntegralAmount() {
            String value = null;
            // Same rule as the gift card total: only values above 0.01 get the minus sign.
            if (totalIntegralAmount > 0.01) {
                value = "-" + getCurrency() + Converter.keepTwoDecimal(totalIntegralAmount);
            }else {
                value = getCurrency() + Converter.keepTwoDecimal(totalIntegralAmount);
            }
            return value;
        }

        public String totalShippingTaxAmount() {
            return getCurrency() + Converter.keepTwoDecimal(totalShippingTaxAmount);
        }

        public String totalSaleTaxAmount() {
            return getCurrency() + Converter.keepTwoDecimal(totalSaleTaxAmount);
        }

        public String totalBonusAmount() {
            return getCurrency() + Converter.keepTwoDecimal(totalBonusAmount);
        }


        /**
         * Fixed to "$". Each prefixed amount method calls this, so changing it here changes all of
         * them.
         */
        public String getCurrency() {
            return "$";
        }
    }

}
