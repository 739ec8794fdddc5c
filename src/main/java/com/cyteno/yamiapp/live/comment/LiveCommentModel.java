/*
 * Holds one live-stream comment message as an envelope of type, action, an untyped data payload
 * and a sender, with nested classes for the sender, action payloads, coupons and goods. getMsgType
 * reduces the type string to one of three int codes. Lombok's @Data generates the accessors, and
 * the hand-written getters replace the generated ones or add display values. Those display values
 * shorten sender names, scale ban durations, pick between paired name fields through LanguageUtils
 * and prefix prices with a dollar sign.
 */
package com.cyteno.yamiapp.live.comment;

import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.Validator;

import lombok.Data;

@Data
public class LiveCommentModel {

    /**
     * Only getMsgType returns these codes, and 0 is its fallback for any type other than admin or
     * user.
     */
    public static final int TYPE_SYSTEM_NEWS = 0;
    // 1 用户消息
    public static final int TYPE_USER_NEWS = 1;
    //2 管理员消息
    public static final int TYPE_ADMIN_MSG = 2;


    /*{"type":"admin","action":"ban_user","data":{"duration":600,
   "user_id":"21_10"},"from":{"id":"1_21","role":"admin"}}  "type": "admin",
   禁言*/
    /*{"type":"admin","action":"conllect_item","data":{"item_number":"14_0I1C9DIJ9HY90"},
   "from":{"id":"1_21","role":"admin"}} 添加收藏*/
    /*{"type":"user","action":"conllect_item","data":{"item_number":"14_0I1C9DIJ9HY90"},
   "from":{"id":"21_111","role":"user"}}   添加收藏*/
    /*{"type":"admin","action":"show_text","data":{"text":"asasda"},
   "from":{"id":"1_21","role":"admin"}}    主播回复的事件
 */


    /**
     * action : set_coupon
     * from : {"id":"1_21","role":"admin"}
     * data : {"coupon":{"platform":1,"seller_name":"","seller_ename":"","coupon_name":"","coupon_ename":"",
     * "ps_code":"","max_discount":0,"shipping_name":"","shipping_id":"","ps_id":66,"coupon_type":1,
     * "use_end_time":1592390399,"coupon_name_sub":"","coupon_desc_en":"","coupon_desc_cn":"",
     * "coupon_shipping_type":"","business_types":"","group_type":"","coupon_form":1,"reduce_amount":0,
     * "use_start_time":1589798400,"status":0}}
     * type : admin
     */

    private String type;
    private String action;
    /**
     * Declared as Object, so a payload of any shape can be stored here; nothing in this class
     * converts it to DataModel, Coupon or another nested type.
     */
    private Object data;
    private FromPersonModel from;

    /**
     * Matching ignores case, so "Admin" gives 2. A null type fails both equalsIgnoreCase checks
     * and yields TYPE_SYSTEM_NEWS, as does any unknown string such as "system".
     */
    public int getMsgType() {
        if ("admin".equalsIgnoreCase(type)) {
            return TYPE_ADMIN_MSG;
        } else if ("user".equalsIgnoreCase(type)) {
            return TYPE_USER_NEWS;
        } else {
            return TYPE_SYSTEM_NEWS;
        }
    }

    @Data
    public static class FromPersonModel {
        /**
         * id : 1_21
         * role : admin
         */

        private String id;
        private String name;
        private String role;


        /**
         * Takes the place of the Lombok getter for name, so every read through getName is
         * shortened.
         */
        public String getName() {
            // Names that Validator reports as empty come back as "" without trying to shorten
            // them.
            if (Validator.stringIsEmpty(name)) return "";
            try {
                // shorten long names: keep the first 10 code points and the last one
                int offset = name.offsetByCodePoints(0, 10);
                int offset2 = name.offsetByCodePoints(name.length() - 1, -1);
                StringBuffer sb = new StringBuffer(name);
                // Trace for "abcdefghijklmn" (14 chars): offset 10 and offset2 12 give
                // "abcdefghij...mn".
                sb.replace(offset, offset2, "...");
                return sb.toString();
            } catch (Exception e) {
            }

            return name;
        }
    }

    @Data
    public static class DataModel {
        /**
         * item_number : 14_0IYPOWT34XEG2
         * user_id : 21_111
         * ban_duration : 5
         * text: "主播回复"
         */
        private String item_number;
        private String user_id;
        private long ban_duration;
        private String text;


        public long getBan_duration() {
            // The stored value is multiplied on every read, so 5 reads back as 5000. The Lombok
            // setter stores the raw number.
            return this.ban_duration * 1000;
        }

    }


    @Data
    public static class Coupon {

        /**
         * platform : 1
         * seller_name :
         * seller_ename :
         * coupon_name :
         * coupon_ename :
         * ps_code :
         * max_discount : 0
         * shipping_name :
         * shipping_id :
         * ps_id : 66
         * coupon_type : 1
         * use_end_time : 1592390399
         * coupon_name_sub :
         * coupon_desc_en :
         * coupon_desc_cn :
         * coupon_shipping_type :
         * business_types :
         * group_type :
         * coupon_form : 1
         * reduce_amount : 0
         * use_start_time : 1589798400
         * status : 0
         */

        private String ps_code;
        private int ps_id;
        private int coupon_form;
        private int coupon_type;
        private int status;
        private String coupon_name;
        private String coupon_ename;
        private String use_url;
        private String coupon_name_sub;
        private String coupon_ename_sub;
        private int max_discount;
        private int reduce_amount;
        private int platform;
        private int use_start_time;
        private int use_end_time;
        private String coupon_desc_cn;
        private String coupon_desc_en;
        private String seller_name;
        private String seller_ename;
        private String coupon_shipping_type;
        private String business_types;
        private String group_type;
        private String shipping_id;
        private String shipping_name;
        private boolean is_gain;
        private int remain_qty;
        private boolean _gain;

        public String getUse_url() {
            return use_url;
        }

        public void setUse_url(String use_url) {
            this.use_url = use_url;
        }

        public String getCoupon_ename_sub() {
            return coupon_ename_sub;
        }

        public void setCoupon_ename_sub(String coupon_ename_sub) {
            this.coupon_ename_sub = coupon_ename_sub;
        }



        /**
         * This getter and set_gain act on is_gain only; the separate _gain field keeps its own
         * Lombok accessors.
         */
        public boolean is_gain() {
            return is_gain;
        }

        public void set_gain(boolean is_gain) {
            this.is_gain = is_gain;
        }

        /**
         * Passes both name fields to LanguageUtils.getStringWithLanguage, which chooses the one
         * returned; getCouPonSubName does the same with the sub-name pair.
         */
        public String getCouPonName() {
            return LanguageUtils.getStringWithLanguage(coupon_name,coupon_ename);
        }

        public String getCouPonSubName() {
            return LanguageUtils.getStringWithLanguage(coupon_name_sub,coupon_ename_sub);
        }
    }


    @Data
    public static class LiveTextInfo {
        private String text;

    }

    @Data
    public static class LiveItem {
        private int goods_id;
        private String goods_name;
        private String goods_ename;
        private String goods_thumb;
        private String goods_img;
        private String item_number;
        private int goods_number;
        private float shop_price;
        private float market_price;
        private String image_url;


        /**
         * Uses the same LanguageUtils choice as the coupon names, here between goods_name and
         * goods_ename.
         */
        public String getGoodsName() {
            return LanguageUtils.getStringWithLanguage(goods_name, goods_ename);
        }

        public String getShopPirce() {
            // A zero shop price is still formatted with a "$" prefix. Only getMarketPrice has a
            // zero check.
            return "$" + Converter.keepTwoDecimal(shop_price);
        }

        public String getMarketPrice() {
            // An exact zero yields "" rather than a "$" string, so a missing market price shows as
            // empty.
            if (market_price == 0) {
                return "";
            }
            return "$" + Converter.keepTwoDecimal(market_price);
        }

    }
}
