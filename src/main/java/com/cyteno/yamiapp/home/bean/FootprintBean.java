/*
 * Product record for a browsing footprint entry, with helpers that choose names by app locale and
 * build price text. The promotion flag decides which price is current: getCurrent_price returns it
 * as a number, while getCurrentPrice and getOriginPrice prefix a currency symbol that defaults to
 * "$". isCheck holds a selection state that starts unchecked.
 */
package com.cyteno.yamiapp.home.bean;

import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.Validator;

import lombok.Data;

@Data
public class FootprintBean {
    private boolean isCheck = false;
    private long gid;
    private int comment_count;
    private String currency;
    private String ename;
    private String image;
    private int is_oos; // 0是有货  1是缺货
    private int is_promote;
    private String item_number;
    private String name;
    private double promote_price;
    private double rate ;
    private String seller_ename;
    private int seller_id;
    private String seller_name;
    private double shop_price;
    private int position;
    private double market_price;
    private double unit_price;
    private double giftcard_price;
    private double seckill_price;

    /**
     * Returns ename when the app locale is English, otherwise name; getSeller_name applies the
     * same rule to the seller names.
     */
    public String getName() {
        return Validator.isAppEnglishLocale() ? ename : name;
    }

    /**
     * Numeric counterpart of getCurrentPrice: promote_price while promoting, else shop_price,
     * unformatted.
     */
    public double getCurrent_price(){
        double price = shop_price;
        if (isPromoting()){
            price = promote_price;
        }
        return price;
    }

    /**
     * Only the value 1 counts as promoting; 0 or any other value means the shop price applies.
     */
    public boolean isPromoting() {
        return is_promote == 1;
    }

    public String getShopPrice() {
        return Converter.keepTwoDecimal(shop_price);
    }

    public String getPromotePrice() {
        return Converter.keepTwoDecimal(promote_price);
    }

    /**
     * Joins the currency with the two-decimal text of the chosen price, so a null or empty
     * currency still yields a "$" prefix.
     */
    public String getCurrentPrice(){
        if (isPromoting()){
            return getCurrency() + getPromotePrice();
        }
        return getCurrency() + getShopPrice();
    }

    /**
     * Returns the shop price only while promoting, so it can be shown beside the promote price;
     * otherwise it is an empty string.
     */
    public String getOriginPrice(){
        if (isPromoting()) {
            return getCurrency() + getShopPrice();
        }
        return "";
    }

    public String getCurrency() {
        return Validator.isEmpty(currency) ? "$" : currency;
    }

    public String getSeller_name() {
        return Validator.isAppEnglishLocale() ? seller_ename : seller_name;
    }



}
