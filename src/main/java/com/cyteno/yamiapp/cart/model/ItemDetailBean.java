/*
 * Holds one cart or checkout line item as Gson fills it, with Lombok's @Data supplying accessors
 * for every field that has no hand-written getter. The hand-written getters turn raw fields into
 * display values: they pick Chinese or English text through LanguageUtils, add a region prefix and
 * a dollar sign to prices, and read integer flags as booleans. Gift lines nest as lists of this
 * same type.
 */
package com.cyteno.yamiapp.cart.model;

import com.google.gson.annotations.SerializedName;
import com.cyteno.linden.library.components.AFLocaleHelper;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.PhotoUtils;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
public class ItemDetailBean {

    private long goods_id;
    private String goods_name;
    private String goods_ename;
    private String ename;
    private String name;
    private String goods_sn;
    private String item_number;
    private String image;
    /**
     * Gson maps the JSON key "qty" onto this field, so the generated accessors are getQtyX and
     * setQtyX.
     */
    @SerializedName("qty")
    private int qtyX;
    private int limit_qty;
    private Object limit_district;
    private double marking_price;
    private double unit_price;
    private double promote_price;
    private int is_promote;
    private Object last_cost;
    @SerializedName("reason")
    private String reasonX;
    @SerializedName("reason_en")
    private String reason_enX;
    private int item_type;
    private List<ItemDetailBean> gift_list;
    private List<ItemDetailBean> gift_delete_list;
    private boolean isChecked;
    private int is_on_sale;
    private int is_oos;
    private int sale_out;
    private int is_gift;
    private int is_delete;
    private String title;
    private String title_en;
    private double price;
    private double market_price;
    private List<GroupProperty> item_groups;
    private int itemType;
    private int giftcard_status;
    private double giftcard_price;
    private String group_id;
    private String group_name_cn;
    private String group_name_en;
    private String seller_name;
    private String seller_ename;
    private String instock_msg_en;
    private String instock_msg_zh;
    private String instock_msg;
    private long number;
    private double seckill_price;
    private String giftcard_desc_cn;
    private String giftcard_desc_en;
    private long seller_id;
    /** Checkout item: discounted price and original price as decimal text. */
    private String discountPrice;
    private String priceX;
    private BigDecimal customDiscount;
    private BigDecimal salesDiscount;
    /** Checkout item picture, see ProductImage.fromJson. */
    private String imageX;

    public String getGoodsName() {
        return LanguageUtils.getStringWithLanguage(goods_name, goods_ename);
    }

    public String getSellerName() {
        return LanguageUtils.getStringWithLanguage(seller_name, seller_ename);
    }

    /**
     * The stock note in the app language; empty when the item has none.
     */
    public String getInstock() {
        return LanguageUtils.getStringWithLanguage(instock_msg_zh, instock_msg_en);
    }

    /**
     * Uses the same choice as getCurrentPriceDouble and getPrice. With is_promote 1 it formats
     * promote_price; with any other value it formats unit_price.
     */
    public String getCurrentPrice() {
        if (isPromoting())
            return AFLocaleHelper.addUSDforCanada() + "$" + Converter.keepTwoDecimal(promote_price);
        return AFLocaleHelper.addUSDforCanada() + "$" + Converter.keepTwoDecimal(unit_price);
    }
    public double getCurrentPriceDouble(){
        if (isPromoting())
            return promote_price;
        return unit_price;
    }

    /**
     * Formats the raw checkout price field. The prefix comes from the checkout variant of the
     * prefix helper, unlike the gift version below.
     */
    public String getCheckOutCurrentPrice() {
        return AFLocaleHelper.addUSDForCanadaForCheckout() + "$" + Converter.keepTwoDecimal(price);
    }

    public String getCheckOutGiftCurrentPrice() {
        return AFLocaleHelper.addUSDforCanada() + "$" + Converter.keepTwoDecimal(price);
    }

    public String getPromotePrice() {
        return "$" + Converter.keepTwoDecimal(promote_price);
    }

    public String getMarketPrice() {
        return AFLocaleHelper.addUSDforCanada() + "$" + Converter.keepTwoDecimal(market_price);
    }

    /**
     * Gives the crossed-out price, or an empty string when there is none. For example, with
     * unit_price 5, marking_price 6 and no promotion, 6 > 5, so marking_price is shown.
     */
    public String getOrignPrice() {
        if (isPromoting() || marking_price > unit_price )
            return "$" + Converter.keepTwoDecimal(marking_price);
        return "";
    }

    /**
     * Shows market_price only when it is above the checkout price; equal or lower values give an
     * empty string.
     */
    public String getCheckOutOriginPrice() {
        if (market_price > price)
            return "$" + Converter.keepTwoDecimal(market_price);
        return "";
    }

    public String getGiftcardPrice() {
        return "$" + Converter.keepTwoDecimal(giftcard_price);
    }

    public boolean isPromoting() {
        return is_promote == 1;
    }

    /**
     * The explicit sold-out flags are checked first and win over is_on_sale. After that, any
     * is_on_sale value other than 1, including the default 0, counts as out of stock.
     */
    public boolean isOOS() {
        if (is_oos == 1)
            return true;
        if (sale_out == 1)
            return true;
        if (is_on_sale == 1)
            return false;
        return true;
    }

    public boolean isGiftOOS() {
        if (is_oos == 1)
            return true;
        if (sale_out == 1)
            return true;
        // As in isOOS, a gift is in stock only when is_on_sale is exactly 1.
        if (is_on_sale == 1)
            return false;
        return true;
    }

    /**
     * Because this method exists, Lombok makes no plain getter for image, so callers always get
     * the path after it passes through PhotoUtils.
     */
    public String getImage() {
        return PhotoUtils.getCdnServiceImage(image,1);
    }

    public String getReason() {
        return LanguageUtils.getStringWithLanguage(reasonX,reason_enX);
    }

    /**
     * Returns the raw price field. The getPrice name below is taken by the cart-price choice, so
     * Lombok generates no getter for price.
     */
    public double getPricePrice(){
        return price;
    }

    /**
     * Ignores the price field and returns promote_price or unit_price, following the same rule as
     * getCurrentPrice.
     */
    public double getPrice(){
        return isPromoting()? promote_price:unit_price;
    }

    public boolean isGiftPriceUsed() {
        return giftcard_status == 1;
    }

    /**
     * Holds one property name and value pair from item_groups; equals and hashCode compare both
     * strings.
     */
    @EqualsAndHashCode
    @Data
    public static class GroupProperty {

        private String group_property;
        private String group_property_value;
    }

}
