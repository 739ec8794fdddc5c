/*
 * Holds one product entry from a search result list and derives display values from its raw
 * fields. Prices, images, names, ratings and availability each come from a fixed order of
 * fallbacks, with `is_seckill`, the pin window, the promotion flags and the shop/base prices
 * deciding which price is shown. Time windows compare stored second values, multiplied by 1000,
 * against the device clock in milliseconds. The whole object, with nested `VendorModel` and
 * `Marks` (which hold `ItemBean` lists), passes between Android components as a `Parcelable`. The
 * parcel constructor, `writeToParcel` and `readFromParcel` must all keep the exact same field
 * order.
 */
package com.cyteno.yamiapp.search.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.product.model.GroupPropertyListModel;

import java.util.ArrayList;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok generates getters and setters for every field, but it skips any getter whose name is
 * already written by hand. So `getShop_price`, `getMarket_price` and `getPromote_price` return
 * formatted Strings, and the raw doubles are reached through `getShopPrice`, `getMakPrice` and
 * `getPromotePrice`.
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class SearchItemListModel implements Parcelable {

    private int comment_count;
    private int posts_count;
    private String goods_ename;
    private String goods_ename_mark;
    private long goods_id;
    private String goods_name;
    private String goods_name_mark;
    private String image;
    private int is_on_sale;
    private int on_sale;
    private int is_oos;
    /**
     * Fallback promotion flag, read by isPromoting only when is_promotion is empty; "1" or "Y"
     * count as promoting.
     */
    private String is_promote;
    private String item_number;
    private double market_price;
    private long promote_end_date;
    private double promote_price;
    /**
     * `getRate` prefers rate, then rated, then avg_rating; `getRating` skips rated and goes
     * straight from rate to avg_rating.
     */
    private float rate;
    private float rated;
    private float avg_rating;
    private double shop_price;
    private String vendor_ename;
    private String seller_sn;
    private int seller_type;
    private String vendor_name;
    private String currency;
    private String is_promotion;//促销标记 两个字段，以后者为主
    private int has_coupon;//是否有coupon功能标记
    private long sold_count;//销量
    /**
     * Together with is_oos this decides getIsOOS: zero or negative stock counts as out of stock
     * even when is_oos is not 1.
     */
    private long goods_number;//库存
    private String seller_ename;//商家名
    private String seller_name;//商家名 中文
    private int is_pin;
    /**
     * Pin start and end are stored in seconds; getIsPin multiplies them by 1000 before comparing
     * with System.currentTimeMillis().
     */
    private long pin_start_dtm;
    private long pin_end_dtm;
    private double pin_price;
    private int is_gift;
    private double price;//原价
    private double unit_price;
    private int is_seckill;//限时同购
    private double seckill_price;
    private double giftcard_price;
    private String goods_img;
    private String goods_thumb;
    private String image_url;
    /**
     * May be null; getSeller_sn, getVendorName and isShipByYami then fall back to the item's own
     * seller and vendor fields.
     */
    private VendorModel vendor;
    private Marks marks;
    private List<GroupPropertyListModel> property_list;
    private String fresh_url;
    private int is_fresh;
    private double free_shipping_amount;
    private int item_type;
    /**
     * Only the values 1, 2, 5 and 6 are handled by isShipByYami; every other value yields false.
     */
    private int business_type;
    private String name;
    private int giftcard_status;//是否参加giftcard促销 0不是 1是
    /**
     * End and start are declared in this order, but all three parcel methods write and read start
     * before end, so the parcel layout does not follow declaration order here.
     */
    private long giftcard_end_time;
    private long giftcard_start_time;
    private String weekly_qty;
    private String weekly_qty_sign;

    /**
     * Android unmarshals instances through this static CREATOR, which hands the parcel to the
     * protected constructor below.
     */
    public static final Creator<SearchItemListModel> CREATOR = new Creator<SearchItemListModel>() {
        @Override
        public SearchItemListModel createFromParcel(Parcel in) {
            return new SearchItemListModel(in);
        }

        @Override
        public SearchItemListModel[] newArray(int size) {
            return new SearchItemListModel[size];
        }
    };

    public SearchItemListModel() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; inserting, removing or
     * reordering a field in one of the three parcel methods without the others shifts every later
     * read.
     */
    protected SearchItemListModel(Parcel in) {
        comment_count = in.readInt();
        posts_count = in.readInt();
        goods_ename = in.readString();
        goods_ename_mark = in.readString();
        goods_id = in.readLong();
        goods_name = in.readString();
        goods_name_mark = in.readString();
        image = in.readString();
        is_on_sale = in.readInt();
        on_sale = in.readInt();
        is_oos = in.readInt();
        is_promote = in.readString();
        item_number = in.readString();
        market_price = in.readDouble();
        promote_end_date = in.readLong();
        promote_price = in.readDouble();
        rate = in.readFloat();
        rated = in.readFloat();
        avg_rating = in.readFloat();
        shop_price = in.readDouble();
        vendor_ename = in.readString();
        seller_sn = in.readString();
        seller_type = in.readInt();
        vendor_name = in.readString();
        currency = in.readString();
        is_promotion = in.readString();
        has_coupon = in.readInt();
        sold_count = in.readLong();
        goods_number = in.readLong();
        seller_ename = in.readString();
        seller_name = in.readString();
        is_pin = in.readInt();
        pin_start_dtm = in.readLong();
        pin_end_dtm = in.readLong();
        pin_price = in.readDouble();
        is_gift = in.readInt();
        price = in.readDouble();
        unit_price = in.readDouble();
        is_seckill = in.readInt();
        seckill_price = in.readDouble();
        giftcard_price = in.readDouble();
        goods_img = in.readString();
        goods_thumb = in.readString();
        image_url = in.readString();
        vendor = in.readParcelable(VendorModel.class.getClassLoader());
        marks = in.readParcelable(Marks.class.getClassLoader());
        // A fresh list is made before readList because readList appends into the list it is given
        // rather than returning one.
        property_list = new ArrayList<>();
        in.readList(property_list, GroupPropertyListModel.class.getClassLoader());
        fresh_url = in.readString();
        is_fresh = in.readInt();
        free_shipping_amount = in.readDouble();
        item_type = in.readInt();
        business_type = in.readInt();
        name = in.readString();
        giftcard_status = in.readInt();
        giftcard_start_time = in.readLong();
        giftcard_end_time = in.readLong();
        weekly_qty = in.readString();
        weekly_qty_sign = in.readString();
    }


    /**
     * Types 1, 2 and 5 always qualify. Type 6 qualifies only when the item's seller_type is 0 and
     * either there is no vendor or the vendor's seller_type is also 0. For example, type 6 with
     * seller_type 0 and a vendor whose seller_type is 1 returns false.
     */
    public boolean isShipByYami() {

        if(this.business_type == 1
                || this.business_type == 5
                || this.business_type == 2
                ){
            return true;
        } else if( this.business_type == 6 ){
            if(this.seller_type == 0 && (this.vendor==null || this.vendor.getSeller_type()==0)){
                return true;
            }
        }
        return false;
    }

    /**
     * Returns an empty string when there is no threshold; otherwise the amount is formatted into
     * the string resource with a fixed "$" prefix, not getCurrency().
     */
    public String getFreeString(){
        if(free_shipping_amount==0)
            return "";
        return String.format(UiUtils.getString(R.string.product_vendor_free_shipping),"$"+ Converter.keepTwoDecimal(free_shipping_amount));
    }


    /**
     * True when is_oos is 1, or when goods_number is 0 or below; only a positive stock with is_oos
     * not equal to 1 counts as in stock.
     */
    public boolean getIsOOS() {
        if (this.is_oos == 1) {
            return true;
        } else
            return this.goods_number > 0 ? false : true;
    }

    /**
     * The window is active only when is_pin is 1. A pin_end_dtm of 0 or less means no end, and
     * then the start is ignored too. Otherwise both bounds are exclusive: with start 100 and end
     * 200 (seconds), the window is active only for millisecond times strictly between 100000 and
     * 200000.
     */
    public boolean getIsPin() {
        boolean isPin = false;
        if (this.is_pin == 1) {
            isPin = true;
        }
        long currentTimestamp = System.currentTimeMillis();
        boolean isPass = false;
        if (isPin) {
            if (this.pin_end_dtm <= 0) {
                isPass = true;
            } else if (currentTimestamp > this.pin_start_dtm * 1000 && currentTimestamp < this.pin_end_dtm * 1000) {
                isPass = true;
            }
        }
        return isPass;
    }

    /**
     * Requires giftcard_status 1 and a time strictly inside the start/end window (seconds times
     * 1000). Unlike getIsPin, a zero end time makes the window fail, not stay open.
     */
    public Boolean getGiftcardStatus() {
        return this.giftcard_status == 1 && this.giftcard_start_time*1000 < System.currentTimeMillis() && this.giftcard_end_time*1000  > System.currentTimeMillis();
    }

    /**
     * Numeric price with priority pin (only when its price is non-zero), then promotion, then shop
     * price. A zero promote_price falls back to shop_price, and a zero shop_price falls back to
     * price. Unlike getCurrentPrice, this does not look at is_seckill.
     */
    public double getCurrent_price() {
        double current_price = 0;
        if (getIsPin() == true && this.pin_price != 0) {
            current_price = getPin_price();
        } else if (isPromoting()) {
            current_price = this.promote_price == 0 ? this.shop_price : this.promote_price;
        } else {
            current_price = this.shop_price == 0 ? this.price : this.shop_price;
        }
        return  current_price;
    }

    public float getRating(){
        return this.rate == 0 ? this.avg_rating : this.rate;
    }

    /**
     * Replaces the Lombok getter for rate. For example, rate 0, rated 0 and avg_rating 4.5 returns
     * 4.5 by way of getRating.
     */
    public float getRate(){
        if(this.rate==0) {
            if(this.rated==0){
                return getRating();
            }
            return this.rated;
        }
        return this.rate;
    }

    public double getMakPrice(){
        return this.market_price;
    }

    /**
     * A non-empty is_promotion decides alone, even when it says no. For example, is_promotion "N"
     * with is_promote "Y" gives false. Comparisons ignore case, and the constant-first calls stay
     * false for a null is_promote.
     */
    public boolean isPromoting(){
        if (Validator.stringIsEmpty(this.is_promotion))
            return "1".equalsIgnoreCase(this.is_promote) || "Y".equalsIgnoreCase(this.is_promote);
        else
            return this.is_promotion.equalsIgnoreCase("Y") || this.is_promotion.equalsIgnoreCase("1");
    }

    /**
     * A non-empty name wins; otherwise LanguageUtils picks between the Chinese and English goods
     * names.
     */
    public String getItemName(){
        if (Validator.isEmpty(this.name)) {
            return LanguageUtils.getStringWithLanguage(this.goods_name, this.goods_ename);
        } else {
            return this.name;
        }
    }

    /**
     * When promoting, the market price is returned. Otherwise the higher of market and shop price
     * is returned. For example, market 10 and shop 12 returns the shop string. Each branch goes
     * through a String getter that substitutes price when its own field is 0.
     */
    public String getOriginPrice(){
        if(isPromoting()){
            return getMarket_price();
        }else if(this.market_price < this.shop_price){
            return getShop_price();
        }else{
            return getMarket_price();
        }
    }
    /**
     * String form of the displayed price, with priority seckill, then pin (non-zero price only),
     * then promotion, then shop price, each formatted with Converter.keepTwoDecimal.
     */
    public String getCurrentPrice(){
        if(is_seckill==1){
            return getSeckillPrice();
        }else if(getIsPin() == true && this.pin_price != 0){
            return getPinprice();
        }else if (isPromoting()){
            return getPromote_price();
        }else{
            return getShop_price();
        }
    }

    public double getShopPrice(){
        return this.shop_price ;
    }

    /**
     * A shop_price of exactly 0 is treated as missing and replaced by price.
     */
    public String getShop_price(){
        if(this.shop_price==0)
            return Converter.keepTwoDecimal(this.price);
        return Converter.keepTwoDecimal(this.shop_price);
    }

    /**
     * Image priority is image, goods_img, image_url, then goods_thumb. goods_thumb is passed on
     * even when it is empty, and every source goes through the same PhotoUtils call with argument
     * 4.
     */
    public String getSmallImage(){
        if(Validator.stringIsEmpty(this.image)){
            if(!Validator.stringIsEmpty(this.goods_img)){
                return PhotoUtils.getCdnServiceImage(this.goods_img, 4);
            } else if(!Validator.stringIsEmpty(this.image_url)){
                return PhotoUtils.getCdnServiceImage(this.image_url, 4);
            } else {
                return PhotoUtils.getCdnServiceImage(goods_thumb, 4);
            }
        }else {
            return PhotoUtils.getCdnServiceImage(this.image, 4);
        }
    }

    /**
     * A comment_count of 0 falls back to posts_count, so both counts are never added together.
     */
    public int getCommentCount(){
        if(this.comment_count==0){
            return this.posts_count;
        }
        return this.comment_count;
    }

    public String getPostCount(){
        return Converter.bigNumDisplay(getCommentCount());
    }


    public double getPromotePrice(){
        return this.promote_price;
    }

    /**
     * The fallback chain is promote_price, then shop_price, then price. For example, promote 0,
     * shop 0 and price 5 formats 5.
     */
    public String getPromote_price(){
        if(this.promote_price==0)
            return getShop_price();
        return Converter.keepTwoDecimal(this.promote_price);
    }

    public String getPinprice(){
        return Converter.keepTwoDecimal(this.pin_price);
    }
    /**
     * Raw pin price; getCurrent_price instead reads it through the Lombok getter getPin_price.
     */
    public double Pin_price(){
        return this.pin_price ;
    }

    /**
     * Defaults to "$" when no currency was supplied.
     */
    public String getCurrency() {
        if (Validator.stringIsEmpty(currency))
            return "$";
        return this.currency;
    }

    /**
     * Empty unless market_price is strictly above shop_price. Unlike getMarket_price, there is no
     * fallback to price, and the currency prefix comes from getCurrency().
     */
    public String getUnPromoOriginPrice() {
        if (this.market_price <= this.shop_price) {
            return "";
        }
        return getCurrency() + Converter.keepTwoDecimal(this.market_price);
    }

    public String getMarket_price(){
        if(this.market_price==0){
            return Converter.keepTwoDecimal(this.price) ;
        }
        return Converter.keepTwoDecimal(this.market_price);
    }

    /**
     * A vendor object, when present, overrides the item's own seller_sn, even if the vendor's
     * value is null.
     */
    public String getSeller_sn(){
        return this.vendor != null ? this.vendor.getSeller_sn() : this.seller_sn;
    }

    /**
     * Without a vendor, an empty vendor_name falls back to the seller name pair, and otherwise the
     * vendor name pair is used. Within each pair, each side is filled from the other when empty,
     * so LanguageUtils gets a usable value in either language when at least one of the two is set.
     */
    public String getVendorName() {
        if (this.vendor != null) {
            return this.vendor.getVendorName();
        } else {
            String sellerName = Validator.isEmpty(this.seller_name) ? this.seller_ename : this.seller_name;
            String sellerEname = Validator.isEmpty(this.seller_ename) ? this.seller_name : this.seller_ename;
            if (Validator.stringIsEmpty(this.vendor_name)) {
                return LanguageUtils.getStringWithLanguage(sellerName, sellerEname);
            } else {
                String vendorName = Validator.isEmpty(this.vendor_name) ? this.vendor_ename : this.vendor_name;
                String vendorEname = Validator.isEmpty(this.vendor_ename) ? this.vendor_name : this.vendor_ename;
                return LanguageUtils.getStringWithLanguage(vendorName, vendorEname);
            }
        }
    }

    public String getSeckillPrice(){
        return Converter.keepTwoDecimal(this.seckill_price);
    }

    public String getGiftcardPrice() {
        return "$" + Converter.keepTwoDecimal(this.giftcard_price);
    }

    public String getWeeklyQty() {
        // The sign goes before the quantity in the first-language variant and after it in the
        // second; String concatenation writes a null field as the text "null".
        return LanguageUtils.getStringWithLanguage(this.weekly_qty_sign + " " + this.weekly_qty, this.weekly_qty + " " + this.weekly_qty_sign);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The second argument is forwarded as the flags of the nested writeParcelable calls; the field
     * order here is the contract for both readers.
     */
    public void writeToParcel(Parcel dest, int position) {
        dest.writeInt(this.comment_count);
        dest.writeInt(this.posts_count);
        dest.writeString(this.goods_ename);
        dest.writeString(this.goods_ename_mark);
        dest.writeLong(this.goods_id);
        dest.writeString(this.goods_name);
        dest.writeString(this.goods_name_mark);
        dest.writeString(this.image);
        dest.writeInt(this.is_on_sale);
        dest.writeInt(this.on_sale);
        dest.writeInt(this.is_oos);
        dest.writeString(this.is_promote);
        dest.writeString(this.item_number);
        dest.writeDouble(this.market_price);
        dest.writeLong(this.promote_end_date);
        dest.writeDouble(this.promote_price);
        dest.writeFloat(this.rate);
        dest.writeFloat(this.rated);
        dest.writeFloat(this.avg_rating);
        dest.writeDouble(this.shop_price);
        dest.writeString(this.vendor_ename);
        dest.writeString(this.seller_sn);
        dest.writeInt(this.seller_type);
        dest.writeString(this.vendor_name);
        dest.writeString(this.currency);
        dest.writeString(this.is_promotion);
        dest.writeInt(this.has_coupon);
        dest.writeLong(this.sold_count);
        dest.writeLong(this.goods_number);
        dest.writeString(this.seller_ename);
        dest.writeString(this.seller_name);
        dest.writeInt(this.is_pin);
        dest.writeLong(this.pin_start_dtm);
        dest.writeLong(this.pin_end_dtm);
        dest.writeDouble(this.pin_price);
        dest.writeInt(this.is_gift);
        dest.writeDouble(this.price);
        dest.writeDouble(this.unit_price);
        dest.writeInt(this.is_seckill);
        dest.writeDouble(this.seckill_price);
        dest.writeDouble(this.giftcard_price);
        dest.writeString(this.goods_img);
        dest.writeString(this.goods_thumb);
        dest.writeString(this.image_url);
        // writeParcelable also records the class name, so a null vendor or marks is written as
        // null and read back as null.
        dest.writeParcelable(this.vendor, position);
        dest.writeParcelable(this.marks, position);
        dest.writeList(property_list);
        dest.writeString(this.fresh_url);
        dest.writeInt(this.is_fresh);
        dest.writeDouble(this.free_shipping_amount);
        dest.writeInt(this.item_type);
        dest.writeInt(this.business_type);
        dest.writeString(this.name);
        dest.writeInt(giftcard_status);
        dest.writeLong(giftcard_start_time);
        dest.writeLong(giftcard_end_time);
        dest.writeString(weekly_qty);
        dest.writeString(weekly_qty_sign);
    }

    /**
     * Refills an existing instance with the same order as the parcel constructor, so both readers
     * must change together with writeToParcel.
     */
    public void readFromParcel(Parcel src) {
        this.comment_count = src.readInt();
        this.posts_count = src.readInt();
        this.goods_ename = src.readString();
        this.goods_ename_mark = src.readString();
        this.goods_id = src.readLong();
        this.goods_name = src.readString();
        this.goods_name_mark = src.readString();
        this.image = src.readString();
        this.is_on_sale = src.readInt();
        this.on_sale = src.readInt();
        this.is_oos = src.readInt();
        this.is_promote = src.readString();
        this.item_number = src.readString();
        this.market_price = src.readDouble();
        this.promote_end_date = src.readLong();
        this.promote_price = src.readDouble();
        this.rate = src.readFloat();
        this.rated = src.readFloat();
        this.avg_rating = src.readFloat();
        this.shop_price = src.readDouble();
        this.vendor_ename = src.readString();
        this.seller_sn = src.readString();
        this.seller_type = src.readInt();
        this.vendor_name = src.readString();
        this.currency = src.readString();
        this.is_promotion = src.readString();
        this.has_coupon = src.readInt();
        this.sold_count = src.readLong();
        this.goods_number = src.readLong();
        this.seller_ename = src.readString();
        this.seller_name = src.readString();
        this.is_pin = src.readInt();
        this.pin_start_dtm = src.readLong();
        this.pin_end_dtm = src.readLong();
        this.pin_price = src.readDouble();
        this.is_gift = src.readInt();
        this.price = src.readDouble();
        this.unit_price = src.readDouble();
        this.is_seckill = src.readInt();
        this.seckill_price = src.readDouble();
        this.giftcard_price = src.readDouble();
        this.goods_img = src.readString();
        this.goods_thumb = src.readString();
        this.image_url = src.readString();
        this.vendor = src.readParcelable(VendorModel.class.getClassLoader());
        this.marks = src.readParcelable(Marks.class.getClassLoader());
        this.property_list = new ArrayList<>();
        src.readList(property_list, GroupPropertyListModel.class.getClassLoader());
        this.fresh_url = src.readString();
        this.is_fresh = src.readInt();
        this.free_shipping_amount = src.readDouble();
        this.item_type = src.readInt();
        this.business_type = src.readInt();
        this.name = src.readString();
        this.giftcard_status = src.readInt();
        this.giftcard_start_time = src.readLong();
        this.giftcard_end_time = src.readLong();

        this.weekly_qty = src.readString();
        this.weekly_qty_sign = src.readString();
    }


    /**
     * Vendor block whose seller_sn, seller_type and localized name override the item's own fields
     * in getSeller_sn, isShipByYami and getVendorName.
     */
    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode
    public static class VendorModel implements Parcelable {

        private long goods_id;
        private String seller_sn;
        private int seller_type;
        private String vendor_name;
        private String vendor_ename;


        public static final Creator<VendorModel> CREATOR = new Creator<VendorModel>() {
            @Override
            public VendorModel createFromParcel(Parcel in) {
                return new VendorModel(in);
            }

            @Override
            public VendorModel[] newArray(int size) {
                return new VendorModel[size];
            }
        };

        /**
         * Field order must match writeToParcel and readFromParcel below.
         */
        protected VendorModel(Parcel in) {
            goods_id = in.readLong();
            seller_sn = in.readString();
            seller_type = in.readInt();
            vendor_name = in.readString();
            vendor_ename = in.readString();
        }


        @Override
        public int describeContents() {
            return 0;
        }

        public String getVendor_name() {
            return vendor_name;
        }

        public String getVendor_ename() {
            return vendor_ename;
        }

        public String getSeller_sn() {
            return seller_sn;
        }

        /**
         * Chooses between the Chinese and English vendor names by the app's language; neither side
         * is filled from the other here.
         */
        public String getVendorName() {
            return LanguageUtils.getStringWithLanguage(vendor_name, vendor_ename);
        }

        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.goods_id);
            dest.writeString(this.seller_sn);
            dest.writeInt(this.seller_type);
            dest.writeString(this.vendor_name);
            dest.writeString(this.vendor_ename);
        }

        public void readFromParcel(Parcel src) {
            this.goods_id = src.readLong();
            this.seller_sn = src.readString();
            this.seller_type = src.readInt();
            this.vendor_name = src.readString();
            this.vendor_ename = src.readString();
        }

    }

    /**
     * One labeled mark, with localized names, hover names and images, kept in the lists of Marks.
     */
    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode
    public static class ItemBean implements Parcelable {

        private int type;
        private String name_zh;
        private String name_en;
        private String hover_name_zh;
        private String hover_name_en;
        private String image_zh;
        private String image_en;


        public static final Creator<ItemBean> CREATOR = new Creator<ItemBean>() {
            @Override
            public ItemBean createFromParcel(Parcel in) {
                return new ItemBean(in);
            }

            @Override
            public ItemBean[] newArray(int size) {
                return new ItemBean[size];
            }
        };

        protected ItemBean(Parcel in) {
            type = in.readInt();
            name_zh = in.readString();
            name_en = in.readString();
            hover_name_zh = in.readString();
            hover_name_en = in.readString();
            image_zh = in.readString();
            image_en = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getImage() {
            return LanguageUtils.getStringWithLanguage(this.image_zh, this.image_en);
        }

        /**
         * For types 1009 and 1010, a localized name that Validator.isNumber accepts is parsed as a
         * float and reformatted by Converter.keepTwoDecimal; any other text, and any other type,
         * is returned as chosen by LanguageUtils.
         */
        public String getName() {
            if (type == 1009 || type == 1010) {
                String name = LanguageUtils.getStringWithLanguage(this.name_zh, this.name_en);
                return Validator.isNumber(name) ? Converter.keepTwoDecimal(Float.parseFloat(name)) : name;
            } else {
                return LanguageUtils.getStringWithLanguage(this.name_zh, this.name_en);
            }
        }

        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.type);
            dest.writeString(this.name_zh);
            dest.writeString(this.name_en);
            dest.writeString(this.hover_name_zh);
            dest.writeString(this.hover_name_en);
            dest.writeString(this.image_zh);
            dest.writeString(this.image_en);
        }

        public void readFromParcel(Parcel src) {
            this.type = src.readInt();
            this.name_zh = src.readString();
            this.name_en = src.readString();
            this.hover_name_zh = src.readString();
            this.hover_name_en = src.readString();
            this.image_zh = src.readString();
            this.image_en = src.readString();
        }
    }

    /**
     * Groups ItemBean marks into four named lists, parcelled in the order middle, top, bottom,
     * lowerMiddle.
     */
    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode
    public static class Marks implements Parcelable {
        private List<ItemBean> middle;
        private List<ItemBean> top;
        private List<ItemBean> bottom;
        private List<ItemBean> lowerMiddle;

        /**
         * Each list is created empty and then filled by readList. A list written as null reads
         * back as an empty list, so a null list becomes empty after a round trip.
         */
        protected Marks(Parcel in) {
            middle = new ArrayList<>();
            in.readList(middle, ItemBean.class.getClassLoader());
            top = new ArrayList<>();
            in.readList(top, ItemBean.class.getClassLoader());
            bottom = new ArrayList<>();
            in.readList(bottom, ItemBean.class.getClassLoader());
            lowerMiddle = new ArrayList<>();
            in.readList(lowerMiddle, ItemBean.class.getClassLoader());

        }

        public static final Creator<Marks> CREATOR = new Creator<Marks>() {
            @Override
            public Marks createFromParcel(Parcel in) {
                return new Marks(in);
            }

            @Override
            public Marks[] newArray(int size) {
                return new Marks[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        public List<ItemBean> getMiddle() {
            return middle;
        }

        public List<ItemBean> getTop() {
            return top;
        }

        public List<ItemBean> getBottom() {
            return bottom;
        }

        public List<ItemBean> getLowerMiddle() {
            return lowerMiddle;
        }

        /**
         * The list order here must match both the constructor and readFromParcel.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeList(middle);
            dest.writeList(top);
            dest.writeList(bottom);
            dest.writeList(lowerMiddle);

        }

        public void readFromParcel(Parcel src) {
            this.middle = new ArrayList<>();
            src.readList(middle, ItemBean.class.getClassLoader());
            this.top = new ArrayList<>();
            src.readList(top, ItemBean.class.getClassLoader());
            this.bottom = new ArrayList<>();
            src.readList(bottom, ItemBean.class.getClassLoader());
            this.lowerMiddle = new ArrayList<>();
            src.readList(lowerMiddle, ItemBean.class.getClassLoader());

        }
    }
}
