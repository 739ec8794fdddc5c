/*
 * Data model for a recommendation feed: a list of entries, each pairing an int type with a
 * DataBean that holds a localized title and link, a StyleBean and a BasicBean of product details.
 * Lombok @Data generates accessors and equality. The hand-written getters choose fields by locale,
 * build price strings with a currency prefix, and pass the raw image through PhotoUtils.
 */
package com.cyteno.yamiapp.home;

import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.Validator;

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
    public static class DataBean {
        private int gid;
        private String re_track_info;
        private String item_number;
        private BasicBean basic;
        private String title_cn;
        private String title_en;
        private String link_url_en;
        private String link_url;
        private String pv;
        private Long rec_id;
        private String theme_key;
        private StyleBean style;
        private List<String> item_list;

        /**
         * Returns the English title when the app locale is English, otherwise the Chinese one,
         * with no fallback if the chosen field is null.
         */
        public String getTitle() {
            return Validator.isAppEnglishLocale() ? title_en : title_cn;
        }

        public String getLinkUrl() {
            return Validator.isAppEnglishLocale() ? link_url_en : link_url;
        }
    }

    @Data
    public static class BasicBean {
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
        private long seller_id;
        private String status;

        public String getName() {
            // Checks Validator.isEnglishLocale, not isAppEnglishLocale as DataBean does. It falls
            // back to name when ename is empty.
            if (Validator.isEnglishLocale() && !Validator.stringIsEmpty(ename)) {
                return ename;
            } else {
                return name;
            }
        }

        public String getMarketPrice() {
            // getCurrency is the Lombok getter, so the result is the currency text followed by the
            // price formatted by Converter.keepTwoDecimal.
            return getCurrency() + Converter.keepTwoDecimal(market_price);
        }

        public String getShopPrice() {
            return getCurrency() + Converter.keepTwoDecimal(shop_price);
        }

        public String getGiftcardPrice() {
            // Uses a literal dollar sign, not the currency field.
            return "$" + Converter.keepTwoDecimal(giftcard_price);
        }

        /**
         * For example, when not promoting, with market 20 and shop 15, this returns the market
         * price string. When promoting, it returns the shop price. With market 0, or shop at or
         * above market, it returns an empty string.
         */
        public String getOriginPrice() {
            if (isPromoting()) {
                return getShopPrice();
            } else if (market_price != 0 && shop_price < market_price) {
                return getMarketPrice();
            }
            return "";
        }

        public boolean isPromoting() {
            // A null flag counts as not promoting. Only the exact strings "1" or "Y" count as
            // promoting.
            if (is_promote == null) {
                return false;
            }

            return is_promote.equals("1") || is_promote.equals("Y");
        }

        public Boolean getGiftcardStatus() {
            // start and end times are in seconds
            return (giftcard_status == 1 && giftcard_start_time * 1000 < System.currentTimeMillis() && giftcard_end_time * 1000 > System.currentTimeMillis());
        }

        public double getCurrent_price() {
            // Returns the raw shop_price, without currency or formatting.
            return shop_price;
        }

        /**
         * convert original image url into a CDN image url.
         *
         * @return image url
         */
        public String getImage() {
            return PhotoUtils.getCdnServiceImage(image, 2);
        }


        public String getSmallImage() {
            // Uses the same source image as getImage and differs only in the second argument to
            // getCdnServiceImage.
            return PhotoUtils.getCdnServiceImage(image, 4);
        }

    }

    @Data
    public static class StyleBean {
        private String title_color;
        private String btn_color;
        private String url;
    }
}
