/*
 * Holds one group of cart data as 24 mutable fields: seller, group name, shipping and amount
 * values, plus two lists, filled through setters and read through getters. Three getters build
 * display text instead of returning a field. getFreeDiffPrice and getTotal format an amount with a
 * dollar sign through Converter.keepTwoDecimal, and getGroupName picks the English or Chinese
 * group name from the app locale. equals, hashCode and toString each read every field through its
 * getter, so all three see the same 24 values in the same order. No field is checked or defaulted
 * here, so any of them stays null until a setter fills it.
 */
package com.cyteno.yamiapp.account.alwaysbuy;

import com.cyteno.linden.library.components.AFLocaleHelper;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.Validator;

import java.util.List;

/**
 * Uses the implicit no-argument constructor, and every field is a boxed or reference type, so an
 * unset number or flag reads as null rather than zero or false.
 */
public class CartAlwaysBuy {

    private Integer desc_level;
    private Double free_shipping_amount;
    /**
     * Source value for getFreeDiffPrice; if it is still null when that getter runs, the result
     * depends on how Converter.keepTwoDecimal treats null.
     */
    private Double free_shipping_diff_amount;
    /**
     * Country text comes as a cn and en pair like the group and seller names, but only the group
     * name pair has a locale-picking getter here, so callers choose between these two themselves.
     */
    private String from_ship_country_cn;
    private String from_ship_country_en;
    private Double giftCardPrice_reduce;
    private Integer giftCard_seller_total;
    /**
     * Stored on its own and not derived from gifts, so nothing in this class keeps it equal to the
     * size of that list.
     */
    private Integer gift_size;
    private Double goods_amount;
    private String group_id;
    /**
     * This pair and group_name_en below are the two candidates getGroupName chooses between on
     * each call.
     */
    private String group_name_cn;
    private String group_name_en;
    private Integer group_name_style;
    /**
     * Held as an Integer rather than a Boolean, so equals compares it by numeric value, and a null
     * here counts as different from any number, including 0.
     */
    private Integer is_free_shipping;
    private Double reduce_amount;
    private String seller_id;
    private String seller_name_cn;
    private String seller_name_en;
    private Integer ship_type;
    private Double shipping_amount;
    /**
     * Boxed Boolean, so it has three states: true, false and null, where null is the unset value.
     */
    private Boolean shipping_amount_alert_flag;
    /**
     * No code here sums goods_amount, shipping_amount and the reduce amounts into this field; each
     * value is stored as received, and getTotal formats this one alone.
     */
    private Double subtotal;
    /**
     * Element type is left open, so code reading the elements must cast them; equals and hashCode
     * still go through the list's own equals and hashCode.
     */
    private List<?> gifts;
    /**
     * Stored by reference: the setter keeps the caller's list and the getter hands back the same
     * list, so later changes through either side show up in this object, its equals and its
     * hashCode.
     */
    private List<GroupListItem> items;

    public Integer getDesc_level() {
        return desc_level;
    }

    // 满减价格差距
    public String getFreeDiffPrice() {
        // Builds the text by concatenation: the value from AFLocaleHelper.addUSDforCanada, then a
        // space and a dollar sign, then free_shipping_diff_amount formatted by
        // Converter.keepTwoDecimal. With a prefix P and a formatted 5.00 the result reads P $5.00.
        // A null prefix would appear as the text null.
        return AFLocaleHelper.addUSDforCanada() + " $" + Converter.keepTwoDecimal(free_shipping_diff_amount);
    }

    public Double getFree_shipping_amount() {
        return free_shipping_amount;
    }

    public Double getFree_shipping_diff_amount() {
        return free_shipping_diff_amount;
    }

    public String getFrom_ship_country_cn() {
        return from_ship_country_cn;
    }

    public String getFrom_ship_country_en() {
        return from_ship_country_en;
    }

    public Double getGiftCardPrice_reduce() {
        return giftCardPrice_reduce;
    }

    public Integer getGiftCard_seller_total() {
        return giftCard_seller_total;
    }

    public Integer getGift_size() {
        return gift_size;
    }

    public Double getGoods_amount() {
        return goods_amount;
    }

    public String getGroup_id() {
        return group_id;
    }

    public String getGroup_name_cn() {
        return group_name_cn;
    }

    public String getGroup_name_en() {
        return group_name_en;
    }

    public Integer getGroup_name_style() {
        return group_name_style;
    }

    public Integer getIs_free_shipping() {
        return is_free_shipping;
    }

    public Double getReduce_amount() {
        return reduce_amount;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public String getSeller_name_cn() {
        return seller_name_cn;
    }

    public String getSeller_name_en() {
        return seller_name_en;
    }

    public Integer getShip_type() {
        return ship_type;
    }

    public Double getShipping_amount() {
        return shipping_amount;
    }

    public Boolean getShipping_amount_alert_flag() {
        return shipping_amount_alert_flag;
    }

    public Double getSubtotal() {
        return subtotal;
    }

    public List<?> getGifts() {
        return gifts;
    }

    public List<GroupListItem> getItems() {
        return items;
    }

    public String getGroupName() {
        // Chooses at each call, not when the names are set, so a locale change takes effect on the
        // next call; the other name is ignored even when the chosen one is null.
        return Validator.isAppEnglishLocale() ? group_name_en : group_name_cn;
    }

    /**
     * 这是 加起来的总价.
     */
    public String getTotal() {
        // Unlike getFreeDiffPrice, adds no locale prefix and no space. With subtotal 12.5 and
        // keepTwoDecimal returning 12.50, the result is $12.50.
        return "$" + Converter.keepTwoDecimal(subtotal);
    }

    /**
     * Lets a subclass that overrides this to demand its own type refuse equality with a plain
     * CartAlwaysBuy; equals asks the other object, which keeps the test symmetric in both
     * directions.
     */
    protected boolean canEqual(Object other) {
        return other instanceof CartAlwaysBuy;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // The instanceof test also turns a null argument into false before any field is read.
        if (!(o instanceof CartAlwaysBuy)) return false;
        CartAlwaysBuy other = (CartAlwaysBuy) o;
        // Asked of the other object rather than this one, so a subclass instance that narrows
        // canEqual fails here even when this object is the base class.
        if (!other.canEqual((Object) this)) return false;
        // Fields are compared one by one in declaration order, and the first mismatch returns
        // false. Two nulls count as equal, and a null against a value counts as different.
        final Object this$desc_level = this.getDesc_level();
        final Object other$desc_level = other.getDesc_level();
        if (this$desc_level == null ? other$desc_level != null : !this$desc_level.equals(other$desc_level))
            return false;
        final Object this$free_shipping_amount = this.getFree_shipping_amount();
        final Object other$free_shipping_amount = other.getFree_shipping_amount();
        // Double.equals compares bit patterns, so NaN equals NaN and 0.0 differs from -0.0; this
        // differs from comparing the amounts with ==.
        if (this$free_shipping_amount == null ? other$free_shipping_amount != null : !this$free_shipping_amount.equals(other$free_shipping_amount))
            return false;
        final Object this$free_shipping_diff_amount = this.getFree_shipping_diff_amount();
        final Object other$free_shipping_diff_amount = other.getFree_shipping_diff_amount();
        if (this$free_shipping_diff_amount == null ? other$free_shipping_diff_amount != null : !this$free_shipping_diff_amount.equals(other$free_shipping_diff_amount))
            return false;
        final Object this$from_ship_country_cn = this.getFrom_ship_country_cn();
        final Object other$from_ship_country_cn = other.getFrom_ship_country_cn();
        if (this$from_ship_country_cn == null ? other$from_ship_country_cn != null : !this$from_ship_country_cn.equals(other$from_ship_country_cn))
            return false;
        final Object this$from_ship_country_en = this.getFrom_ship_country_en();
        final Object other$from_ship_country_en = other.getFrom_ship_country_en();
        if (this$from_ship_country_en == null ? other$from_ship_country_en != null : !this$from_ship_country_en.equals(other$from_ship_country_en))
            return false;
        final Object this$giftCardPrice_reduce = this.getGiftCardPrice_reduce();
        final Object other$giftCardPrice_reduce = other.getGiftCardPrice_reduce();
        if (this$giftCardPrice_reduce == null ? other$giftCardPrice_reduce != null : !this$giftCardPrice_reduce.equals(other$giftCardPrice_reduce))
            return false;
        final Object this$giftCard_seller_total = this.getGiftCard_seller_total();
        final Object other$giftCard_seller_total = other.getGiftCard_seller_total();
        // Integer.equals never matches a value of another boxed type, so a field set from a Long
        // or Double elsewhere would not compare equal even at the same number.
        if (this$giftCard_seller_total == null ? other$giftCard_seller_total != null : !this$giftCard_seller_total.equals(other$giftCard_seller_total))
            return false;
        final Object this$gift_size = this.getGift_size();
        final Object other$gift_size = other.getGift_size();
        if (this$gift_size == null ? other$gift_size != null : !this$gift_size.equals(other$gift_size))
            return false;
        final Object this$goods_amount = this.getGoods_amount();
        final Object other$goods_amount = other.getGoods_amount();
        if (this$goods_amount == null ? other$goods_amount != null : !this$goods_amount.equals(other$goods_amount))
            return false;
        final Object this$group_id = this.getGroup_id();
        final Object other$group_id = other.getGroup_id();
        if (this$group_id == null ? other$group_id != null : !this$group_id.equals(other$group_id))
            return false;
        final Object this$group_name_cn = this.getGroup_name_cn();
        final Object other$group_name_cn = other.getGroup_name_cn();
        if (this$group_name_cn == null ? other$group_name_cn != null : !this$group_name_cn.equals(other$group_name_cn))
            return false;
        final Object this$group_name_en = this.getGroup_name_en();
        final Object other$group_name_en = other.getGroup_name_en();
        if (this$group_name_en == null ? other$group_name_en != null : !this$group_name_en.equals(other$group_name_en))
            return false;
        final Object this$group_name_style = this.getGroup_name_style();
        final Object other$group_name_style = other.getGroup_name_style();
        if (this$group_name_style == null ? other$group_name_style != null : !this$group_name_style.equals(other$group_name_style))
            return false;
        final Object this$is_free_shipping = this.getIs_free_shipping();
        final Object other$is_free_shipping = other.getIs_free_shipping();
        if (this$is_free_shipping == null ? other$is_free_shipping != null : !this$is_free_shipping.equals(other$is_free_shipping))
            return false;
        final Object this$reduce_amount = this.getReduce_amount();
        final Object other$reduce_amount = other.getReduce_amount();
        if (this$reduce_amount == null ? other$reduce_amount != null : !this$reduce_amount.equals(other$reduce_amount))
            return false;
        final Object this$seller_id = this.getSeller_id();
        final Object other$seller_id = other.getSeller_id();
        if (this$seller_id == null ? other$seller_id != null : !this$seller_id.equals(other$seller_id))
            return false;
        final Object this$seller_name_cn = this.getSeller_name_cn();
        final Object other$seller_name_cn = other.getSeller_name_cn();
        if (this$seller_name_cn == null ? other$seller_name_cn != null : !this$seller_name_cn.equals(other$seller_name_cn))
            return false;
        final Object this$seller_name_en = this.getSeller_name_en();
        final Object other$seller_name_en = other.getSeller_name_en();
        if (this$seller_name_en == null ? other$seller_name_en != null : !this$seller_name_en.equals(other$seller_name_en))
            return false;
        final Object this$ship_type = this.getShip_type();
        final Object other$ship_type = other.getShip_type();
        if (this$ship_type == null ? other$ship_type != null : !this$ship_type.equals(other$ship_type))
            return false;
        final Object this$shipping_amount = this.getShipping_amount();
        final Object other$shipping_amount = other.getShipping_amount();
        if (this$shipping_amount == null ? other$shipping_amount != null : !this$shipping_amount.equals(other$shipping_amount))
            return false;
        final Object this$shipping_amount_alert_flag = this.getShipping_amount_alert_flag();
        final Object other$shipping_amount_alert_flag = other.getShipping_amount_alert_flag();
        if (this$shipping_amount_alert_flag == null ? other$shipping_amount_alert_flag != null : !this$shipping_amount_alert_flag.equals(other$shipping_amount_alert_flag))
            return false;
        final Object this$subtotal = this.getSubtotal();
        final Object other$subtotal = other.getSubtotal();
        if (this$subtotal == null ? other$subtotal != null : !this$subtotal.equals(other$subtotal))
            return false;
        final Object this$gifts = this.getGifts();
        final Object other$gifts = other.getGifts();
        // List equality runs element by element in order, so the same gifts in a different order
        // make the two objects unequal.
        if (this$gifts == null ? other$gifts != null : !this$gifts.equals(other$gifts))
            return false;
        final Object this$items = this.getItems();
        final Object other$items = other.getItems();
        // Same ordered comparison for the items; each GroupListItem is compared by its own equals.
        if (this$items == null ? other$items != null : !this$items.equals(other$items))
            return false;
        // Reached only when all 24 field checks have matched.
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes each field in as result times 59 plus that field's hash, using 43 for null. With
        // every field null, the first two steps give 1*59+43=102 and 102*59+43=6061, and int
        // overflow in later steps simply wraps.
        final int PRIME = 59;
        int result = 1;
        // Reads the same 24 fields in the same order as equals, so objects that equals accepts get
        // matching hashes. Changing any field after storing the object in a hash-based collection
        // changes its hash, and lookups then miss it.
        final Object $desc_level = this.getDesc_level();
        result = result * PRIME + ($desc_level == null ? 43 : $desc_level.hashCode());
        final Object $free_shipping_amount = this.getFree_shipping_amount();
        result = result * PRIME + ($free_shipping_amount == null ? 43 : $free_shipping_amount.hashCode());
        final Object $free_shipping_diff_amount = this.getFree_shipping_diff_amount();
        result = result * PRIME + ($free_shipping_diff_amount == null ? 43 : $free_shipping_diff_amount.hashCode());
        final Object $from_ship_country_cn = this.getFrom_ship_country_cn();
        result = result * PRIME + ($from_ship_country_cn == null ? 43 : $from_ship_country_cn.hashCode());
        final Object $from_ship_country_en = this.getFrom_ship_country_en();
        result = result * PRIME + ($from_ship_country_en == null ? 43 : $from_ship_country_en.hashCode());
        final Object $giftCardPrice_reduce = this.getGiftCardPrice_reduce();
        result = result * PRIME + ($giftCardPrice_reduce == null ? 43 : $giftCardPrice_reduce.hashCode());
        final Object $giftCard_seller_total = this.getGiftCard_seller_total();
        result = result * PRIME + ($giftCard_seller_total == null ? 43 : $giftCard_seller_total.hashCode());
        final Object $gift_size = this.getGift_size();
        result = result * PRIME + ($gift_size == null ? 43 : $gift_size.hashCode());
        final Object $goods_amount = this.getGoods_amount();
        result = result * PRIME + ($goods_amount == null ? 43 : $goods_amount.hashCode());
        final Object $group_id = this.getGroup_id();
        result = result * PRIME + ($group_id == null ? 43 : $group_id.hashCode());
        final Object $group_name_cn = this.getGroup_name_cn();
        result = result * PRIME + ($group_name_cn == null ? 43 : $group_name_cn.hashCode());
        final Object $group_name_en = this.getGroup_name_en();
        result = result * PRIME + ($group_name_en == null ? 43 : $group_name_en.hashCode());
        final Object $group_name_style = this.getGroup_name_style();
        result = result * PRIME + ($group_name_style == null ? 43 : $group_name_style.hashCode());
        final Object $is_free_shipping = this.getIs_free_shipping();
        result = result * PRIME + ($is_free_shipping == null ? 43 : $is_free_shipping.hashCode());
        final Object $reduce_amount = this.getReduce_amount();
        result = result * PRIME + ($reduce_amount == null ? 43 : $reduce_amount.hashCode());
        final Object $seller_id = this.getSeller_id();
        result = result * PRIME + ($seller_id == null ? 43 : $seller_id.hashCode());
        final Object $seller_name_cn = this.getSeller_name_cn();
        result = result * PRIME + ($seller_name_cn == null ? 43 : $seller_name_cn.hashCode());
        final Object $seller_name_en = this.getSeller_name_en();
        result = result * PRIME + ($seller_name_en == null ? 43 : $seller_name_en.hashCode());
        final Object $ship_type = this.getShip_type();
        result = result * PRIME + ($ship_type == null ? 43 : $ship_type.hashCode());
        final Object $shipping_amount = this.getShipping_amount();
        result = result * PRIME + ($shipping_amount == null ? 43 : $shipping_amount.hashCode());
        final Object $shipping_amount_alert_flag = this.getShipping_amount_alert_flag();
        result = result * PRIME + ($shipping_amount_alert_flag == null ? 43 : $shipping_amount_alert_flag.hashCode());
        final Object $subtotal = this.getSubtotal();
        result = result * PRIME + ($subtotal == null ? 43 : $subtotal.hashCode());
        final Object $gifts = this.getGifts();
        // Delegates to the list's hashCode, which depends on element order, matching the ordered
        // list comparison in equals.
        result = result * PRIME + ($gifts == null ? 43 : $gifts.hashCode());
        final Object $items = this.getItems();
        result = result * PRIME + ($items == null ? 43 : $items.hashCode());
        return result;
    }

    /**
     * Stores the value as given with no check or conversion; each setter below does the same, and
     * null is accepted everywhere.
     */
    public void setDesc_level(Integer desc_level) {
        this.desc_level = desc_level;
    }

    public void setFree_shipping_amount(Double free_shipping_amount) {
        this.free_shipping_amount = free_shipping_amount;
    }

    /**
     * Setting this changes the text getFreeDiffPrice returns on its next call, because that getter
     * reads the field each time rather than caching.
     */
    public void setFree_shipping_diff_amount(Double free_shipping_diff_amount) {
        this.free_shipping_diff_amount = free_shipping_diff_amount;
    }

    public void setFrom_ship_country_cn(String from_ship_country_cn) {
        this.from_ship_country_cn = from_ship_country_cn;
    }

    public void setFrom_ship_country_en(String from_ship_country_en) {
        this.from_ship_country_en = from_ship_country_en;
    }

    public void setGiftCardPrice_reduce(Double giftCardPrice_reduce) {
        this.giftCardPrice_reduce = giftCardPrice_reduce;
    }

    public void setGiftCard_seller_total(Integer giftCard_seller_total) {
        this.giftCard_seller_total = giftCard_seller_total;
    }

    public void setGift_size(Integer gift_size) {
        this.gift_size = gift_size;
    }

    public void setGoods_amount(Double goods_amount) {
        this.goods_amount = goods_amount;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public void setGroup_name_cn(String group_name_cn) {
        this.group_name_cn = group_name_cn;
    }

    /**
     * Setting either name pair member affects getGroupName only when the current locale selects
     * that member.
     */
    public void setGroup_name_en(String group_name_en) {
        this.group_name_en = group_name_en;
    }

    public void setGroup_name_style(Integer group_name_style) {
        this.group_name_style = group_name_style;
    }

    public void setIs_free_shipping(Integer is_free_shipping) {
        this.is_free_shipping = is_free_shipping;
    }

    public void setReduce_amount(Double reduce_amount) {
        this.reduce_amount = reduce_amount;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public void setSeller_name_cn(String seller_name_cn) {
        this.seller_name_cn = seller_name_cn;
    }

    public void setSeller_name_en(String seller_name_en) {
        this.seller_name_en = seller_name_en;
    }

    public void setShip_type(Integer ship_type) {
        this.ship_type = ship_type;
    }

    public void setShipping_amount(Double shipping_amount) {
        this.shipping_amount = shipping_amount;
    }

    public void setShipping_amount_alert_flag(Boolean shipping_amount_alert_flag) {
        this.shipping_amount_alert_flag = shipping_amount_alert_flag;
    }

    /**
     * getTotal reads this field on every call, so a new subtotal shows up in the formatted total
     * immediately.
     */
    public void setSubtotal(Double subtotal) {
        this.subtotal = subtotal;
    }

    /**
     * Accepts a list of any element type, or null, and getGifts returns exactly what was passed
     * in.
     */
    public void setGifts(List<?> gifts) {
        this.gifts = gifts;
    }

    /**
     * Keeps the caller's list itself, so that list and this object share later changes.
     */
    public void setItems(List<GroupListItem> items) {
        this.items = items;
    }

    @Override
    public String toString() {
        // Builds the text from the plain getters, not from getFreeDiffPrice, getTotal or
        // getGroupName, so it shows raw amounts and both name variants. Null fields print as null,
        // and each list prints through its own toString.
        return "CartAlwaysBuy(desc_level=" + this.getDesc_level() + ", free_shipping_amount=" + this.getFree_shipping_amount() + ", free_shipping_diff_amount=" + this.getFree_shipping_diff_amount() + ", from_ship_country_cn=" + this.getFrom_ship_country_cn() + ", from_ship_country_en=" + this.getFrom_ship_country_en() + ", giftCardPrice_reduce=" + this.getGiftCardPrice_reduce() + ", giftCard_seller_total=" + this.getGiftCard_seller_total() + ", gift_size=" + this.getGift_size() + ", goods_amount=" + this.getGoods_amount() + ", group_id=" + this.getGroup_id() + ", group_name_cn=" + this.getGroup_name_cn() + ", group_name_en=" + this.getGroup_name_en() + ", group_name_style=" + this.getGroup_name_style() + ", is_free_shipping=" + this.getIs_free_shipping() + ", reduce_amount=" + this.getReduce_amount() + ", seller_id=" + this.getSeller_id() + ", seller_name_cn=" + this.getSeller_name_cn() + ", seller_name_en=" + this.getSeller_name_en() + ", ship_type=" + this.getShip_type() + ", shipping_amount=" + this.getShipping_amount() + ", shipping_amount_alert_flag=" + this.getShipping_amount_alert_flag() + ", subtotal=" + this.getSubtotal() + ", gifts=" + this.getGifts() + ", items=" + this.getItems() + ")";
    }
}
