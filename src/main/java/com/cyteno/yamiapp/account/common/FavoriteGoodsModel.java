/*
 * Gson-mapped model of a favorited product whose fields follow the JSON keys, with Lombok
 * generating plain accessors. Derived getters pick the price to show from the promotion flag,
 * format prices to two decimals as strings, choose an image URL, pick a localized name and work
 * out stock status.
 */
package com.cyteno.yamiapp.account.common;

import com.google.gson.annotations.SerializedName;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.Validator;

import lombok.Data;

@Data
public class FavoriteGoodsModel {
    @SerializedName("goods_id")
    private int gid;

    @SerializedName("goods_ename")
    private String nameEN;

    @SerializedName("goods_name")
    private String nameZH;

    private String image_url;

    private String image;

    private int is_oos;

    private String is_promotion;

    private String item_number;

    private double shop_price;

    private double promote_price;

    private double market_price;

    private double unit_price;

    private double giftcard_price;

    private double promotion_price;


    private double seckill_price;
    private int giftcard_status;
    private int goods_number;


    /**
     * When promoted and promote_price is 0, this returns the shop price. For example,
     * promote_price 0 with promotion_price 5 gives the shop price here, while getCurrent_price
     * gives 5.
     */
    public String getCurrentPrice() {
        if (isPromotion()) {
            return promote_price == 0 ? getShop_price() : getPromotion_price();
        } else {
            return getShop_price();
        }

    }

    public double getCurrent_price() {
        if (isPromotion()) {
            return getPromoPriceDouble();
        } else {
            return shop_price;
        }
    }

    // Falls back to promotion_price when promote_price is not set
    public double getPromoPriceDouble() {
        return promote_price == 0 ? promotion_price : promote_price;
    }

    public String getPromotion_price() {
        return Converter.keepTwoDecimal(getPromoPriceDouble());
    }

    public String getShop_price() {
        return Converter.keepTwoDecimal(shop_price);
    }

    public String getMarketPrice() {
        return Converter.keepTwoDecimal(market_price);
    }


    public String getOriginPrice() {
        // The dollar-prefixed market price is returned only when it exceeds the shop price;
        // otherwise the result is an empty string.
        if (market_price > shop_price) {
            return "$" + getMarketPrice();
        } else {
            return "";
        }
    }

    public boolean isPromotion() {
        // "Y" or "1" in any case counts as promoted; null or any other value does not.
        return "Y".equalsIgnoreCase(is_promotion) || "1".equalsIgnoreCase(is_promotion);
    }

    public boolean isOOS() {
        // An unset goods_number stays 0, so the item counts as out of stock even when is_oos is 0.
        return is_oos == 1 || goods_number <= 0;
    }

    public String getImage() {
        return Validator.stringIsEmpty(image_url) ? image : image_url;
    }

    public String getGiftcardPrice() {
        return Converter.keepTwoDecimal(giftcard_price);
    }

    public String getGoodsName() {
        return LanguageUtils.getStringWithLanguage(nameZH, nameEN);
    }

}
