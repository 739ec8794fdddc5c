/*
 * Holds one product record read from JSON by Gson, with `SerializedName` mapping the server keys
 * to shorter field names, and derives display values from it. The promotion flag decides whether
 * the promotion price or the shop price counts as current. Prices are formatted as "$" plus
 * `Converter.keepTwoDecimal`. Lombok `@Data` adds setters, equals, hashCode and toString, and
 * skips any getter already written by hand.
 */
package com.cyteno.yamiapp.account.common;

import com.google.gson.annotations.SerializedName;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.LanguageUtils;

import lombok.Data;

@Data
public class GoodsModel {

    @SerializedName(value = "goods_id")
    private long gid;

    @SerializedName(value = "goods_ename")
    private String nameEN;

    @SerializedName(value = "goods_name")
    private String nameZH;

    private String image;

    private String item_number;

    private int is_oos;
    private String is_promote;

    @SerializedName(value = "promote_price")
    private double promotionPrice;
    private double shop_price;
    private double market_price;
    private double unit_price;
    private double giftcard_price;
    private double seckill_price;
    private int giftcard_status;


    public String getNameEN() {
        return nameEN;
    }

    public String getNameZH() {
        return nameZH;
    }

    /**
     * Hands both names to `LanguageUtils`, which picks `nameZH` or `nameEN`.
     */
    public String getGoodsName() {
        return LanguageUtils.getStringWithLanguage(nameZH, nameEN);
    }

    public long getGid() {
        return gid;
    }

    public String getImage() {
        return image;
    }

    public String getItem_number() {
        return item_number;
    }

    /**
     * Only the exact value 1 means out of stock, so 0 or any other number reads as in stock.
     */
    public boolean isOOS() {
        return is_oos == 1 ? true : false;
    }

    /**
     * Accepts "Y" or "1" in any case. The constant is the receiver, so a null `is_promote` gives
     * false.
     */
    public boolean isPromotion() {
        return "Y".equalsIgnoreCase(is_promote) || "1".equalsIgnoreCase(is_promote);
    }

    /**
     * Same choice as `getCurrent_price`, formatted for display.
     */
    public String getCurrprice() {
        if (isPromotion())
            return "$" + Converter.keepTwoDecimal(promotionPrice);
        else
            return "$" + Converter.keepTwoDecimal(shop_price);
    }

    public double getCurrent_price() {
        if (isPromotion())
            return promotionPrice;
        else
            return shop_price;
    }

    public String getPromotion_price() {
        return "$" + Converter.keepTwoDecimal(promotionPrice);
    }

    public double getShop_price() {
        return shop_price;
    }

    /**
     * With market 12 and shop 10 this returns the formatted 12. With market 10 and shop 10 it
     * returns "".
     */
    public String getOriginalPrice() {
        if(market_price > shop_price){
            return "$"+ Converter.keepTwoDecimal(market_price);
        }
        return "";
    }

    public double getMarket_price() {
        return market_price;
    }

    public double getUnit_price() {
        return unit_price;
    }

    public String getIs_promote() {
        return is_promote;
    }

    public double getGiftcard_price() {
        return giftcard_price;
    }

    public String getGiftcardPrice() {
        return "$" + Converter.keepTwoDecimal(giftcard_price);
    }

    public double getSeckill_price() {
        return seckill_price;
    }

    public int getGiftcard_status() {
        return giftcard_status;
    }

    public double getPromotionPrice() {
        return promotionPrice;
    }
}
