/*
 * Holds CouponItem, a Serializable coupon record whose plain accessors Lombok's @Data generates.
 * The hand-written methods choose the name for the current language and derive the shown date, its
 * label and the near-expiry flag. Times are stored in seconds and multiplied by 1000 before being
 * compared with System.currentTimeMillis.
 */
package com.cyteno.yamiapp.product.model;

import android.content.Context;

import com.cyteno.linden.library.components.DataUtils;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.yamiapp.R;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Coupons offered on a product or seller page.
 */
public class ProductCouponModel {

    @Data
    public static class CouponItem implements Serializable {
        private Boolean isExpand = false;
        private String ps_code;
        private String ps_id;
        private int coupon_type;
        private String status;
        private String coupon_name;
        private String coupon_ename;
        private String coupon_name_sub;
        private String coupon_ename_sub;
        private String coupon_name_new;
        private String percent;
        private String reduce_amount;
        private String cash_amount;
        private int remain_qty;
        /** Start and end of use, in seconds. */
        private long use_start_time;
        private long use_end_time;
        private boolean is_gain;
        private boolean showFollowBuy;
        private String use_url;
        private List<String> desc_points;

        /**
         * Hand-written accessors named is_gain and set_gain for the is_gain field.
         */
        public boolean is_gain() {
            return is_gain;
        }

        public void set_gain(boolean is_gain) {
            this.is_gain = is_gain;
        }

        public String getCouponName() {
            return LanguageUtils.getStringWithLanguage(coupon_name, coupon_ename);
        }

        public String getCouponNameSub() {
            return LanguageUtils.getStringWithLanguage(coupon_name_sub, coupon_ename_sub);
        }

        /** The date shown: the start while the coupon has not started, otherwise its end. */
        public String getTimestamp() {
            // Seconds are multiplied as longs, so 3600 becomes 3,600,000 ms with no int overflow.
            if (use_start_time * 1000 > System.currentTimeMillis()) {
                return DataUtils.getSimpleNoMillTime(use_start_time * 1000);
            }
            return DataUtils.getSimpleNoMillTime(use_end_time * 1000);
        }

        public String getTimestampDes(Context context) {
            // Uses the same test as getTimestamp so that the label matches the date shown,
            // although each call reads the clock separately.
            if (use_start_time * 1000 > System.currentTimeMillis()) {
                return UiUtils.getString(context, R.string.coupon_start);
            }
            return UiUtils.getString(context, R.string.coupon_end);
        }

        /** True when the coupon ends within 48 hours. */
        public boolean isExpireSoon() {
            // 48 hours is 172,800,000 ms; a coupon that has already ended gives a negative
            // difference and so also counts as expiring soon.
            return use_end_time * 1000 - System.currentTimeMillis() <= 1000L * 60 * 60 * 48;
        }
    }
}
