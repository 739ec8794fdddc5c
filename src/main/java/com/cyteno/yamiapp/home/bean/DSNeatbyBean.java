/*
 * Holds one product entry with accessors generated by Lombok's @Data, and adds getters derived
 * from those fields. isPromoting decides promotion state from is_promote and the promote_start and
 * promote_end times, which are in seconds, compared with the device clock. getCurrent_price,
 * getCurrentPrice and getOriginPrice all branch on that result. The gift card getters apply a
 * similar status and time-window check. The name getters choose the English or the other field
 * depending on Validator.isAppEnglishLocale().
 */
package com.cyteno.yamiapp.home.bean;

import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.Validator;

import lombok.Data;

@Data
public class DSNeatbyBean {

    /**
     * 所在位置
     */
    private int position;
    private long goods_id;
    private int is_promote;
    private int is_oos;

    /**
     * item_ename : kyushita bachi
     * item_name : 韩国草莓味儿童面霜（新）
     * item_number : 34708
     * market_price : 15.16
     * promotion_price : 0
     * rate : 0
     * seller_ename : Bandai Japan
     * seller_id : 100
     * seller_name : 万代日本
     * unit_price : 12.99
     * seckill_price : 0.00
     * promote_end : 0
     * promote_start : 0
     */

    private String item_ename;
    private String item_image;
    private String item_name;
    private String item_number;
    private double market_price;
    private double promotion_price;
    private double rate;
    private String seller_ename;
    private long seller_id;
    private String seller_name;
    private double unit_price;
    private double seckill_price;
    private long promote_end;
    private long promote_start;
    private int business_type;

    private double giftcard_price;
    private long giftcard_end_time;
    private long giftcard_start_time;
    private int giftcard_status;

    /**
     * Puts a dollar sign before the gift card price as formatted by Converter.keepTwoDecimal.
     */
    public String getGiftcardPrice() {
        return "$" + Converter.keepTwoDecimal(giftcard_price);
    }

    public Boolean getGiftcardStatus() {
        boolean flag = false;
        // The stored times are in seconds, so each is multiplied by 1000 before comparing with
        // milliseconds. Both bounds are exclusive, and the status must be exactly 1.
        if (giftcard_status == 1 && giftcard_start_time * 1000 < System.currentTimeMillis() && giftcard_end_time * 1000 > System.currentTimeMillis()) {
            flag = true;
        }
        return flag;
    }


    public boolean isPromoting() {
        if (is_promote == 1) {
            long currentTime = System.currentTimeMillis();
            //判断活动结束时间
            long promote_endLong = this.promote_end * 1000;
            long promote_startLong = this.promote_start * 1000;

            //无结束时间
            if (promote_end == 0) {
                return true;
            }
            //在活动时间内
            if (currentTime > promote_startLong && currentTime < promote_endLong) {
                return true;
            }
        }
        return false;
    }

    public double getCurrent_price() {
        if (isPromoting()) {
            return promotion_price;
        }
        return unit_price;
    }

    /**
     * 是否由yami发货
     */
    public boolean isShipByYami() {
        // && binds tighter than ||, so seller_id 0 is required only for business_type 6. Types 1,
        // 5 and 2 qualify with any seller.
        boolean isShipByYami = (business_type == 1 || business_type == 5 || business_type == 2 ||
                business_type == 6 && seller_id == 0);
        return isShipByYami;
    }


    public String getCurrentPrice() {
        if (isPromoting()) {
            return getPromotionPrice();
        }
        return getUnitPrice();
    }

    public String getMarketPrice() {
        return Converter.keepTwoDecimal(market_price);
    }

    public String getPromotionPrice() {
        return Converter.keepTwoDecimal(promotion_price);
    }

    public String getUnitPrice() {
        return Converter.keepTwoDecimal(unit_price);
    }

    /**
     * Gives the dollar-prefixed unit price only while promoting, and an empty string otherwise.
     */
    public String getOriginPrice() {
        if (isPromoting()) {
            return  "$" + getUnitPrice();
        }
        return "";
    }




    public String geSeller_name() {
        if (Validator.isAppEnglishLocale()) {
            return this.seller_ename;
        } else {
            return this.seller_name;
        }
    }
    /**
     * This method replaces the Lombok getter for item_name, so callers get item_ename when
     * Validator.isAppEnglishLocale() is true.
     */
    public String getItem_name() {

        if (Validator.isAppEnglishLocale()) {

            return this.item_ename;
        } else {

            return this.item_name;
        }
    }

}
