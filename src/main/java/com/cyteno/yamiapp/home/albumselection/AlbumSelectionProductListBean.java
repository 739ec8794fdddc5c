/*
 * Holds one product entry of an album selection list, with Lombok @Data generating accessors
 * except where explicit methods replace them. Shop, promote and market prices each have a raw
 * double getter and a two-decimal String getter. isPromoting() picks between promote and shop
 * price for getCurrentPrice, getCurrentPrice2 and getCurrent_price, and getOriginPrice compares
 * against that choice. Names switch between English and default fields by app locale, and time
 * fields hold epoch seconds checked against the clock in milliseconds.
 */
package com.cyteno.yamiapp.home.albumselection;

import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.Validator;

import lombok.Data;

@Data
@SuppressWarnings({"UnusedDeclaration", "unused"})
public class AlbumSelectionProductListBean {

    private int topic_id;
    private int goods_id;
    private String item_number;

    private Object goods_sn;
    private String goods_name;
    private String goods_ename;
    private String goods_thumb;
    private String goods_img;

    private int goods_number;
    private double avg_rating;
    private int posts_count;
    private int is_oos;

    private double shop_price;
    private double promote_price;
    private double market_price;

    private double unit_price;
    private boolean is_promote;

    private int vendor_id;
    private String vendor_name;
    private String vendor_ename;

    private boolean is_ownproducts;
    // Epoch seconds, where 0 means the promotion has no end time.
    private long promote_end;
    private int position;
    private String posts_count_info;

    private double seckill_price;
    private double giftcard_price;
    // in seconds, compared against milliseconds after multiplying by 1000
    private long giftcard_end_time;
    private long giftcard_start_time;
    private int giftcard_status;
    private int business_type;

    // Replaces the Lombok getter for shop_price with a two-decimal String, while getShopPrice
    // keeps the raw double for arithmetic.
    public String getShop_price() {
        return Converter.keepTwoDecimal(shop_price);
    }

    public double getShopPrice() {
        return shop_price;
    }

    public double getPromotePrice() {
        return promote_price;
    }

    public String getPromote_price() {
        return Converter.keepTwoDecimal(promote_price);
    }

    /**
     * return current price.
     */
    public String getCurrentPrice() {
        if (isPromoting()) {
            return getPromote_price();
        } else {
            return getShop_price();
        }
    }

    public Double getCurrentPrice2() {
        if (isPromoting()) {
            return promote_price;
        } else {
            return shop_price;
        }
    }

    public boolean isPromoting() {
        long promote_end = this.promote_end;
        // With no end time, the flag alone decides. Otherwise seconds become milliseconds:
        // 1700000000 becomes 1700000000000, and the promotion stops counting once the clock passes
        // it.
        if (promote_end == 0) {
            return is_promote;
        }
        return is_promote && promote_end * 1000L > System.currentTimeMillis();
    }

    public double getCurrent_price() {
        if (isPromoting()) {
            return getPromotePrice();
        } else {
            return getShopPrice();
        }
    }

    public String getMarketPrice() {
        return Converter.keepTwoDecimal(market_price);
    }

    public double getMarket_price() {
        return market_price;
    }

    /***
     * return market price if it is higher than the current price.
     * @return formatted market price, or empty string
     */
    public String getOriginPrice() {
        // This stays empty unless the market price is strictly higher. With market 12, shop 12 and
        // no promotion, it returns empty; with an active promotion at 9.5, it returns "$" plus the
        // market text.
        String originPrice = "";
        if (market_price > getCurrentPrice2()) {
            originPrice = "$" + getMarketPrice();
        }
        return originPrice;
    }

    public String getGoods_name() {
        // Picks goods_ename under the app's English locale and goods_name otherwise.
        return Validator.isAppEnglishLocale() ? goods_ename : goods_name;
    }

    public String getPosts_count_info() {
        return posts_count_info;
    }

    // show post reviews count
    public String getPostCount() {
        // If the server gave no count text, it falls back to formatting the numeric posts_count.
        if (Validator.stringIsEmpty(posts_count_info)){
            return Converter.bigNumDisplay(posts_count);
        }
        return posts_count_info;
    }

    /**
     * return true if product is shipped by the store itself.
     */
    public boolean isShipByYami() {
        return business_type == 1 || business_type == 2 || business_type == 5 || business_type == 6 && vendor_id == 0;
    }

    public boolean getIsOOS() {
        // Only the value 1 means out of stock, and any other value reads as in stock.
        return is_oos == 1;
    }

    //giftcard
    public String getGiftcardPrice() {
        return "$" + Converter.keepTwoDecimal(giftcard_price);
    }

    public double giftcardPrice(){
        return giftcard_price;
    }

    public Boolean getGiftcardStatus() {
        // Both bounds are exclusive, and each seconds value is multiplied as a long, so large
        // epoch values do not overflow int.
        return giftcard_status == 1 && giftcard_start_time * 1000 < System.currentTimeMillis()
                && giftcard_end_time * 1000 > System.currentTimeMillis();
    }

    public String getVendor_name() {
        return Validator.isAppEnglishLocale() ? vendor_ename : vendor_name;
    }
}
