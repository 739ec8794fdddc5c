/*
 * Holds one product's fields as loaded from data and derives display values from them: the
 * localized unit, formatted counts, CDN logo URLs, stock states and prices. Price logic is
 * layered: isPromotePrice checks the promotion flag, isPromoting adds the date window, and the
 * current, original, point and bundle prices all build on isPromoting. Lombok @Data generates the
 * remaining accessors, and it skips any getter already written by hand here. Date fields are in
 * seconds and are multiplied by 1000 before being compared with the system clock in milliseconds.
 * Stock checks need a non-null status, and promotion checks need a non-null is_promotion.
 */
package com.cyteno.yamiapp.product.model;

import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.Validator;

import java.util.ArrayList;

import lombok.Data;

@Data
public class ProductItemModel {


    private ExpectedTime expectedTime;

    /**
     * A nested group of public timing fields; the only accessor it has is the self-shipping flag
     * getter.
     */
    public static class ExpectedTime{

        public long exddTime;

        public long cutoffTime;

        public long bufferTime;

        public int is_support_self_shipping;

        public int getIs_support_self_shipping() {
            return is_support_self_shipping;
        }

    }

    private String giftcard_item;

    private long goods_id;

    private String item_number;

    private String status;

    private String new_arrival;

    private String quality;

    private String hot;  //是否是热销

    private int goods_number;    //商品库存数量

    private String goods_disclaimer;    //商品免责声明

    private String is_district;

    private int is_favorite;  //是否是收藏

    private String item_title;

    private String line_description;

    private String selling_point;

    private String detail_specification;

    private String overview;

    private String is_promotion;

    private double market_price;

    private double promotion_price;

    private long promote_start_date;

    private long promote_end_date;

    private double unit_price;

    private int limit_quantity;  //限购

    private float rate;   //商品评分

    private int comment_count; //评论次数

    private float point_rate; //point = produdct_price * point_rate

    private long brand_id;

    private String brand_name;

    private String brand_logo;

    private long brand_item_count;

    private int category_id ;

    private String category_name;

    private int parent_category_id;

    private String parent_category_name;

    private int grand_parent_category_id;

    private String grand_parent_category_name;

    private long seller_id;

    private String seller_name ;

    private String seller_logo ;

    private long seller_item_count ;

    private String promotion_name;

    private ArrayList<String> images;

    private ArrayList<ProductShippingModel> seller_shipping_list;

    private String currency;

    private int is_gift;
    private int item_type;
    private double giftcard_price;
    private int giftcard_status;
    private long giftcard_start_time;
    private long giftcard_end_time;

    private String group_id;
    private String group_name;
    private String declare_progress;
    private int business_type;
    private int stock_warning;

    private String unit_cn;
    private String unit_en;

    private int specification; // quantity /SKU

    private double seckill_price;
    private int seckill_status;


    //------------------------------------------------
    public String getUnit(){
        // Picks the English or the Chinese unit from the app locale, so the bundle-price suffix
        // follows the UI language.
        String unit = Validator.isAppEnglishLocale() ? unit_en:unit_cn;
        return unit;
    }

    //------ 商品详情store -----
    public String getBrandItems() {
        // Returns the brand's item count as a display string built by Converter rather than as the
        // raw long.
        return Converter.addSplitForBigNum(brand_item_count);
    }

    public String getSellerItems() {
        return Converter.addSplitForBigNum(seller_item_count);
    }

    //------ 图片store -----
    public String getBrand_logo() {
        // Replaces the Lombok getter, so callers receive the URL processed by PhotoUtils instead
        // of the stored value.
        return PhotoUtils.getCdnServiceImage(brand_logo, 1);
    }

    public String getSeller_logo() {
        return PhotoUtils.getCdnServiceImage(seller_logo, 2);
    }


    //------ 库存store -----
    public boolean isOnSale(){	return !status.equalsIgnoreCase("D"); }

    public boolean isOOS(){
        // A product is out of stock with no inventory or when off sale; for example, goods_number
        // 5 with status "d" still gives true.
        return goods_number <= 0 || !isOnSale();
    }
    /**
     * 该商品是否到货临界值
     */
    public boolean isInventory(){
        // Low stock means still purchasable but at or below the warning level: goods_number 3 with
        // stock_warning 5 gives true, while goods_number 0 gives false through isOOS.
        return goods_number <= stock_warning && !isOOS();
    }


    //-----------------------------------------------------------------
    public boolean isDistrict() {
        // Only "0" means false; every other value, null included, gives true.
        return !"0".equalsIgnoreCase(is_district);
    }


    public String getHot(){
        return hot;
    }

    public Boolean getGiftcardStatus() {
        // The gift card price applies only when giftcard_status is 1 and the current time lies
        // strictly between the start and end seconds.
        if (giftcard_status == 1 && (giftcard_start_time * 1000 < System.currentTimeMillis()) && (giftcard_end_time * 1000 > System.currentTimeMillis())) {
            return true;
        }
        return false;
    }

    //-----------------------------------------------------------------------------------------------------
    // 价格
    //-----------------------------------------------------------------------------------------------------

    public double getCurrentDoublePrice() {
        if(isPromoting()) {
            return promotion_price;
        }
        return unit_price;
    }

    public String getCurrentPrice(){
        if(isPromoting()) {
            return getPromote_price();
        }
        return getUnitprice();
    }

    // 计算price
    public String getUnitprice(){
        return Converter.keepTwoDecimal(unit_price);
    }
    public String getPromote_price(){
        return Converter.keepTwoDecimal(promotion_price);
    }

    public String getGiftcardPrice() {
        // The currency prefix falls back to "$" through getCurrency.
        return getCurrency() + Converter.keepTwoDecimal(giftcard_price);
    }
    // 去处美元单位
    public double getMarketPriceDouble() {
        return market_price;
    }
    public String getMarket_price(){
        return Converter.keepTwoDecimal(market_price);
    }

    public double getCurrent_price(){
        // The seckill price wins unless seckill_status is 0 or 4, or is 1 during an active
        // promotion. For example, status 2 always gives seckill_price, and status 1 with no
        // promotion also gives seckill_price.
        if (seckill_status == 0 || (isPromoting() && seckill_status == 1) || seckill_status == 4) {
            if (isPromoting()) {
                return promotion_price;
            }
            return unit_price;
        }
        return seckill_price;
    }

    // 原价展示
    public String getOriginPrice() {
        // During a promotion the struck-through price is the larger of market and unit price, but
        // only when the promotion undercuts market. For example, promotion 8, market 10 and unit
        // 12 give the unit price, while promotion 10 and market 10 give "".
        if (isPromoting()) {
            if (promotion_price < market_price) {
                if (market_price < unit_price) {
                    return getUnitprice();
                }
                return getMarket_price();

            }
            return "";
        }
        // Outside a promotion the larger value is shown, and a tie shows the market price.
        if (market_price < unit_price) {
            return getUnitprice();
        }

        return getMarket_price();
    }

    // 原价显示
    public String getUnPromoOriginPrice() {
        // Shows the market price only when it is strictly above the unit price.
        if(unit_price < market_price) {
            return getMarket_price();
        }

        return "";
    }

    // 计算point
    public String getPoint(){
            // Formats the current price, parses it back, then scales it by point_rate. For
            // example, a price of 20 with a rate of 0.05 gives 1 in two-decimal form.
            return Converter.keepTwoDecimal(Converter.stringToDouble(getCurrentPrice()) * point_rate);
    }


    public boolean isPromoting(){      //是否处于促销的日期区间内
        // Needs the "Y" flag. An end date of 0 or less means the promotion never expires, whatever
        // the start date. Otherwise the current time must be strictly after the start and strictly
        // before the end.
        if (isPromotePrice()) {
            long currentTime = System.currentTimeMillis(); //毫秒数
            long promotionEndTime = (promote_end_date*1000);
            long promotionStartTime = (promote_start_date*1000);
            long promoteRemainTime = promotionEndTime - currentTime;
            long promoteServerLast = currentTime - promotionStartTime;
            // 无结束时间时视为一直促销
            if (promote_end_date <= 0) {
                return true;
            }

            if (promoteRemainTime > 0 && promoteServerLast > 0) {
                return true;
            }

        }
        return false;
    }


    private boolean isPromotePrice(){   //判断是否是促销状态
        // Throws if is_promotion is null.
        if(is_promotion.equalsIgnoreCase("Y"))
            return true;
        else {
            return false;
        }
    }

    /**
     * Returns true when an active promotion has at most three days left. A promotion with no end
     * date also returns true, because an end time of 0 makes the remaining time negative.
     */
    public boolean isPromoteBiggerThanThreeDays() {
        if (isPromoting()) {
            long currentTime = System.currentTimeMillis(); //毫秒数
            long promotionEndTime = (promote_end_date*1000);
            long promoteRemainTime = promotionEndTime - currentTime;
            // Three days in milliseconds is 259,200,000, which fits in an int.
            if (promoteRemainTime > (3*24*60*60*1000)) {
                return false;
            } else {
                return true;
            }
        }

        return false;
    }

    public String getBundlePrice() {
        if (specification > 1) {
            // Splits the current price across the units in the pack. For example, 12 over a
            // specification of 4 gives the currency, then 3 with two decimals, then "/" and the
            // unit.
            double price = getCurrentDoublePrice() / specification;
            return getCurrency() + Converter.keepTwoDecimal(price) + "/" + getUnit();
        }
        return "";
    }

    public String getGiftBundlePrice() {
        if (specification > 1) {
            // Does the same split as getBundlePrice, but from the gift card price and without
            // checking the promotion.
            double price = giftcard_price / specification;
            return getCurrency() + Converter.keepTwoDecimal(price) + "/" + getUnit();
        }
        return "";
    }

    public String getCurrency() {
        // Falls back to "$" whenever Validator reports the stored currency as empty.
        if (Validator.stringIsEmpty(currency)) {
            return "$";
        }
        return  currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Each explicit getter from here to the end returns its field unchanged, as the
     * Lombok-generated one would.
     */
    public int getIs_favorite() {
        return is_favorite;
    }

    public int getIs_gift() {
        return is_gift;
    }

    public int getItem_type() {
        return item_type;
    }

    public double getGiftcard_price() {
        return giftcard_price;
    }

    public int getGiftcard_status() {
        return giftcard_status;
    }

    public long getGiftcard_start_time() {
        return giftcard_start_time;
    }

    public long getGiftcard_end_time() {
        return giftcard_end_time;
    }

    public String getGroup_id() {
        return group_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getDeclare_progress() {
        return declare_progress;
    }

    public int getBusiness_type() {
        return business_type;
    }

    public int getStock_warning() {
        return stock_warning;
    }
}
