/*
 * Models the cart's coupon-list data. It holds maps of coupon groups and combinations keyed by
 * string, a list of receivable coupons, and a best-combination string. Lombok @Data generates the
 * plain accessors. The hand-written getters turn raw fields into display text: amounts are
 * formatted through Converter, names and descriptions are picked by app locale, and validity times
 * are rendered through DataUtils. The time-based getters read the system clock on every call, so
 * their results shift as time passes.
 */
package com.cyteno.yamiapp.cart.model;

import android.content.Context;

import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.DataUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.yamiapp.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class CouponListBean {

    private Map<String,GroupDetailBean>  group_detail;
    private Map<String,EnableCombinationBean>  enable_combination;
    private ArrayList<EnableReceviedBean>  enable_recevied;

    private  String best_combination;

    @Data
    public static class EnableCombinationBean {

        private String group_coupon;
        private List<String> exclude_coupons;
        private double discount_amount;


        private Map<Long,Double> seller_reduce;


        /**
         * Sits beside the Lombok getter for discount_amount and returns the value as text
         * formatted by Converter.keepTwoDecimal rather than the raw double.
         */
        public String getDicountAmount() {
            return Converter.keepTwoDecimal(discount_amount);

        }


    }

    @Data
    public static class GroupDetailBean {

        private String coupon_code;
        private int coupon_type;
        private double reduce_amount;
        private long seller_id;
        private List<Long> goods_ids;
        private List<String> item_numbers;
    }


    @Data
    public static class EnableReceviedBean {



        private String           coupon_name_new;
        private List<String> desc_points;
        /**
         * Boxed, so a setter or parser can leave it null; isBottomExpand treats null as collapsed.
         */
        private Boolean isExpand = false;
        private String           coupon_code;
        private String           ps_code;
        private int             ps_id;
        private String           seller_name;
        private String           seller_ename;
        private String           coupon_desc_en;
        private String           coupon_desc_cn;
        private String           coupon_ename;
        private String           coupon_name;
        private float            percent;             //满减百分比
        private double             max_discount;
        private double           reduce_amount;       //满减金额
        private double           cash_amount;         //现金金额
        private int             coupon_type;         //优惠券类型
        private int             platform;
        private long         seller_id;
        private long         use_start_time;
        private long         use_end_time;
        private boolean         isChecked;

        private boolean canNotSelect;

        private int     coupon_form;
        private int source_bu;
        private String  use_url;


        /**
         * True only when source_bu equals exactly 1; any other value, including the default 0,
         * gives false.
         */
        public boolean isShowFollowBuy() {
            return source_bu == 1;
        }




        public boolean isExpireSoon() {
            // Converts use_end_time from seconds to milliseconds and compares the remaining time
            // with 48 hours (172,800,000 ms). An end one hour ahead gives 3,600,000, so the result
            // is true. An end already past gives a negative difference, which is also true.
            return use_end_time*1000L  - System.currentTimeMillis() <= 48 * 60 * 60 * 1000;
        }




        /**
         * Formats the start time only while the start is still in the future; every other case
         * formats the end time. A start exactly equal to the current millisecond fails both strict
         * comparisons and falls to the last branch.
         */
        public String getTimestamp() {
            if ((use_start_time*1000L) > System.currentTimeMillis()) {
                return DataUtils.getSimpleNoMillTime(use_start_time*1000L);
            } else if ((use_start_time*1000L) < System.currentTimeMillis() && System.currentTimeMillis() < ((use_end_time*1000L))) {
                if (isExpireSoon()) {
                    return DataUtils.getSimpleNoMillTime(use_end_time*1000L);
                } else {
                    return DataUtils.getSimpleNoMillTime(use_end_time*1000L);
                }
            } else {
                return DataUtils.getSimpleNoMillTime(use_end_time*1000L);
            }
        }


        /**
         * Mirrors the branches of getTimestamp so the label matches the shown time. A future start
         * gives coupon_start, an active coupon ending within 48 hours gives overdue, and anything
         * else gives coupon_end.
         */
        public String getTimestampDes(Context context) {
            if ((use_start_time*1000L) > System.currentTimeMillis()) {
                return UiUtils.getString(context,R.string.coupon_start);
            } else if ((use_start_time*1000L) < System.currentTimeMillis() && System.currentTimeMillis() < ((use_end_time*1000L))) {
                if (isExpireSoon()) {
                    return UiUtils.getString(context,R.string.overdue);
                } else {
                    return UiUtils.getString(context,R.string.coupon_end);
                }
            } else {
                return UiUtils.getString(context,R.string.coupon_end);
            }
        }


        /**
         * Passes the stored value to getSimpleTime as is, without the seconds-to-milliseconds
         * multiplication used by getTimestamp.
         */
        public String getFormatStartTime() {
            return DataUtils.getSimpleTime(use_start_time);
        }

        public String getFormatEndTime() {
            return DataUtils.getSimpleTime(use_end_time);
        }

        public String getCouponName() {
            // The app locale decides which field is returned, with no fallback to the other
            // language, so an empty English name stays empty.
            if (Validator.isAppEnglishLocale()) {
                return coupon_ename;
            } else {
                return coupon_name;
            }

        }

        public String getDescription() {
            if (Validator.isAppEnglishLocale()) {
                return coupon_desc_en;
            } else {
                return coupon_desc_cn;
            }

        }

        public String getSellerName() {
            if (Validator.isAppEnglishLocale()) {
                return seller_ename;
            } else {
                return seller_name;
            }

        }

        /**
         * 保留两位小数
         *
         * @return 现金金额
         */
        public String getNoDecAmount() {
            return Converter.keepTwoDecimal(cash_amount);
        }

        /**
         * 去掉小数点后面的0
         *
         * @return 优惠百分比(已满XX打YY)
         */
        public String getNoDecPercent() {
            return Converter.keepZeroDecimal(percent);
        }

        /**
         * 保留两位小数
         *
         * @return 满减金额
         */
        public String getNoDecReduce() {
            return Converter.keepTwoDecimal(reduce_amount);
        }


        /**
         * 折叠的尾巴是否展开
         */
        public boolean isBottomExpand(){
            // Null-safe unboxing: a null isExpand returns false instead of throwing
            // NullPointerException.
            return isExpand != null && isExpand ;

        }

    }


}
