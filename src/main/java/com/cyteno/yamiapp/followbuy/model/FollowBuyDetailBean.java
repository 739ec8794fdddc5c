/*
 * Holds one follow-buy record's details, with its list of goods as nested ItemsBean objects.
 * Lombok's @Data generates the accessors, equals, hashCode and toString for every field. Two
 * getters are written by hand, and Lombok does not generate a getter of the same name. getItems
 * never returns null. getPoints_value returns a "$"-prefixed string instead of the stored double.
 */
package com.cyteno.yamiapp.followbuy.model;

import com.cyteno.linden.library.components.Converter;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class FollowBuyDetailBean {

    private int fo_id;
    private String order_id;
    private int ps_id;
    private String ps_code;
    private int status;
    private int user_id;
    private int points;
    private String seller_sn;
    private int start_time;
    private int end_time;
    private int in_dtm;
    private String in_user;
    private String edit_dtm;
    private String edit_user;
    private String push_time;
    private String item_number;
    private int max_points;
    private double max_points_value;
    private String title;
    private String subtitle;
    private String subtitle_cn;
    private String subtitle_en;
    private String img;
    private String share_url;
    private String qrcode_url;
    private double points_value;
    private String user_name;
    private int is_free;
    private int follower_count;
    private String follower_list;
    private int is_receive_coupon;
    private TextsBean texts;
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        // A missing list gives a new empty list that is not stored back. Callers can iterate
        // without a null check, but anything added to the returned list is lost.
        if (items == null) {
            return new ArrayList<>();
        }
        return items;
    }

    /**
     * 积分金额，格式化为带 $ 的两位小数
     */
    public String getPoints_value() {
        // The return type is String although the field is a double. Reading points_value through
        // this getter therefore yields display text, and the setter still takes the raw double.
        return "$" + Converter.keepTwoDecimal(points_value);
    }

    @Data
    public static class TextsBean {
    }

    @Data
    public static class ItemsBean {
        private int rated;
        private String goods_name;
        private int goods_number;
        private String image_url;
        private String item_number;
        private int goods_id;
        private String goods_comment;
        private String goods_ename;
        private int sold_count;
    }
}
