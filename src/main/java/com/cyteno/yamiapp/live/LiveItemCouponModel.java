package com.cyteno.yamiapp.live;

import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.PhotoUtils;

import java.util.List;

import lombok.Data;

/**
 * Products and coupons of a live room (GET ec-sns/live/{id}/item).
 */
@Data
public class LiveItemCouponModel {
    private List<LiveGoodsItem> item_list;
    private List<LiveCouponInfo> coupon_list;

    /** A product shown in the live room, with all its price kinds for the cart. */
    @Data
    public static class LiveGoodsItem {
        private long goods_id;
        private String item_number;
        private String goods_name;
        private String goods_ename;
        private String image_url;
        private double market_price;
        private double unit_price;
        private double current_price;
        private double giftcard_price;
        private double promotion_price;
        private double seckill_price;
        /**
         * Lombok names the accessor isOOS() for this boolean.
         */
        private boolean OOS;
        private boolean area_limit;

        /**
         * Added next to Lombok's getGoods_name(), which still returns the raw name.
         */
        public String getName() {
            return LanguageUtils.getStringWithLanguage(goods_name, goods_ename);
        }

        public String getImageUrl() {
            return PhotoUtils.getCdnServiceImage(image_url, 2);
        }

        public String getCurrentPrice() {
            return "$" + Converter.keepTwoDecimal(current_price);
        }

        /** The list price, or "" when it is not above the current price. */
        public String getOriginalPrice() {
            // Equal prices also give "", so a second price shows only when market_price is higher,
            // e.g. 12.5 against 9.99.
            if (market_price <= current_price) {
                return "";
            }
            return "$" + Converter.keepTwoDecimal(market_price);
        }
    }

    /** A coupon offered in the live room; gain tells whether the user already took it. */
    @Data
    public static class LiveCouponInfo {
        private long coupon_id;
        private String ps_code;
        private String name;
        private String name_en;
        private String sub_name;
        private String sub_name_en;
        private int status;
        private boolean gain;

        /**
         * Lombok generates no getName() here because this one exists, so the field is read only
         * through the language choice.
         */
        public String getName() {
            return LanguageUtils.getStringWithLanguage(name, name_en);
        }

        public String getCouponSubName() {
            return LanguageUtils.getStringWithLanguage(sub_name, sub_name_en);
        }

        /**
         * Written by hand in addition to Lombok's isGain() and setGain(); both pairs use the same
         * field.
         */
        public boolean is_gain() {
            return gain;
        }

        public void set_gain(boolean gain) {
            this.gain = gain;
        }
    }
}
