/*
 * Holds one child product entry and turns its raw fields into display values: a title, prices
 * chosen through fallback chains, an image address, stock and gift-card flags, and a
 * weekly-quantity label. Several getters feed each other. getCurrentPrice calls getSeckillPrice,
 * getPromote_price or getUnitprice, and each of those eventually calls Converter.keepTwoDecimal.
 * The object is Parcelable, so the constructor that reads a Parcel and writeToParcel must handle
 * the same fields in the same order. Lombok's @Data supplies the plain accessors, while equals,
 * hashCode and toString are written out and call the custom getters.
 */
package com.cyteno.yamiapp.product.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.Validator;

import lombok.Data;

/**
 * Lombok generates getters and setters only for members that lack a hand-written method of the
 * same name. getItem_title and getPromote_price below therefore replace the plain accessors, and
 * getPromote_price returns a String although its field is a double.
 */
@Data
public class ProductChildrenItemModel implements Parcelable {

    private String image_name;
    private String item_number;
    private long goods_id;
    /**
     * A non-empty value here takes precedence over is_promote in isPromoting.
     */
    private String is_promotion;
    private int is_promote;
    private String line_description;
    private String goods_thumb;
    private String goods_img;
    private String goods_ename;
    private String goods_name;
    private double market_price;
    private double promote_price;
    private double price;
    private String item_title;
    private double unit_price;
    private double promotion_price;
    private int is_oos;
    private int on_sale;
    private String image_url;
    private double shop_price;
    private int is_seckill;
    private double seckill_price;
    private double giftcard_price;
    private int giftcard_status;
    /**
     * Gift-card start and end times are multiplied by 1000 before being compared with
     * System.currentTimeMillis, so they are read as epoch seconds.
     */
    private long giftcard_start_time;
    private long giftcard_end_time;
    private String weekly_qty;
    private String weekly_qty_sign;

    /**
     * Uses the explicit title when it is non-empty, and otherwise lets LanguageUtils pick between
     * the two product names.
     */
    public String getItem_title() {
        if (Validator.stringIsEmpty(item_title)) {
            return LanguageUtils.getStringWithLanguage(goods_name, goods_ename);
        } else {
            return item_title;
        }
    }
    /**
     * Numeric counterpart of getCurrentPrice, but it ignores is_seckill. When not promoting, it
     * falls back from unit_price to shop_price to price, treating 0 as "missing": unit 0, shop
     * 4.99, price 5 gives 4.99. When promoting, it returns getPromotePriceDouble, which is 0 if
     * neither promo field is set.
     */
    public double getCurrent_price() {
        if (isPromoting()) {
            return getPromotePriceDouble();
        } else {
            return unit_price == 0d ? (shop_price == 0d ? price : shop_price) : unit_price;
        }
    }

    /**
     * Same fallback as getPromotePriceDouble, but when both promo fields are 0 it returns the
     * formatted regular price from getUnitprice instead of 0. For example, promote 0 and promotion
     * 3.5 formats 3.5, while promote 0 and promotion 0 with unit 8 formats 8.
     */
    public String getPromote_price() {
        return promote_price != 0 ? Converter.keepTwoDecimal(promote_price) : (promotion_price == 0 ? getUnitprice() : Converter.keepTwoDecimal(promotion_price));
    }

    /**
     * Every price string built with a currency prefix in this class uses this fixed symbol.
     */
    public String getCurrency() {
        return "$";
    }
    /**
     * Seckill is checked before promotion, so a seckill item shows seckill_price even while
     * isPromoting is true. None of the branches adds the currency symbol.
     */
    public String getCurrentPrice() {
        if (is_seckill == 1) {
            return getSeckillPrice();
        }else if (isPromoting()) {
            return getPromote_price();
        }else {
            return getUnitprice();
        }
    }
    /**
     * Returns an empty string when there is no unit price or when market_price is not above it, so
     * a struck-through price only appears when it is higher. For example, market 10 and unit 8
     * gives "$" plus the formatted 10, while market 8 and unit 8 gives "".
     */
    public String getUnPromoOriginPrice() {
        if (unit_price == 0) {
            return "";
        }else if (market_price <= unit_price) {
            return "";
        }else {
            return  getCurrency() +  Converter.keepTwoDecimal(market_price);
        }
    }

    /**
     * A non-zero promote_price wins. Otherwise promotion_price is returned, even when it is 0.
     */
    public double getPromotePriceDouble() {
        return promote_price != 0 ? promote_price : promotion_price;
    }

    /**
     * This compares against the raw unit_price field, not the fallback chain. When unit_price is
     * 0, a non-negative market_price is never below it, so the market price is returned.
     */
    public String getOriginPrice() {
        if (market_price < unit_price) {
            return getUnitprice();
        }
        return getMarketprice();
    }

    /**
     * Picks the first non-zero value among unit_price, shop_price and price, then formats it. If
     * all three are 0, price (0) is formatted.
     */
    public String getUnitprice() {
        return unit_price == 0 ? (shop_price == 0 ? Converter.keepTwoDecimal(price) : Converter.keepTwoDecimal(shop_price)) : Converter.keepTwoDecimal(unit_price);
    }
    public String getMarketprice() {
        return Converter.keepTwoDecimal(market_price);
    }

    public String getGiftcardPrice() {
        return getCurrency() + Converter.keepTwoDecimal(giftcard_price);
    }

    /**
     * A non-empty is_promotion decides on its own, matching "Y" in either case, so "N" returns
     * false even if is_promote is 1. Only an empty or null is_promotion falls through to the
     * integer flag.
     */
    public boolean isPromoting() {
        if (Validator.stringIsEmpty(is_promotion)) {
            return is_promote == 1;
        } else {
            return is_promotion.equalsIgnoreCase("Y");
        }
    }

    /**
     * True only if the status is 1 and the current time lies strictly between the start and end
     * times, each converted from seconds to milliseconds. For example, start 100 becomes 100000
     * ms. The result is returned boxed as a Boolean.
     */
    public Boolean getGiftcardStatus() {
        return (giftcard_status == 1 && (giftcard_start_time*1000) < System.currentTimeMillis()  && (giftcard_end_time*1000) >System.currentTimeMillis());
    }

    public String getSeckillPrice() {
        return Converter.keepTwoDecimal(seckill_price);
    }

    /**
     * image_name takes priority and uses size argument 1. Otherwise goods_img, then goods_thumb,
     * then image_url are tried with argument 4. The last branch passes image_url even when it is
     * empty.
     */
    public String getSmallImage() {
       if (Validator.stringIsEmpty(image_name)) {
            if (!Validator.stringIsEmpty(goods_img)) {
                return PhotoUtils.getCdnServiceImage(goods_img, 4);
            }else if (!Validator.stringIsEmpty(goods_thumb)) {
                return PhotoUtils.getCdnServiceImage(goods_thumb, 4);
            }else {
                return PhotoUtils.getCdnServiceImage(image_url, 4);
            }

        }else {
            return PhotoUtils.getCdnServiceImage(image_name, 1);
        }
    }

    /**
     * Either condition is enough: an item that is off sale counts as out of stock whatever is_oos
     * says.
     */
    public boolean isOOS() {
        if (on_sale == 0) {
            return true;
        }
        if (is_oos == 1) {
            return true;
        }

        return false;
    }

    /**
     * Both orders are built and LanguageUtils chooses one. String concatenation turns a null
     * quantity or sign into the text "null".
     */
    public String getWeeklyQty() {
        String signFirst = weekly_qty_sign + " " + weekly_qty;
        String qtyFirst = weekly_qty + " " + weekly_qty_sign;
        return LanguageUtils.getStringWithLanguage(signFirst, qtyFirst);

    }

    /**
     * Reads the 28 fields in exactly the order writeToParcel writes them. Parcel values carry no
     * names, so inserting, removing or reordering a field in one method without the other shifts
     * every later read onto the wrong field.
     */
    protected ProductChildrenItemModel(Parcel in) {
        this.image_name = in.readString();
        this.item_number = in.readString();
        this.goods_id = in.readLong();
        this.is_promotion = in.readString();
        this.is_promote = in.readInt();
        this.line_description = in.readString();
        this.goods_thumb = in.readString();
        this.goods_img = in.readString();
        this.goods_ename = in.readString();
        this.goods_name = in.readString();
        this.market_price = in.readDouble();
        this.promote_price = in.readDouble();
        this.price = in.readDouble();
        this.item_title = in.readString();
        this.unit_price = in.readDouble();
        this.promotion_price = in.readDouble();
        this.is_oos = in.readInt();
        this.on_sale = in.readInt();
        this.image_url = in.readString();
        this.shop_price = in.readDouble();
        this.is_seckill = in.readInt();
        this.seckill_price = in.readDouble();
        this.giftcard_price = in.readDouble();
        this.giftcard_status = in.readInt();
        this.giftcard_start_time = in.readLong();
        this.giftcard_end_time = in.readLong();
        this.weekly_qty = in.readString();
        this.weekly_qty_sign = in.readString();
    }

    /**
     * Android's Parcelable contract requires this static field. The framework uses it to rebuild
     * instances and arrays when unmarshalling.
     */
    public static final Creator<ProductChildrenItemModel> CREATOR = new Creator<ProductChildrenItemModel>() {
        @Override
        public ProductChildrenItemModel createFromParcel(Parcel in) {
            return new ProductChildrenItemModel(in);
        }

        @Override
        public ProductChildrenItemModel[] newArray(int size) {
            return new ProductChildrenItemModel[size];
        }
    };

    /**
     * Returning 0 tells the framework that no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here defines the layout that the Parcel constructor depends on. The flags
     * argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.image_name);
        dest.writeString(this.item_number);
        dest.writeLong(this.goods_id);
        dest.writeString(this.is_promotion);
        dest.writeInt(this.is_promote);
        dest.writeString(this.line_description);
        dest.writeString(this.goods_thumb);
        dest.writeString(this.goods_img);
        dest.writeString(this.goods_ename);
        dest.writeString(this.goods_name);
        dest.writeDouble(this.market_price);
        dest.writeDouble(this.promote_price);
        dest.writeDouble(this.price);
        dest.writeString(this.item_title);
        dest.writeDouble(this.unit_price);
        dest.writeDouble(this.promotion_price);
        dest.writeInt(this.is_oos);
        dest.writeInt(this.on_sale);
        dest.writeString(this.image_url);
        dest.writeDouble(this.shop_price);
        dest.writeInt(this.is_seckill);
        dest.writeDouble(this.seckill_price);
        dest.writeDouble(this.giftcard_price);
        dest.writeInt(this.giftcard_status);
        dest.writeLong(this.giftcard_start_time);
        dest.writeLong(this.giftcard_end_time);
        dest.writeString(this.weekly_qty);
        dest.writeString(this.weekly_qty_sign);
    }

    /**
     * Equality goes through the getters, so it compares derived values. item_title is compared
     * after the name fallback, and promote_price is compared as the String from getPromote_price.
     * Two objects whose raw promo fields differ can therefore be equal when they produce the same
     * text.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ProductChildrenItemModel)) return false;
        final ProductChildrenItemModel other = (ProductChildrenItemModel) o;
        // The canEqual check keeps equality symmetric if a subclass overrides canEqual to reject
        // plain instances.
        if (!other.canEqual((Object) this)) return false;
        if (this.getGoods_id() != other.getGoods_id()) return false;
        if (this.getIs_promote() != other.getIs_promote()) return false;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Double.compare(this.getMarket_price(), other.getMarket_price()) != 0) return false;
        final Object this$promote_price = this.getPromote_price();
        final Object other$promote_price = other.getPromote_price();
        if (this$promote_price == null ? other$promote_price != null : !this$promote_price.equals(other$promote_price)) return false;
        if (Double.compare(this.getPrice(), other.getPrice()) != 0) return false;
        if (Double.compare(this.getUnit_price(), other.getUnit_price()) != 0) return false;
        if (Double.compare(this.getPromotion_price(), other.getPromotion_price()) != 0) return false;
        if (this.getIs_oos() != other.getIs_oos()) return false;
        if (this.getOn_sale() != other.getOn_sale()) return false;
        if (Double.compare(this.getShop_price(), other.getShop_price()) != 0) return false;
        if (this.getIs_seckill() != other.getIs_seckill()) return false;
        if (Double.compare(this.getSeckill_price(), other.getSeckill_price()) != 0) return false;
        if (Double.compare(this.getGiftcard_price(), other.getGiftcard_price()) != 0) return false;
        if (this.getGiftcard_status() != other.getGiftcard_status()) return false;
        if (this.getGiftcard_start_time() != other.getGiftcard_start_time()) return false;
        if (this.getGiftcard_end_time() != other.getGiftcard_end_time()) return false;
        final Object this$image_name = this.getImage_name();
        final Object other$image_name = other.getImage_name();
        if (this$image_name == null ? other$image_name != null : !this$image_name.equals(other$image_name)) return false;
        final Object this$item_number = this.getItem_number();
        final Object other$item_number = other.getItem_number();
        if (this$item_number == null ? other$item_number != null : !this$item_number.equals(other$item_number)) return false;
        final Object this$is_promotion = this.getIs_promotion();
        final Object other$is_promotion = other.getIs_promotion();
        if (this$is_promotion == null ? other$is_promotion != null : !this$is_promotion.equals(other$is_promotion)) return false;
        final Object this$line_description = this.getLine_description();
        final Object other$line_description = other.getLine_description();
        if (this$line_description == null ? other$line_description != null : !this$line_description.equals(other$line_description)) return false;
        final Object this$goods_thumb = this.getGoods_thumb();
        final Object other$goods_thumb = other.getGoods_thumb();
        if (this$goods_thumb == null ? other$goods_thumb != null : !this$goods_thumb.equals(other$goods_thumb)) return false;
        final Object this$goods_img = this.getGoods_img();
        final Object other$goods_img = other.getGoods_img();
        if (this$goods_img == null ? other$goods_img != null : !this$goods_img.equals(other$goods_img)) return false;
        final Object this$goods_ename = this.getGoods_ename();
        final Object other$goods_ename = other.getGoods_ename();
        if (this$goods_ename == null ? other$goods_ename != null : !this$goods_ename.equals(other$goods_ename)) return false;
        final Object this$goods_name = this.getGoods_name();
        final Object other$goods_name = other.getGoods_name();
        if (this$goods_name == null ? other$goods_name != null : !this$goods_name.equals(other$goods_name)) return false;
        final Object this$item_title = this.getItem_title();
        final Object other$item_title = other.getItem_title();
        if (this$item_title == null ? other$item_title != null : !this$item_title.equals(other$item_title)) return false;
        final Object this$image_url = this.getImage_url();
        final Object other$image_url = other.getImage_url();
        if (this$image_url == null ? other$image_url != null : !this$image_url.equals(other$image_url)) return false;
        final Object this$weekly_qty = this.getWeekly_qty();
        final Object other$weekly_qty = other.getWeekly_qty();
        if (this$weekly_qty == null ? other$weekly_qty != null : !this$weekly_qty.equals(other$weekly_qty)) return false;
        final Object this$weekly_qty_sign = this.getWeekly_qty_sign();
        final Object other$weekly_qty_sign = other.getWeekly_qty_sign();
        if (this$weekly_qty_sign == null ? other$weekly_qty_sign != null : !this$weekly_qty_sign.equals(other$weekly_qty_sign)) return false;
        return true;
    }

    /**
     * Subclasses that add state are expected to override this so that they are not equal to base
     * instances.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ProductChildrenItemModel;
    }

    /**
     * Mixes the same getter values that equals compares, so objects that are equal produce equal
     * hashes. Each value multiplies the running result by 59 before being added.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final long $goods_id = this.getGoods_id();
        // A long is folded into an int by XOR-ing its high 32 bits with its low 32 bits. Doubles
        // are first converted to their bit pattern with doubleToLongBits.
        result = result * PRIME + (int) ($goods_id >>> 32 ^ $goods_id);
        result = result * PRIME + this.getIs_promote();
        final long $market_price = Double.doubleToLongBits(this.getMarket_price());
        result = result * PRIME + (int) ($market_price >>> 32 ^ $market_price);
        final Object $promote_price = this.getPromote_price();
        // A null reference contributes the constant 43 instead of its hashCode.
        result = result * PRIME + ($promote_price == null ? 43 : $promote_price.hashCode());
        final long $price = Double.doubleToLongBits(this.getPrice());
        result = result * PRIME + (int) ($price >>> 32 ^ $price);
        final long $unit_price = Double.doubleToLongBits(this.getUnit_price());
        result = result * PRIME + (int) ($unit_price >>> 32 ^ $unit_price);
        final long $promotion_price = Double.doubleToLongBits(this.getPromotion_price());
        result = result * PRIME + (int) ($promotion_price >>> 32 ^ $promotion_price);
        result = result * PRIME + this.getIs_oos();
        result = result * PRIME + this.getOn_sale();
        final long $shop_price = Double.doubleToLongBits(this.getShop_price());
        result = result * PRIME + (int) ($shop_price >>> 32 ^ $shop_price);
        result = result * PRIME + this.getIs_seckill();
        final long $seckill_price = Double.doubleToLongBits(this.getSeckill_price());
        result = result * PRIME + (int) ($seckill_price >>> 32 ^ $seckill_price);
        final long $giftcard_price = Double.doubleToLongBits(this.getGiftcard_price());
        result = result * PRIME + (int) ($giftcard_price >>> 32 ^ $giftcard_price);
        result = result * PRIME + this.getGiftcard_status();
        final long $giftcard_start_time = this.getGiftcard_start_time();
        result = result * PRIME + (int) ($giftcard_start_time >>> 32 ^ $giftcard_start_time);
        final long $giftcard_end_time = this.getGiftcard_end_time();
        result = result * PRIME + (int) ($giftcard_end_time >>> 32 ^ $giftcard_end_time);
        final Object $image_name = this.getImage_name();
        result = result * PRIME + ($image_name == null ? 43 : $image_name.hashCode());
        final Object $item_number = this.getItem_number();
        result = result * PRIME + ($item_number == null ? 43 : $item_number.hashCode());
        final Object $is_promotion = this.getIs_promotion();
        result = result * PRIME + ($is_promotion == null ? 43 : $is_promotion.hashCode());
        final Object $line_description = this.getLine_description();
        result = result * PRIME + ($line_description == null ? 43 : $line_description.hashCode());
        final Object $goods_thumb = this.getGoods_thumb();
        result = result * PRIME + ($goods_thumb == null ? 43 : $goods_thumb.hashCode());
        final Object $goods_img = this.getGoods_img();
        result = result * PRIME + ($goods_img == null ? 43 : $goods_img.hashCode());
        final Object $goods_ename = this.getGoods_ename();
        result = result * PRIME + ($goods_ename == null ? 43 : $goods_ename.hashCode());
        final Object $goods_name = this.getGoods_name();
        result = result * PRIME + ($goods_name == null ? 43 : $goods_name.hashCode());
        final Object $item_title = this.getItem_title();
        result = result * PRIME + ($item_title == null ? 43 : $item_title.hashCode());
        final Object $image_url = this.getImage_url();
        result = result * PRIME + ($image_url == null ? 43 : $image_url.hashCode());
        final Object $weekly_qty = this.getWeekly_qty();
        result = result * PRIME + ($weekly_qty == null ? 43 : $weekly_qty.hashCode());
        final Object $weekly_qty_sign = this.getWeekly_qty_sign();
        result = result * PRIME + ($weekly_qty_sign == null ? 43 : $weekly_qty_sign.hashCode());
        return result;
    }

    /**
     * Because this goes through the getters, item_title and promote_price print their derived
     * values (the fallback title and the formatted promo price string), not the raw fields.
     */
    public String toString() {
        return "ProductChildrenItemModel(image_name=" + this.getImage_name() + ", item_number=" + this.getItem_number() + ", goods_id=" + this.getGoods_id() + ", is_promotion=" + this.getIs_promotion() + ", is_promote=" + this.getIs_promote() + ", line_description=" + this.getLine_description() + ", goods_thumb=" + this.getGoods_thumb() + ", goods_img=" + this.getGoods_img() + ", goods_ename=" + this.getGoods_ename() + ", goods_name=" + this.getGoods_name() + ", market_price=" + this.getMarket_price() + ", promote_price=" + this.getPromote_price() + ", price=" + this.getPrice() + ", item_title=" + this.getItem_title() + ", unit_price=" + this.getUnit_price() + ", promotion_price=" + this.getPromotion_price() + ", is_oos=" + this.getIs_oos() + ", on_sale=" + this.getOn_sale() + ", image_url=" + this.getImage_url() + ", shop_price=" + this.getShop_price() + ", is_seckill=" + this.getIs_seckill() + ", seckill_price=" + this.getSeckill_price() + ", giftcard_price=" + this.getGiftcard_price() + ", giftcard_status=" + this.getGiftcard_status() + ", giftcard_start_time=" + this.getGiftcard_start_time() + ", giftcard_end_time=" + this.getGiftcard_end_time() + ", weekly_qty=" + this.getWeekly_qty() + ", weekly_qty_sign=" + this.getWeekly_qty_sign() + ")";
    }
}
