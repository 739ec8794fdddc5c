/*
 * Holds one product entry for list displays and turns its raw numbers into display strings. Prices
 * go through Converter.keepTwoDecimal with a "$" prefix, the discount becomes localized text, and
 * stock, promotion, listing status and the gift-card window become booleans. isPromoting decides
 * which price getCurrentPrice and getCurrentPrice2 use, and getOriginPrice compares the market
 * price against getCurrentPrice2. Time fields are multiplied by 1000 before being compared with
 * System.currentTimeMillis, so they are read as seconds. Lombok adds setters for fields without a
 * hand-written one, plus toString and equals/hashCode.
 */
package com.cyteno.yamiapp.home.bean;

import android.content.Context;

import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.yamiapp.R;

import lombok.EqualsAndHashCode;
import lombok.Setter;
import lombok.ToString;

/**
 * Simple Product show
 */
@Setter
@ToString
@EqualsAndHashCode
public class CommonProductGoodsListBean {

    private int available_qty; // 有货
    private String discount;
    private int goods_id;
    private String is_promotion;
    private String item_image;
    private String item_number;
    private String item_title;
    private double market_price;
    private long promote_end;// 用秒
    private double promotion_price;
    private double unit_price;
    private String title;
    /**
     * Defaults to empty so getGoodsStatus reports the item as listed when this field is never set.
     */
    private String item_status = "";   // 商品状态 D:处于隐藏状态的商品   R:处于移除出网站的商品

    private double giftcard_price;
    private long giftcard_end_time;
    private long giftcard_start_time;
    private int giftcard_status;

    /**
     * Whether the item is in stock.
     */
    public boolean getavailable_qty() {
        return available_qty > 0;
    }

    public String getDiscount() {
        return discount;
    }

    /**
     * English locale shows the percentage off, other locales the raw discount value.
     */
    public String getDiscountStr(Context context) {
        // discount is parsed as a number, scaled by 10, truncated to int and subtracted from 100;
        // for "8.5" this gives 100 - 85 = 15, shown as "15%".
        int discountNum = 100 - (int) (Float.parseFloat(discount) * 10);
        String discountText = discountNum + "%";
        return String.format(context.getResources().getString(R.string.Time_limit_discount),
                Validator.isAppEnglishLocale() ? discountText : discount);
    }

    public int getGoods_id() {
        return goods_id;
    }

    public String getIs_promotion() {
        return is_promotion;
    }

    public String getItem_image() {
        return item_image;
    }

    public String getItem_number() {
        return item_number;
    }

    public String getItem_title() {
        return item_title;
    }

    public String getMarket_price() {
        return Converter.keepTwoDecimal(market_price);
    }

    public long getPromote_end() {
        return promote_end;
    }

    public String getPromotion_price() {
        return Converter.keepTwoDecimal(promotion_price);
    }

    public String getUnit_price() {
        return Converter.keepTwoDecimal(unit_price);
    }

    /**
     * Makes the same promotion choice as getCurrentPrice but returns the raw number, so
     * getOriginPrice can compare prices numerically instead of as strings.
     */
    public Double getCurrentPrice2() {
        return isPromoting() ? promotion_price : unit_price;
    }

    public String getCurrentPrice() {
        return isPromoting() ? "$" + getPromotion_price() : "$" + getUnit_price();
    }

    public String getOriginPrice() {
        String result;
        // The market price is returned only when it exceeds the price actually charged; otherwise
        // the result is an empty string.
        if (market_price > getCurrentPrice2()) {
            result = "$" + getMarket_price(); // 只显示美金

        } else {
            result = "";
        }
        return result;
    }

    /**
     * 销售中
     */
    public boolean isPromoting() {
        // Needs both a Y flag (any case) and an end time still in the future; promote_end is
        // scaled from seconds to milliseconds before comparing with the clock.
        return is_promotion.equalsIgnoreCase("Y") && promote_end * 1000 > System.currentTimeMillis();
    }

    public String getTitle() {
        return title;
    }

    public String getItem_status() {
        return item_status;
    }

    /**
     * true：上架中
     * false：下架中
     *
     * @return 有一个是 D 或者 R,就返回 false
     */
    public boolean getGoodsStatus() {
        return !item_status.equalsIgnoreCase("D") && !item_status.equalsIgnoreCase("R");
    }

    public double getGiftcard_price() {
        return giftcard_price;
    }

    public void setGiftcard_price(double giftcard_price) {
        this.giftcard_price = giftcard_price;
    }

    public Boolean getGiftcardStatus() {
        // True only while status is 1 and the current time lies strictly between start and end,
        // both scaled from seconds to milliseconds.
        return giftcard_status == 1 && giftcard_start_time * 1000 < System.currentTimeMillis() && giftcard_end_time * 1000 > System.currentTimeMillis();
    }

    public long getGiftcard_end_time() {
        return giftcard_end_time;
    }

    public void setGiftcard_end_time(long giftcard_end_time) {
        this.giftcard_end_time = giftcard_end_time;
    }

    public long getGiftcard_start_time() {
        return giftcard_start_time;
    }

    public void setGiftcard_start_time(long giftcard_start_time) {
        this.giftcard_start_time = giftcard_start_time;
    }

    public int getGiftcard_status() {
        return giftcard_status;
    }

    public void setGiftcard_status(int giftcard_status) {
        this.giftcard_status = giftcard_status;
    }

    public String getGiftcardPrice() {
        String result = "$" + Converter.keepTwoDecimal(giftcard_price);
        return result;
    }
}
