/*
 * Holds configuration values as plain fields: customer-service hours in Chinese and English,
 * payment flags for each client platform, e-gift card limits and live-stream notices. Lombok's
 * @Data generates the accessors. Three extra getters choose the Chinese or English hours text
 * through LanguageUtils.
 */
package com.cyteno.linden.service.config;

import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.VerifyUtils;

import lombok.Data;

@Data
public class SystemConfigModel {
    private String token;
    private String free_shipping_amount;
    private String cs_work_time_cn;
    private String cs_work_time_en;
    private String cs_work_mobile_time_cn;
    private String cs_work_mobile_time_en;
    private String cs_work_live_time_cn;
    private String cs_work_live_time_en;
    private int app_notice_type;
    private DecConfigBean decConfig;
    /**
     * There are four per-platform payment blocks beside the single paymentConfig field. Only the
     * per-platform type carries the WeChat polling settings and isShowWechat.
     */
    private PaymentConfigModel paymentConfig_pc;
    private PaymentConfigModel paymentConfig_h5;
    private PaymentConfigModel paymentConfig_ios;
    private PaymentConfigModel paymentConfig_android;
    private PaymentConfig paymentConfig;
    private EgiftCardConfig egiftCardConfig;
    private int live_entry_flag;
    private String live_notice_en;
    private String live_notice_zh;

    /**
     * Passes both language variants to LanguageUtils, which picks one. The generated getters such
     * as getCs_work_time_cn still expose each raw string.
     */
    public String getCustomServerTime() {
        return LanguageUtils.getStringWithLanguage(cs_work_time_cn, cs_work_time_en);
    }

    public String getWorkMobileTime() {
        return LanguageUtils.getStringWithLanguage(cs_work_mobile_time_cn, cs_work_mobile_time_en);
    }

    public String getWorkLiveTime() {
        return LanguageUtils.getStringWithLanguage(cs_work_live_time_cn, cs_work_live_time_en);
    }

    @Data
    public static class PaymentConfig {
        private String pay_pal_flag;
        private String bank_card_flag;
        private String gift_card_flag;
        private String alipay_flag;
        private String wechatpay_flag;
    }

    @Data
    public static class EgiftCardConfig {
        private String e_gift_card_goods_id;
        private String e_gift_card_price_min;
        private String e_gift_card_price_max;
        private String e_gift_card_order_amount_max;
    }

    @Data
    public static class PaymentConfigModel {
        private String bank_card_flag;
        private String pay_pal_flag;
        private String wechatpay_polling_interval;
        private String wechatpay_polling_time;
        private String wechatpay_flag;
        private String alipay_flag;
        private String gift_card_flag;

        /**
         * Returns true only when VerifyUtils.isShowWechat() holds and wechatpay_flag converts to
         * 1. Because && short-circuits, the flag is never converted when the first check is false.
         */
        public boolean isShowWechat() {
            return VerifyUtils.isShowWechat() && Converter.stringToInt(wechatpay_flag) == 1;
        }
    }

    @Data
    public static class DecConfigBean {
        private String recommend_friend_register;
        private String personal_center_image_en;
        private String personal_center_image_cn;
    }

}
