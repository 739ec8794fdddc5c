/*
 * Holds one flash-sale item from the list request and turns its raw fields into display values and
 * cart values. Lombok's @Data supplies the accessors not written here. is_promotion decides
 * whether promotion_price or unit_price is the current price, in both number and text form. That
 * current price in turn decides whether the market price is shown as an original price.
 */
package com.cyteno.yamiapp.home.flashsale;

import android.content.Context;

import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.yamiapp.R;

import lombok.Data;

@Data
public class FlashSaleListBean {
    private int available_qty;
    private String discount;
    private long goods_id;

    private String is_promotion;
    private String item_image;
    private String item_number;
    private String item_title;
    private double market_price;
    /**
     * Promotion end time in seconds; callers multiply it by 1000 to compare it with the
     * millisecond clock.
     */
    private long promote_end;
    private double promotion_price;
    private double unit_price;
    private double seckill_price;
    private double giftcard_price;
    /**
     * Row index set by the adapter when the row is bound, not read from the response.
     */
    private int position;

    public double getMarketPrice() {
        return market_price;
    }
    public double getPromotePrice() {
        return promotion_price;
    }
    public double getShopPrice() {
        return unit_price;
    }
    public double getUnitPrice(){
        return unit_price;
    }
    public  Double getCurrentPrice2(){
        if (isPromoting()){
            return promotion_price;
        }else {
            return unit_price;
        }
    }


    public String getCurrentPrice() {
        if (isPromoting()) {
            return "$" + getPromote_price();
        } else {
            return "$" + getShop_price();
        }
    }

    public String getDiscountStr(Context context){
        // discount must parse as a float and is scaled to a percentage off. For example, "8.5"
        // gives 100 - 85 = 15, shown as 15% in English, while other locales show the raw string.
        int  newDiscount = 100 - (int) (Float.parseFloat(discount) * 10) ;
        String discountStr = Validator.isAppEnglishLocale()?newDiscount+"%":discount;
        return String.format(context.getResources().getString(R.string.Time_limit_discount),discountStr);
    }

    public String getMarket_price() {
        return Converter.keepTwoDecimal(market_price);
    }

    public String getName() {
        return item_title;
    }

    public String getOriginPrice() {
        // Example: a market price of 12.00 and a current price of 8.99 give "$" plus the
        // two-decimal market price. A market price of 8.99 or lower gives an empty string, so no
        // original price shows.
        if (market_price > getCurrentPrice2()) {
            return "$" + getMarket_price();
        } else {
            return "";
        }
    }

    public String getPromote_price() {

        return Converter.keepTwoDecimal(promotion_price);
    }

    public double getCurrent_price() {
        if (isPromoting()) {
            return getPromotePrice();
        } else {
            return getShopPrice();
        }
    }

    public double getSeckill_price() {
        return seckill_price;
    }

    public double getGiftcard_price() {
        return giftcard_price;
    }

    public double getPromotion_price(){
        return promotion_price;
    }

    public String getShop_price() {
        return Converter.keepTwoDecimal(unit_price);
    }

    public void setPosition(int mPostion) {
        position = mPostion;
    }

    public int getPosition() {
        return position;
    }

    public boolean isPromoting() {
        // is_promotion must be non-null here; "Y" in either case means the item is promoting.
        if (is_promotion.equalsIgnoreCase("Y")) {
            return true;
        }


        return false;
    }

    public boolean isAvailable_qty() {
        // Returns true when stock is zero or below, and callers treat true as sold out.
        if (available_qty <= 0) {
            return true;
        }
        return false;
    }

}
