/*
 * Holds one follow-buy share record, with its display texts and purchased items in nested beans.
 * Lombok generates the accessors, and a few hand-written getters derive display values.
 * getFirstImage takes the first item's image, TextsBean fills the signed-in user's name into a
 * text, and ItemsBean picks the goods name by language.
 */
package com.cyteno.yamiapp.followbuy.model;

import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.LanguageUtils;

import java.util.List;

import lombok.Data;

@Data
public class MyFollowBuyShare {

    private int fo_id;
    private int order_id;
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
    private String follower_count; //跟买好友数量
    private String follower_list; //跟买好友
    private String is_receive_coupon; //是否领取过优惠券

    private TextsBean texts;
    private List<ItemsBean> items;



    /**
     * Returns the first item's image_url, or an empty string when items is null or empty; a null
     * image_url on that item is passed through.
     */
    public String getFirstImage() {
        if (items !=null && items.size() > 0) {
            return items.get(0).image_url;
        }
        return "";
    }

    /**
     * Lombok does not generate getBought_items here because the class already defines a method
     * with that name.
     */
    @Data
    public static class TextsBean {

        private String enjoy_discount_up;
        private String purchase_items;
        private String share_title;
        private String share_more_credits;
        private String share_wechat_groups;
        private String earn_more_points;
        private String bought_items;
        private String discount_percent;
        private String discount_up;

        // Puts the signed-in user's name, shortened when long, into the text
        public String getBought_items() {
            String userName = Y.Auth.getUserData().getName();
            // A 13-character name becomes its first 11 characters plus "...", giving 14
            // characters, while a 12-character name stays whole.
            if (userName.length() > 12) {
                userName = userName.substring(0, 11) + "...";
            }
            // Replaces every "{name}" occurrence.
            return bought_items.replace("{name}", userName);
        }
    }

    @Data
    public static class ItemsBean {

        private String goods_name;
        private int goods_number;
        private String image_url;
        private String item_number;
        private int goods_id;
        private String goods_comment;
        private String goods_ename;
        private int sold_count;

        public String getGoodsName() {
            // The choice between goods_name and goods_ename is left to LanguageUtils.
            return LanguageUtils.getStringWithLanguage(goods_name, goods_ename);
        }
    }
}
