/*
 * Holds one search result entry as a plain data object, with Lombok @Data supplying the getters
 * and setters that equals, hashCode and toString call. Lombok skips methods that are already
 * written, so the three methods below are the ones in force, and each of them covers every one of
 * the 19 fields. Two items are equal only when every field matches, and equal items always produce
 * the same hash, so instances can serve as keys in hash maps and sets. Prices are a mix of types:
 * market_price is a double, while shop_price and promote_price are strings and are compared as
 * text.
 */
package com.cyteno.yamiapp.search.model;

import lombok.Data;

@Data
public class SearchItemModel {

    private int comment_count;
    private String goods_ename;
    private String goods_ename_mark;
    private int goods_id;
    private String goods_name;
    private String goods_name_mark;
    private String image;
    private int is_on_sale;
    private int is_oos;
    private int is_promote;
    private String item_number;
    private double market_price;
    private int promote_end_date;
    private String promote_price;
    private double rate;
    private String shop_price;
    private String vendor_ename;
    private String seller_sn;
    private String vendor_name;

    /**
     * Lets a subclass that overrides this method refuse equality with a plain SearchItemModel,
     * which keeps equals symmetric because both objects must accept each other.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SearchItemModel;
    }

    /**
     * Checks identity and type first, then the int fields, then the two doubles, and the string
     * fields last, so a mismatch in a cheap primitive field returns false before any string
     * comparison runs.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SearchItemModel)) return false;
        final SearchItemModel other = (SearchItemModel) o;
        // Asks the other object rather than this one, so that a subclass with a stricter canEqual
        // can still reject the comparison when it is the argument.
        if (!other.canEqual((Object) this)) return false;
        if (this.getComment_count() != other.getComment_count()) return false;
        if (this.getGoods_id() != other.getGoods_id()) return false;
        if (this.getIs_on_sale() != other.getIs_on_sale()) return false;
        if (this.getIs_oos() != other.getIs_oos()) return false;
        if (this.getIs_promote() != other.getIs_promote()) return false;
        // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0; this
        // matches the doubleToLongBits values that hashCode uses.
        if (Double.compare(this.getMarket_price(), other.getMarket_price()) != 0) return false;
        if (this.getPromote_end_date() != other.getPromote_end_date()) return false;
        if (Double.compare(this.getRate(), other.getRate()) != 0) return false;
        final Object this$goods_ename = this.getGoods_ename();
        final Object other$goods_ename = other.getGoods_ename();
        // Compares strings in a null-safe way: two nulls are equal, while null against a value is
        // not, and equals is called only on a non-null left side.
        if (this$goods_ename == null ? other$goods_ename != null : !this$goods_ename.equals(other$goods_ename))
            return false;
        final Object this$goods_ename_mark = this.getGoods_ename_mark();
        final Object other$goods_ename_mark = other.getGoods_ename_mark();
        if (this$goods_ename_mark == null ? other$goods_ename_mark != null : !this$goods_ename_mark.equals(other$goods_ename_mark))
            return false;
        final Object this$goods_name = this.getGoods_name();
        final Object other$goods_name = other.getGoods_name();
        if (this$goods_name == null ? other$goods_name != null : !this$goods_name.equals(other$goods_name))
            return false;
        final Object this$goods_name_mark = this.getGoods_name_mark();
        final Object other$goods_name_mark = other.getGoods_name_mark();
        if (this$goods_name_mark == null ? other$goods_name_mark != null : !this$goods_name_mark.equals(other$goods_name_mark))
            return false;
        final Object this$image = this.getImage();
        final Object other$image = other.getImage();
        if (this$image == null ? other$image != null : !this$image.equals(other$image)) return false;
        final Object this$item_number = this.getItem_number();
        final Object other$item_number = other.getItem_number();
        if (this$item_number == null ? other$item_number != null : !this$item_number.equals(other$item_number))
            return false;
        final Object this$promote_price = this.getPromote_price();
        final Object other$promote_price = other.getPromote_price();
        if (this$promote_price == null ? other$promote_price != null : !this$promote_price.equals(other$promote_price))
            return false;
        final Object this$shop_price = this.getShop_price();
        final Object other$shop_price = other.getShop_price();
        if (this$shop_price == null ? other$shop_price != null : !this$shop_price.equals(other$shop_price))
            return false;
        final Object this$vendor_ename = this.getVendor_ename();
        final Object other$vendor_ename = other.getVendor_ename();
        if (this$vendor_ename == null ? other$vendor_ename != null : !this$vendor_ename.equals(other$vendor_ename))
            return false;
        final Object this$seller_sn = this.getSeller_sn();
        final Object other$seller_sn = other.getSeller_sn();
        if (this$seller_sn == null ? other$seller_sn != null : !this$seller_sn.equals(other$seller_sn))
            return false;
        final Object this$vendor_name = this.getVendor_name();
        final Object other$vendor_name = other.getVendor_name();
        if (this$vendor_name == null ? other$vendor_name != null : !this$vendor_name.equals(other$vendor_name))
            return false;
        return true;
    }

    /**
     * Folds each field into a running total by multiplying by 59 and adding the field's hash, in
     * the same field order as equals; for example, comment_count 3 and goods_id 10 give 1*59+3 =
     * 62 and then 62*59+10 = 3668. Int overflow wraps silently, which does no harm to a hash. Any
     * field added to equals must also be added here.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getComment_count();
        result = result * PRIME + this.getGoods_id();
        result = result * PRIME + this.getIs_on_sale();
        result = result * PRIME + this.getIs_oos();
        result = result * PRIME + this.getIs_promote();
        // Folds the 64 raw bits into an int by XOR-ing the high half with the low half, in the
        // same way Double.hashCode does.
        final long $market_price = Double.doubleToLongBits(this.getMarket_price());
        result = result * PRIME + (int) ($market_price ^ ($market_price >>> 32));
        result = result * PRIME + this.getPromote_end_date();
        final long $rate = Double.doubleToLongBits(this.getRate());
        result = result * PRIME + (int) ($rate ^ ($rate >>> 32));
        final Object $goods_ename = this.getGoods_ename();
        // A null field adds 43 instead of 0, so a null string still moves the hash and is not
        // confused with a string whose hash is 0.
        result = result * PRIME + ($goods_ename == null ? 43 : $goods_ename.hashCode());
        final Object $goods_ename_mark = this.getGoods_ename_mark();
        result = result * PRIME + ($goods_ename_mark == null ? 43 : $goods_ename_mark.hashCode());
        final Object $goods_name = this.getGoods_name();
        result = result * PRIME + ($goods_name == null ? 43 : $goods_name.hashCode());
        final Object $goods_name_mark = this.getGoods_name_mark();
        result = result * PRIME + ($goods_name_mark == null ? 43 : $goods_name_mark.hashCode());
        final Object $image = this.getImage();
        result = result * PRIME + ($image == null ? 43 : $image.hashCode());
        final Object $item_number = this.getItem_number();
        result = result * PRIME + ($item_number == null ? 43 : $item_number.hashCode());
        final Object $promote_price = this.getPromote_price();
        result = result * PRIME + ($promote_price == null ? 43 : $promote_price.hashCode());
        final Object $shop_price = this.getShop_price();
        result = result * PRIME + ($shop_price == null ? 43 : $shop_price.hashCode());
        final Object $vendor_ename = this.getVendor_ename();
        result = result * PRIME + ($vendor_ename == null ? 43 : $vendor_ename.hashCode());
        final Object $seller_sn = this.getSeller_sn();
        result = result * PRIME + ($seller_sn == null ? 43 : $seller_sn.hashCode());
        final Object $vendor_name = this.getVendor_name();
        result = result * PRIME + ($vendor_name == null ? 43 : $vendor_name.hashCode());
        return result;
    }

    /**
     * Prints every field in declaration order as name=value pairs, and a null string shows as the
     * text null.
     */
    public String toString() {
        return "SearchItemModel(comment_count=" + this.getComment_count() + ", goods_ename=" + this.getGoods_ename() + ", goods_ename_mark=" + this.getGoods_ename_mark() + ", goods_id=" + this.getGoods_id() + ", goods_name=" + this.getGoods_name() + ", goods_name_mark=" + this.getGoods_name_mark() + ", image=" + this.getImage() + ", is_on_sale=" + this.getIs_on_sale() + ", is_oos=" + this.getIs_oos() + ", is_promote=" + this.getIs_promote() + ", item_number=" + this.getItem_number() + ", market_price=" + this.getMarket_price() + ", promote_end_date=" + this.getPromote_end_date() + ", promote_price=" + this.getPromote_price() + ", rate=" + this.getRate() + ", shop_price=" + this.getShop_price() + ", vendor_ename=" + this.getVendor_ename() + ", seller_sn=" + this.getSeller_sn() + ", vendor_name=" + this.getVendor_name() + ")";
    }
}
