/*
 * Holds one page of the coupon list as parsed from the list response body: the record totals, the
 * coupon items and a total discount amount handed out as a two-decimal string. Each CouponItem
 * keeps its use window as epoch seconds and derives display text from it: which time to show, the
 * label beside it, and a heading chosen from status and whether the coupon ends within 48 hours.
 * Every time check reads the current clock on each call, so the same item can give different text
 * later.
 */
package com.cyteno.yamiapp.coupon;

import android.content.Context;

import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.DataUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.yamiapp.R;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class CouponListModel {
    private int recordsTotal;
    private int recordsFiltered;

    private ArrayList<CouponItem> data;
    private double offAmountAll;

    /**
     * Replaces the Lombok getter so callers get the amount formatted by Converter.keepTwoDecimal
     * instead of the raw double.
     */
    public String getOffAmountAll() {
        return Converter.keepTwoDecimal(offAmountAll);
    }

    @Data
    public class CouponItem {
        private Boolean isExpand = false;//展開標記
        private String ps_code;
        private String ps_id;
        private String coupon_code;//優惠卷代碼
        private int coupon_form;//優惠券形式
        private int coupon_type;//優惠券類型
        private String status;//20已使用30已過期
        private String coupon_name;//優惠券名稱
        private String coupon_ename;//優惠券英文名稱
        private String percent;//折扣百分比
        private String max_discount;//最大折扣金額
        private String buy_amount;//購買金額
        private String reduce_amount;//優惠金額-抵用卷
        private String cash_amount;//現金金額-現金卷
        private int platform;//平臺類型
        private long use_start_time;
        private long use_end_time;
        private String coupon_desc_cn;//中文說明
        private String coupon_desc_en;//英文說明
        private String seller_sn;//賣家編號
        private String seller_name;//賣家中文名稱
        private String seller_ename;//賣家英文名稱
        private boolean is_gain;//是否已領取
        private String coupon_name_new;//優惠券名稱
        private String use_url;
        private List<String> desc_points;//說明 desc_points

        /**
         * use_start_time and use_end_time are seconds, so each is multiplied by 1000 before
         * comparing with System.currentTimeMillis(). Only a coupon that has not started shows its
         * start time; every other case, including a moment exactly on a boundary, shows the end
         * time.
         */
        public String getTimestamp(){
            if(use_start_time * 1000 > System.currentTimeMillis()){ //未开始
                return DataUtils.getSimpleNoMillTime(use_start_time * 1000);
            }else if(use_start_time * 1000 < System.currentTimeMillis() && System.currentTimeMillis() < use_end_time * 1000){ //已开始 使用中
                if(isExpireSoon()){ // 48小时内过期
                    return DataUtils.getSimpleNoMillTime(use_end_time * 1000);
                } else { // 没过期
                    return DataUtils.getSimpleNoMillTime(use_end_time * 1000);
                }
            }else{ //已结束
                return DataUtils.getSimpleNoMillTime(use_end_time * 1000);
            }

        }

        /**
         * Chooses the label paired with getTimestamp: the start label before the window opens, the
         * overdue label for an active coupon ending within 48 hours whose status is not "20", and
         * the end label in every other case.
         */
        public String getTimestampDes(Context context){
            if(use_start_time * 1000 > System.currentTimeMillis()){ //未开始
                return UiUtils.getString(context, R.string.coupon_start);
            }else if(use_start_time * 1000 < System.currentTimeMillis() && System.currentTimeMillis() < use_end_time * 1000){ //已开始 使用中
                if(isExpireSoon()){ // 48小时内过期
                    if("20".equals(status)) {
                        return UiUtils.getString(context, R.string.coupon_end);
                    } else {
                        return UiUtils.getString(context, R.string.overdue);
                    }
                } else { // 没过期
                    return UiUtils.getString(context, R.string.coupon_end);
                }
            }else{ //已结束
                return UiUtils.getString(context, R.string.coupon_end);
            }
        }

        /**
         * Status is checked before time: "20" gives the already-used title and "30" the expired
         * title; only other statuses reach the 48-hour check.
         */
        public String getTimeTitle(Context context){
            if("20".equalsIgnoreCase(status))
                return UiUtils.getString(context, R.string.coupon_already_used);
            else if("30".equalsIgnoreCase(status))
                return UiUtils.getString(context, R.string.coupon_expired);
            else if(!isExpireSoon())
                return UiUtils.getString(context, R.string.coupon_exp_data);
            else
                return UiUtils.getString(context, R.string.overdue);
        }

        public boolean isStart(){
            // Unlike getTimestamp, this boundary is inclusive, so a start equal to the current
            // millisecond counts as started.
            return use_start_time * 1000 <= System.currentTimeMillis(); //已开始 使用中
        }

        /**
         * 判断是否快过期，快过期为48小时内过期
         */
        public boolean isExpireSoon(){
            // 48 hours is 172,800,000 ms, which fits in an int. A coupon already past its end
            // gives a negative difference, so it also counts as expiring soon.
            return use_end_time * 1000 - System.currentTimeMillis() <= 1000 * 60 * 60 * 48;
        }
    }
}
