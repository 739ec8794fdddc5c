/*
 * Holds one goods record for a list of frequently bought items: Lombok generates getters and
 * setters for the snake_case fields, and a few hand-written methods turn them into display text.
 * Price strings put a dollar sign in front of the Converter output, and the name follows the app
 * locale. The equals, hashCode and toString methods are written by hand and cover all fifteen
 * fields. Any field that is added or removed must also be changed in equals, hashCode and
 * toString, or equal objects could hash differently.
 */
package com.cyteno.yamiapp.account.alwaysbuy;

import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.Validator;

import lombok.Getter;
import lombok.Setter;

/**
 * 经常购买页面的RecyclerView数据类
 */
public class GroupListItem {

    @Getter
    @Setter
    private Integer goods_id;
    @Getter
    @Setter
    private String item_number;
    @Getter
    @Setter
    private String goods_name;
    @Getter
    @Setter
    private String goods_ename;
    @Getter
    @Setter
    private Integer category_id;
    @Getter
    @Setter
    private double market_price;
    /**
     * Only the getter comes from Lombok. The setter is written out below, and the same value is
     * also read through getCurrent_price and getUnitPrice.
     */
    @Getter
    private double unit_price;
    @Getter
    @Setter
    private double giftcard_price;
    @Getter
    @Setter
    private double promotion_price;
    /**
     * Only the getter comes from Lombok, and the setter is written out below. No display helper in
     * this class reads this price.
     */
    @Getter
    private double seckill_price;
    @Getter
    @Setter
    private Integer goods_number;
    @Getter
    @Setter
    private Integer item_quantity;
    @Getter
    @Setter
    private String image_url;
    @Getter
    @Setter
    private Integer qty;
    @Getter
    @Setter
    private Integer is_oos;


    /**
     * Puts a dollar sign in front of whatever Converter.keepTwoDecimal returns for market_price.
     * The raw double stays available through the Lombok getter getMarket_price.
     */
    public String getMarketPrice(){
        return "$"+ Converter.keepTwoDecimal(market_price);
    }

    /**
     * Returns goods_ename when Validator reports an English app locale, and goods_name otherwise.
     * If the chosen field is null, this returns null; it does not fall back to the other name.
     */
    public String getName(){
        return Validator.isAppEnglishLocale() ? goods_ename : goods_name;
    }

    /**
     * Same format as getMarketPrice, but for unit_price.
     */
    public String getUnitPrice(){
        return "$"+ Converter.keepTwoDecimal(unit_price);
    }

    /**
     * Returns the raw unit_price, the same value as getUnit_price. Promotion, seckill and gift
     * card prices play no part here.
     */
    public double getCurrent_price(){
        return unit_price;
    }

    public void setUnit_price(double unit_price) {
        this.unit_price = unit_price;
    }


    public void setSeckill_price(double seckill_price) {
        this.seckill_price = seckill_price;
    }

    /**
     * Compares the five double prices first, then the nullable Integer and String fields.
     * Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches the
     * doubleToLongBits values used in hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GroupListItem)) return false;
        final GroupListItem other = (GroupListItem) o;
        // Lets a subclass that overrides canEqual refuse equality, so a.equals(b) and b.equals(a)
        // stay in agreement.
        if (!other.canEqual((Object) this)) return false;
        if (Double.compare(this.getMarket_price(), other.getMarket_price()) != 0) return false;
        if (Double.compare(this.getUnit_price(), other.getUnit_price()) != 0) return false;
        if (Double.compare(this.getGiftcard_price(), other.getGiftcard_price()) != 0) return false;
        if (Double.compare(this.getPromotion_price(), other.getPromotion_price()) != 0)
            return false;
        if (Double.compare(this.getSeckill_price(), other.getSeckill_price()) != 0) return false;
        // Each wrapper or String field is compared null-safely. Two nulls count as equal, and a
        // null against a value counts as unequal.
        final Object this$goods_id = this.getGoods_id();
        final Object other$goods_id = other.getGoods_id();
        if (this$goods_id == null ? other$goods_id != null : !this$goods_id.equals(other$goods_id))
            return false;
        final Object this$category_id = this.getCategory_id();
        final Object other$category_id = other.getCategory_id();
        if (this$category_id == null ? other$category_id != null : !this$category_id.equals(other$category_id))
            return false;
        final Object this$goods_number = this.getGoods_number();
        final Object other$goods_number = other.getGoods_number();
        if (this$goods_number == null ? other$goods_number != null : !this$goods_number.equals(other$goods_number))
            return false;
        final Object this$item_quantity = this.getItem_quantity();
        final Object other$item_quantity = other.getItem_quantity();
        if (this$item_quantity == null ? other$item_quantity != null : !this$item_quantity.equals(other$item_quantity))
            return false;
        final Object this$qty = this.getQty();
        final Object other$qty = other.getQty();
        if (this$qty == null ? other$qty != null : !this$qty.equals(other$qty)) return false;
        final Object this$is_oos = this.getIs_oos();
        final Object other$is_oos = other.getIs_oos();
        if (this$is_oos == null ? other$is_oos != null : !this$is_oos.equals(other$is_oos))
            return false;
        final Object this$item_number = this.getItem_number();
        final Object other$item_number = other.getItem_number();
        if (this$item_number == null ? other$item_number != null : !this$item_number.equals(other$item_number))
            return false;
        final Object this$goods_name = this.getGoods_name();
        final Object other$goods_name = other.getGoods_name();
        if (this$goods_name == null ? other$goods_name != null : !this$goods_name.equals(other$goods_name))
            return false;
        final Object this$goods_ename = this.getGoods_ename();
        final Object other$goods_ename = other.getGoods_ename();
        if (this$goods_ename == null ? other$goods_ename != null : !this$goods_ename.equals(other$goods_ename))
            return false;
        final Object this$image_url = this.getImage_url();
        final Object other$image_url = other.getImage_url();
        if (this$image_url == null ? other$image_url != null : !this$image_url.equals(other$image_url))
            return false;
        return true;
    }

    /**
     * Subclasses that add fields to equality should override this to accept only their own type.
     */
    protected boolean canEqual(Object other) {
        return other instanceof GroupListItem;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in the same order as equals, multiplies by 59 and adds
        // that field's hash. A null field adds 43, so nulls still change the result.
        final int PRIME = 59;
        int result = 1;
        final long $market_price = Double.doubleToLongBits(this.getMarket_price());
        // Folds the 64-bit pattern of the double into 32 bits by XOR-ing the high half with the
        // low half before the int cast, so both halves affect the hash.
        result = result * PRIME + (int) ($market_price >>> 32 ^ $market_price);
        final long $unit_price = Double.doubleToLongBits(this.getUnit_price());
        result = result * PRIME + (int) ($unit_price >>> 32 ^ $unit_price);
        final long $giftcard_price = Double.doubleToLongBits(this.getGiftcard_price());
        result = result * PRIME + (int) ($giftcard_price >>> 32 ^ $giftcard_price);
        final long $promotion_price = Double.doubleToLongBits(this.getPromotion_price());
        result = result * PRIME + (int) ($promotion_price >>> 32 ^ $promotion_price);
        final long $seckill_price = Double.doubleToLongBits(this.getSeckill_price());
        result = result * PRIME + (int) ($seckill_price >>> 32 ^ $seckill_price);
        final Object $goods_id = this.getGoods_id();
        result = result * PRIME + ($goods_id == null ? 43 : $goods_id.hashCode());
        final Object $category_id = this.getCategory_id();
        result = result * PRIME + ($category_id == null ? 43 : $category_id.hashCode());
        final Object $goods_number = this.getGoods_number();
        result = result * PRIME + ($goods_number == null ? 43 : $goods_number.hashCode());
        final Object $item_quantity = this.getItem_quantity();
        result = result * PRIME + ($item_quantity == null ? 43 : $item_quantity.hashCode());
        final Object $qty = this.getQty();
        result = result * PRIME + ($qty == null ? 43 : $qty.hashCode());
        final Object $is_oos = this.getIs_oos();
        result = result * PRIME + ($is_oos == null ? 43 : $is_oos.hashCode());
        final Object $item_number = this.getItem_number();
        result = result * PRIME + ($item_number == null ? 43 : $item_number.hashCode());
        final Object $goods_name = this.getGoods_name();
        result = result * PRIME + ($goods_name == null ? 43 : $goods_name.hashCode());
        final Object $goods_ename = this.getGoods_ename();
        result = result * PRIME + ($goods_ename == null ? 43 : $goods_ename.hashCode());
        final Object $image_url = this.getImage_url();
        result = result * PRIME + ($image_url == null ? 43 : $image_url.hashCode());
        return result;
    }


    @Override
    public String toString() {
        // Prints the raw stored values. It shows neither the dollar-formatted prices nor the
        // locale-chosen name.
        return "GroupListItem(goods_id=" + this.getGoods_id() + ", item_number=" + this.getItem_number() + ", goods_name=" + this.getGoods_name() + ", goods_ename=" + this.getGoods_ename() + ", category_id=" + this.getCategory_id() + ", market_price=" + this.getMarket_price() + ", unit_price=" + this.getUnit_price() + ", giftcard_price=" + this.getGiftcard_price() + ", promotion_price=" + this.getPromotion_price() + ", seckill_price=" + this.getSeckill_price() + ", goods_number=" + this.getGoods_number() + ", item_quantity=" + this.getItem_quantity() + ", image_url=" + this.getImage_url() + ", qty=" + this.getQty() + ", is_oos=" + this.getIs_oos() + ")";
    }
}
