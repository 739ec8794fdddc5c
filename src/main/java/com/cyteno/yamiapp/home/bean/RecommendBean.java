/*
 * Holds a recommendation feed response as a list of entries, each pairing an integer type with a
 * data item that carries bilingual titles and links, theme fields, a style and a product's basic
 * info. Lombok @Data generates the plain accessors, and BasicBean adds derived getters that format
 * prices behind the currency prefix, pick a localized name, build CDN image URLs and check whether
 * a gift card window is open.
 */
package com.cyteno.yamiapp.home.bean;

import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.Validator;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class RecommendBean {
    private List<DataListBean> data_list;

    @Data
    public static class DataListBean {
        private DataBean data;
        private int type;
    }

    @Data
    public static class DataBean implements Serializable {
        private int gid;
        private String re_track_info;
        private String item_number;
        private BasicBean basic;
        private String title_cn;
        private String title_en;
        private String link_url_en;
        private String link_url;
        private String pv;
        private Long rec_id; //推荐专辑ID
        private String theme_key; //自定义主题
        private StyleBean style;
        private List<String> item_list; //主题gid列表

    }

    @Data
    public static class BasicBean implements Serializable {
        private int comment_count;
        private String image;
        private double giftcard_price;
        private double seckill_price;
        private double promote_price;
        private double unit_price;
        private double shop_price;
        private String item_number;
        private long giftcard_end_time;
        private long giftcard_start_time;
        private String seller_ename;
        private int is_pin;
        private int is_oos;
        private String ename;
        private String seller_name;
        private String is_promote;
        private double rate;
        private int giftcard_status;
        private String name;
        private double market_price;
        private String currency;
        private String slug;
        private String status;

        /**
         * Start and end times are in seconds and become milliseconds before comparing with the
         * clock, so a start of 100 becomes 100000; status must equal 1 and now must lie strictly
         * between both bounds.
         */
        public Boolean getGiftcardStatus() {
            // 礼品卡状态开启且当前时间在开始与结束时间（秒）之间
            return this.giftcard_status == 1 && this.giftcard_start_time * 1000L < System.currentTimeMillis() &&
                    this.giftcard_end_time * 1000L > System.currentTimeMillis();
        }

        public String getMarketPrice() {
            // 市场价
            return this.getCurrency() + Converter.keepTwoDecimal(this.market_price);
        }

        public String getOriginPrice() {
            // 原价
            if (this.market_price == 0) return "";
            // An original price is returned only when it is nonzero and above the selling price,
            // e.g. market 20 with shop 15 yields the formatted 20, while market 15 with shop 20
            // yields an empty string.
            if (this.market_price <= this.shop_price) return "";
            return this.getCurrency() + Converter.keepTwoDecimal(this.market_price);
        }

        public String getShopPrice() {
            // 当前特卖价
            return this.getCurrency() + Converter.keepTwoDecimal(this.shop_price);
        }

        /**
         * Unlike the formatted getters, this returns the raw shop price for numeric use.
         */
        public double getCurrent_price() {
            //当前价格
            return shop_price;
        }

        public String getGiftcardPrice() {
            // 礼品价
            return "$" + Converter.keepTwoDecimal(giftcard_price);
        }

        public boolean isPromoting() {
            // 当前是否在特卖中
            if (this.is_promote == null) return false;
            // A null flag is treated as not promoting, and only "1" or "Y" count as promoting.
            return this.is_promote.equals("1") || this.is_promote.equals("Y");
        }

        /**
         * Both image getters pass the same stored image to PhotoUtils with different size
         * arguments; defining getImage here stops Lombok generating one, so callers get the CDN
         * URL rather than the raw field.
         */
        public String getSmallImage() {
            // 获取商品封面小图
            return PhotoUtils.getCdnServiceImage(this.image, 4);
        }

        public String getImage() {
            // 获取商品封面图
            return PhotoUtils.getCdnServiceImage(this.image, 2);
        }

        public String getName() {
            // 获取商品名
            if (Validator.isAppChineseLocale() || Validator.stringIsEmpty(this.ename)) {
                return this.name;
            } else {
                return this.ename;
            }
        }

        public String getCurrPrice() {
            // shop_price 大于 0 时为特卖价，否则为市场价
            if (this.shop_price > 0) {
                return getShopPrice();
            } else {
                return this.getCurrency() + Converter.keepTwoDecimal(this.market_price);
            }
        }
    }


    @Data
    public static class StyleBean implements Serializable {

        private String title_color;
        private String btn_color;
        private String url;

    }

}
