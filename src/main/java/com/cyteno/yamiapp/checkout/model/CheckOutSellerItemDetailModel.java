/*
 * Holds one seller's share of a checkout: money totals, the chosen and offered shipping options,
 * item, gift and promotion lists, gift-card message fields, group naming, and shipping-origin and
 * announcement texts in two languages. A caller fills it through the setters and reads it back in
 * one of two ways. The underscore getters return the raw values. Display getters pick the English
 * or Chinese string by Validator.isAppEnglishLocale(), or turn a double into a "$" text through
 * Converter.keepTwoDecimal. equals, hashCode and toString each walk the same fixed set of fields
 * one by one, so all three must be changed together when a field is added.
 */
package com.cyteno.yamiapp.checkout.model;

import com.cyteno.linden.library.components.AFLocaleHelper;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.cart.model.ActivityItemBean;
import com.cyteno.yamiapp.cart.model.ItemDetailBean;

import java.util.List;

/**
 * There is no explicit constructor, so every field starts at Java's default: 0 or 0.0 for numbers,
 * null for strings, lists and nested models. Each getter returns that default until the matching
 * setter runs, and each setter writes only its own field, so setters may be called in any order.
 */
public class CheckOutSellerItemDetailModel {

    /**
     * Money values are plain doubles that the setters store unrounded. Only the display getters
     * round, through Converter.keepTwoDecimal; the underscore getters return the exact stored
     * double.
     */
    private double discount;
    private double giftcard_amount;
    private double goods_amount;
    private double integral_amount;
    private double order_amount;
    private long seller_id;
    private String seller_name;
    /**
     * shipping is a single model, while shipping_list holds several. Both take part in equality
     * through CommonShippingModel.equals, so that class decides how deep the comparison goes.
     */
    private CommonShippingModel shipping;
    private double shipping_fee;
    private long shipping_id;
    private double shipping_tax;
    private double tax;
    /**
     * The four lists are kept by reference. A setter stores the caller's list and a getter hands
     * back that same list, so a change made through either side is seen by the other, and by
     * equals and hashCode.
     */
    private List<ActivityItemBean> activity_list;
    private List<ItemDetailBean> item_list;
    private List<ItemDetailBean> gift_list;
    private List<CommonShippingModel> shipping_list;
    private double free_shipping_amount;
    private double free_shipping_diff_amount;
    /**
     * Kept as a raw int and returned unchanged by getIs_free_shipping. getShipFee does not read
     * it; that method decides its text from shipping_fee alone.
     */
    private int is_free_shipping;
    private int ship_type;
    private String from_ship_country_cn;//发货地中文
    private String from_ship_country_en;//发货地英文
    private String seller_announcement_en; //本地服务商公告英文
    private String seller_announcement_zh; //本地服务商公告中文
    private String card_from;
    private String card_to;
    private String card_msg_info;
    private int card_msg_flag;
    private int receive_type;
    private String receive_emails;
    private String group_name;
    private String group_id;
    private int group_name_style;
    private CommonShippingModel selfShipping;
    private String address_desc;
    private String group_ename;
    /**
     * shipping_eta and is_contains_giftcard_item are the only two fields left out of equals,
     * hashCode and toString. Two models that differ only in these fields compare equal, hash alike
     * and print the same.
     */
    private ShippingEtaModel shipping_eta;
    /**
     * Read through isContainsGiftCardItem. No setter in the class writes this field or
     * shipping_eta, so within the methods shown they keep their defaults, 0 and null.
     */
    private int is_contains_giftcard_item;

    /**
     * Returns the English text when the app locale is English and the Chinese text otherwise, with
     * no fallback. In an English locale with seller_announcement_en null and
     * seller_announcement_zh filled, the result is still null.
     */
    public String getSelletSnnouncement() {
        return Validator.isAppEnglishLocale() ? seller_announcement_en : seller_announcement_zh;
    }

    /**
     * Concatenates three parts: the prefix from AFLocaleHelper.addUSDForCanadaForCheckout(), then
     * "$", then Converter.keepTwoDecimal(goods_amount). For goods_amount 12.5 the result is that
     * prefix, "$", and whatever keepTwoDecimal returns for 12.5.
     */
    public String getGoodsAmount() {
       return AFLocaleHelper.addUSDForCanadaForCheckout() + "$"  + Converter.keepTwoDecimal(goods_amount);
    }
    /**
     * Unlike the goods, shipping-fee and free-shipping texts, the order total carries only "$",
     * with no prefix from AFLocaleHelper.
     */
    public String getOrderAmount() {
        return "$"  + Converter.keepTwoDecimal(order_amount);
    }

    /**
     * Any fee of zero or below, negatives included, shows the localized R.string.free_shipping
     * text instead of an amount. A fee of 0.0 or -1.0 gives that text, while 4.99 gives the
     * checkout prefix, "$" and the two-decimal form.
     */
    public String getShipFee() {
        return (shipping_fee <= 0) ? UiUtils.getString(R.string.free_shipping)
                :AFLocaleHelper.addUSDForCanadaForCheckout() + "$"  + Converter.keepTwoDecimal(shipping_fee);
    }

    /**
     * Formats free_shipping_diff_amount the same way as getGoodsAmount. Unlike getShipFee it has
     * no zero check, so a difference of 0.0 is still shown as a dollar amount.
     */
    public String getShipDiffFeeWithUs() {
        return AFLocaleHelper.addUSDForCanadaForCheckout() + "$" + Converter.keepTwoDecimal(free_shipping_diff_amount);
    }

    /**
     * Applies the same prefix and two-decimal formatting to free_shipping_amount. The exact stored
     * value stays available through getFree_shipping_amount for numeric comparisons.
     */
    public String getShipFreeShipAmountWithUs() {
        return AFLocaleHelper.addUSDForCanadaForCheckout() + "$" + Converter.keepTwoDecimal(free_shipping_amount);
    }

    /**
     * Returns group_ename in an English locale and group_name otherwise, with no fallback when the
     * chosen one is null. getGroup_name and getGroup_ename return the raw values whatever the
     * locale.
     */
    public String getGroupName() {
        return Validator.isAppEnglishLocale() ? group_ename : group_name;
    }

    /**
     * Both getAddressDesc and getAddress_desc return address_desc. Only getAddress_desc is called
     * by equals, hashCode and toString.
     */
    public String getAddressDesc() {
        return address_desc;
    }

    /**
     * Returns the stored list itself, not a copy, and returns null when no list was ever set.
     */
    public List<ActivityItemBean> getActivity_list() {
        return activity_list;
    }

    public String getAddress_desc() {
        return address_desc;
    }

    public String getCard_from() {
        return card_from;
    }

    public int getCard_msg_flag() {
        return card_msg_flag;
    }

    public String getCard_msg_info() {
        return card_msg_info;
    }

    public String getCard_to() {
        return card_to;
    }

    public double getDiscount() {
        return discount;
    }

    public double getFree_shipping_amount() {
        return free_shipping_amount;
    }

    public double getFree_shipping_diff_amount() {
        return free_shipping_diff_amount;
    }

    public String getFrom_ship_country_cn() {
        return from_ship_country_cn;
    }

    public String getFrom_ship_country_en() {
        return from_ship_country_en;
    }

    public List<ItemDetailBean> getGift_list() {
        return gift_list;
    }

    public double getGiftcard_amount() {
        return giftcard_amount;
    }

    public double getGoods_amount() {
        return goods_amount;
    }

    public String getGroup_ename() {
        return group_ename;
    }

    /**
     * Only the exact value 1 counts as true; 0, 2 or a negative value all give false.
     */
    public boolean isContainsGiftCardItem() {
        return is_contains_giftcard_item == 1;
    }

    public ShippingEtaModel getShipping_eta() {
        return shipping_eta;
    }

    public String getGroup_id() {
        return group_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public int getGroup_name_style() {
        return group_name_style;
    }

    public double getIntegral_amount() {
        return integral_amount;
    }

    /**
     * Returns the raw flag, so callers compare the int themselves. isContainsGiftCardItem, by
     * contrast, already turns its flag into a boolean.
     */
    public int getIs_free_shipping() {
        return is_free_shipping;
    }

    public List<ItemDetailBean> getItem_list() {
        return item_list;
    }

    public double getOrder_amount() {
        return order_amount;
    }

    public String getReceive_emails() {
        return receive_emails;
    }

    public int getReceive_type() {
        return receive_type;
    }

    public CommonShippingModel getSelfShipping() {
        return selfShipping;
    }

    public String getSeller_announcement_en() {
        return seller_announcement_en;
    }

    public String getSeller_announcement_zh() {
        return seller_announcement_zh;
    }

    public long getSeller_id() {
        return seller_id;
    }

    public String getSeller_name() {
        return seller_name;
    }

    public int getShip_type() {
        return ship_type;
    }

    public CommonShippingModel getShipping() {
        return shipping;
    }

    public double getShipping_fee() {
        return shipping_fee;
    }

    public long getShipping_id() {
        return shipping_id;
    }

    public List<CommonShippingModel> getShipping_list() {
        return shipping_list;
    }

    public double getShipping_tax() {
        return shipping_tax;
    }

    public double getTax() {
        return tax;
    }

    /**
     * Stores the given reference as is. Passing null is allowed, and equals then treats the list
     * as absent, matching only another model whose list is also null.
     */
    public void setActivity_list(List<ActivityItemBean> activity_list) {
        this.activity_list = activity_list;
    }

    public void setAddress_desc(String address_desc) {
        this.address_desc = address_desc;
    }

    public void setCard_from(String card_from) {
        this.card_from = card_from;
    }

    public void setCard_msg_flag(int card_msg_flag) {
        this.card_msg_flag = card_msg_flag;
    }

    public void setCard_msg_info(String card_msg_info) {
        this.card_msg_info = card_msg_info;
    }

    public void setCard_to(String card_to) {
        this.card_to = card_to;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setFree_shipping_amount(double free_shipping_amount) {
        this.free_shipping_amount = free_shipping_amount;
    }

    public void setFree_shipping_diff_amount(double free_shipping_diff_amount) {
        this.free_shipping_diff_amount = free_shipping_diff_amount;
    }

    public void setFrom_ship_country_cn(String from_ship_country_cn) {
        this.from_ship_country_cn = from_ship_country_cn;
    }

    public void setFrom_ship_country_en(String from_ship_country_en) {
        this.from_ship_country_en = from_ship_country_en;
    }

    public void setGift_list(List<ItemDetailBean> gift_list) {
        this.gift_list = gift_list;
    }

    public void setGiftcard_amount(double giftcard_amount) {
        this.giftcard_amount = giftcard_amount;
    }

    public void setGoods_amount(double goods_amount) {
        this.goods_amount = goods_amount;
    }

    public void setGroup_ename(String group_ename) {
        this.group_ename = group_ename;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public void setGroup_name_style(int group_name_style) {
        this.group_name_style = group_name_style;
    }

    public void setIntegral_amount(double integral_amount) {
        this.integral_amount = integral_amount;
    }

    public void setIs_free_shipping(int is_free_shipping) {
        this.is_free_shipping = is_free_shipping;
    }

    public void setItem_list(List<ItemDetailBean> item_list) {
        this.item_list = item_list;
    }

    public void setOrder_amount(double order_amount) {
        this.order_amount = order_amount;
    }

    public void setReceive_emails(String receive_emails) {
        this.receive_emails = receive_emails;
    }

    public void setReceive_type(int receive_type) {
        this.receive_type = receive_type;
    }

    public void setSelfShipping(CommonShippingModel selfShipping) {
        this.selfShipping = selfShipping;
    }

    public void setSeller_announcement_en(String seller_announcement_en) {
        this.seller_announcement_en = seller_announcement_en;
    }

    public void setSeller_announcement_zh(String seller_announcement_zh) {
        this.seller_announcement_zh = seller_announcement_zh;
    }

    public void setSeller_id(long seller_id) {
        this.seller_id = seller_id;
    }

    public void setSeller_name(String seller_name) {
        this.seller_name = seller_name;
    }

    public void setShip_type(int ship_type) {
        this.ship_type = ship_type;
    }

    public void setShipping(CommonShippingModel shipping) {
        this.shipping = shipping;
    }

    public void setShipping_fee(double shipping_fee) {
        this.shipping_fee = shipping_fee;
    }

    public void setShipping_id(long shipping_id) {
        this.shipping_id = shipping_id;
    }

    public void setShipping_list(List<CommonShippingModel> shipping_list) {
        this.shipping_list = shipping_list;
    }

    public void setShipping_tax(double shipping_tax) {
        this.shipping_tax = shipping_tax;
    }

    public void setTax(double tax) {
        this.tax = tax;
    }

    /**
     * Lets equals stay symmetric when subclasses exist. equals asks the other object whether it
     * accepts this one, so a subclass that overrides canEqual to require its own type refuses
     * equality with a plain instance in both directions.
     */
    protected boolean canEqual(Object other) {
        return other instanceof CheckOutSellerItemDetailModel;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal at once, which also skips the walk over all the fields.
        if (obj == this)
            return true;
        // instanceof is false for null, so equals(null) returns false without reaching any getter.
        if (!(obj instanceof CheckOutSellerItemDetailModel))
            return false;
        CheckOutSellerItemDetailModel other = (CheckOutSellerItemDetailModel) obj;
        // Asks the other object, not this one, so a subclass's stricter canEqual still applies
        // when this object is the base class.
        if (!other.canEqual(this))
            return false;
        // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0. This
        // matches the bit patterns hashCode folds, so equal objects always hash the same.
        if (Double.compare(getDiscount(), other.getDiscount()) != 0)
            return false;
        if (Double.compare(getGiftcard_amount(), other.getGiftcard_amount()) != 0)
            return false;
        if (Double.compare(getGoods_amount(), other.getGoods_amount()) != 0)
            return false;
        if (Double.compare(getIntegral_amount(), other.getIntegral_amount()) != 0)
            return false;
        if (Double.compare(getOrder_amount(), other.getOrder_amount()) != 0)
            return false;
        // Long ids compare with plain != because they have no NaN or signed-zero cases.
        if (getSeller_id() != other.getSeller_id())
            return false;
        String this$seller_name = getSeller_name();
        String other$seller_name = other.getSeller_name();
        // Null-safe check: both null counts as a match and exactly one null as a mismatch;
        // otherwise String.equals decides.
        if (this$seller_name == null ? other$seller_name != null : !this$seller_name.equals(other$seller_name))
            return false;
        CommonShippingModel this$shipping = getShipping();
        CommonShippingModel other$shipping = other.getShipping();
        if (this$shipping == null ? other$shipping != null : !this$shipping.equals(other$shipping))
            return false;
        if (Double.compare(getShipping_fee(), other.getShipping_fee()) != 0)
            return false;
        if (getShipping_id() != other.getShipping_id())
            return false;
        if (Double.compare(getShipping_tax(), other.getShipping_tax()) != 0)
            return false;
        if (Double.compare(getTax(), other.getTax()) != 0)
            return false;
        List<ActivityItemBean> this$activity_list = getActivity_list();
        List<ActivityItemBean> other$activity_list = other.getActivity_list();
        // List.equals compares elements in order, so the same items in a different order make the
        // models unequal. Each pair of elements is compared with ActivityItemBean.equals.
        if (this$activity_list == null ? other$activity_list != null : !this$activity_list.equals(other$activity_list))
            return false;
        List<ItemDetailBean> this$item_list = getItem_list();
        List<ItemDetailBean> other$item_list = other.getItem_list();
        if (this$item_list == null ? other$item_list != null : !this$item_list.equals(other$item_list))
            return false;
        List<ItemDetailBean> this$gift_list = getGift_list();
        List<ItemDetailBean> other$gift_list = other.getGift_list();
        if (this$gift_list == null ? other$gift_list != null : !this$gift_list.equals(other$gift_list))
            return false;
        List<CommonShippingModel> this$shipping_list = getShipping_list();
        List<CommonShippingModel> other$shipping_list = other.getShipping_list();
        if (this$shipping_list == null ? other$shipping_list != null : !this$shipping_list.equals(other$shipping_list))
            return false;
        if (Double.compare(getFree_shipping_amount(), other.getFree_shipping_amount()) != 0)
            return false;
        if (Double.compare(getFree_shipping_diff_amount(), other.getFree_shipping_diff_amount()) != 0)
            return false;
        // Int flags compare as raw numbers, so values 1 and 2 count as different.
        if (getIs_free_shipping() != other.getIs_free_shipping())
            return false;
        if (getShip_type() != other.getShip_type())
            return false;
        String this$from_ship_country_cn = getFrom_ship_country_cn();
        String other$from_ship_country_cn = other.getFrom_ship_country_cn();
        if (this$from_ship_country_cn == null ? other$from_ship_country_cn != null : !this$from_ship_country_cn.equals(other$from_ship_country_cn))
            return false;
        String this$from_ship_country_en = getFrom_ship_country_en();
        String other$from_ship_country_en = other.getFrom_ship_country_en();
        if (this$from_ship_country_en == null ? other$from_ship_country_en != null : !this$from_ship_country_en.equals(other$from_ship_country_en))
            return false;
        String this$seller_announcement_en = getSeller_announcement_en();
        String other$seller_announcement_en = other.getSeller_announcement_en();
        if (this$seller_announcement_en == null ? other$seller_announcement_en != null : !this$seller_announcement_en.equals(other$seller_announcement_en))
            return false;
        String this$seller_announcement_zh = getSeller_announcement_zh();
        String other$seller_announcement_zh = other.getSeller_announcement_zh();
        if (this$seller_announcement_zh == null ? other$seller_announcement_zh != null : !this$seller_announcement_zh.equals(other$seller_announcement_zh))
            return false;
        String this$card_from = getCard_from();
        String other$card_from = other.getCard_from();
        if (this$card_from == null ? other$card_from != null : !this$card_from.equals(other$card_from))
            return false;
        String this$card_to = getCard_to();
        String other$card_to = other.getCard_to();
        if (this$card_to == null ? other$card_to != null : !this$card_to.equals(other$card_to))
            return false;
        String this$card_msg_info = getCard_msg_info();
        String other$card_msg_info = other.getCard_msg_info();
        if (this$card_msg_info == null ? other$card_msg_info != null : !this$card_msg_info.equals(other$card_msg_info))
            return false;
        if (getCard_msg_flag() != other.getCard_msg_flag())
            return false;
        if (getReceive_type() != other.getReceive_type())
            return false;
        String this$receive_emails = getReceive_emails();
        String other$receive_emails = other.getReceive_emails();
        if (this$receive_emails == null ? other$receive_emails != null : !this$receive_emails.equals(other$receive_emails))
            return false;
        String this$group_name = getGroup_name();
        String other$group_name = other.getGroup_name();
        if (this$group_name == null ? other$group_name != null : !this$group_name.equals(other$group_name))
            return false;
        String this$group_id = getGroup_id();
        String other$group_id = other.getGroup_id();
        if (this$group_id == null ? other$group_id != null : !this$group_id.equals(other$group_id))
            return false;
        if (getGroup_name_style() != other.getGroup_name_style())
            return false;
        // selfShipping is compared through CommonShippingModel.equals, like shipping, and a null
        // on only one side is a mismatch.
        CommonShippingModel this$selfShipping = getSelfShipping();
        CommonShippingModel other$selfShipping = other.getSelfShipping();
        if (this$selfShipping == null ? other$selfShipping != null : !this$selfShipping.equals(other$selfShipping))
            return false;
        String this$address_desc = getAddress_desc();
        String other$address_desc = other.getAddress_desc();
        if (this$address_desc == null ? other$address_desc != null : !this$address_desc.equals(other$address_desc))
            return false;
        String this$group_ename = getGroup_ename();
        String other$group_ename = other.getGroup_ename();
        if (this$group_ename == null ? other$group_ename != null : !this$group_ename.equals(other$group_ename))
            return false;
        // Reached only when all 36 compared fields match.
        return true;
    }

    /**
     * Mixes in the same 36 fields in the same order as equals. Each step multiplies the running
     * result by 59 and adds that field's hash. A field added to equals must be added here too, or
     * equal objects could hash differently.
     */
    @Override
    public int hashCode() {
        // Starts at 1. With discount 0.0, whose bit pattern is 0, the first step gives 1*59+0 =
        // 59.
        int result = 1;
        long $discount = Double.doubleToLongBits(getDiscount());
        // Folds the 64-bit pattern into an int by XOR of its high and low halves, the same fold
        // Double.hashCode uses. For 1.0 the bits are 0x3FF0000000000000, so the fold gives
        // 0x3FF00000.
        result = result * 59 + (int) ($discount >>> 32 ^ $discount);
        long $giftcard_amount = Double.doubleToLongBits(getGiftcard_amount());
        result = result * 59 + (int) ($giftcard_amount >>> 32 ^ $giftcard_amount);
        long $goods_amount = Double.doubleToLongBits(getGoods_amount());
        result = result * 59 + (int) ($goods_amount >>> 32 ^ $goods_amount);
        long $integral_amount = Double.doubleToLongBits(getIntegral_amount());
        result = result * 59 + (int) ($integral_amount >>> 32 ^ $integral_amount);
        long $order_amount = Double.doubleToLongBits(getOrder_amount());
        result = result * 59 + (int) ($order_amount >>> 32 ^ $order_amount);
        long $seller_id = getSeller_id();
        // Applies the same fold to a plain long. For seller_id 5 the high half is 0, so this step
        // adds 5.
        result = result * 59 + (int) ($seller_id >>> 32 ^ $seller_id);
        String $seller_name = getSeller_name();
        // A null field adds the fixed 43 instead of calling hashCode, so null values hash without
        // throwing.
        result = result * 59 + ($seller_name == null ? 43 : $seller_name.hashCode());
        CommonShippingModel $shipping = getShipping();
        result = result * 59 + ($shipping == null ? 43 : $shipping.hashCode());
        long $shipping_fee = Double.doubleToLongBits(getShipping_fee());
        result = result * 59 + (int) ($shipping_fee >>> 32 ^ $shipping_fee);
        long $shipping_id = getShipping_id();
        result = result * 59 + (int) ($shipping_id >>> 32 ^ $shipping_id);
        long $shipping_tax = Double.doubleToLongBits(getShipping_tax());
        result = result * 59 + (int) ($shipping_tax >>> 32 ^ $shipping_tax);
        long $tax = Double.doubleToLongBits(getTax());
        result = result * 59 + (int) ($tax >>> 32 ^ $tax);
        List<ActivityItemBean> $activity_list = getActivity_list();
        result = result * 59 + ($activity_list == null ? 43 : $activity_list.hashCode());
        List<ItemDetailBean> $item_list = getItem_list();
        result = result * 59 + ($item_list == null ? 43 : $item_list.hashCode());
        List<ItemDetailBean> $gift_list = getGift_list();
        result = result * 59 + ($gift_list == null ? 43 : $gift_list.hashCode());
        List<CommonShippingModel> $shipping_list = getShipping_list();
        result = result * 59 + ($shipping_list == null ? 43 : $shipping_list.hashCode());
        long $free_shipping_amount = Double.doubleToLongBits(getFree_shipping_amount());
        result = result * 59 + (int) ($free_shipping_amount >>> 32 ^ $free_shipping_amount);
        long $free_shipping_diff_amount = Double.doubleToLongBits(getFree_shipping_diff_amount());
        result = result * 59 + (int) ($free_shipping_diff_amount >>> 32 ^ $free_shipping_diff_amount);
        // Ints are added directly, with no folding.
        result = result * 59 + getIs_free_shipping();
        result = result * 59 + getShip_type();
        String $from_ship_country_cn = getFrom_ship_country_cn();
        result = result * 59 + ($from_ship_country_cn == null ? 43 : $from_ship_country_cn.hashCode());
        String $from_ship_country_en = getFrom_ship_country_en();
        result = result * 59 + ($from_ship_country_en == null ? 43 : $from_ship_country_en.hashCode());
        String $seller_announcement_en = getSeller_announcement_en();
        result = result * 59 + ($seller_announcement_en == null ? 43 : $seller_announcement_en.hashCode());
        String $seller_announcement_zh = getSeller_announcement_zh();
        result = result * 59 + ($seller_announcement_zh == null ? 43 : $seller_announcement_zh.hashCode());
        String $card_from = getCard_from();
        result = result * 59 + ($card_from == null ? 43 : $card_from.hashCode());
        String $card_to = getCard_to();
        result = result * 59 + ($card_to == null ? 43 : $card_to.hashCode());
        String $card_msg_info = getCard_msg_info();
        result = result * 59 + ($card_msg_info == null ? 43 : $card_msg_info.hashCode());
        result = result * 59 + getCard_msg_flag();
        result = result * 59 + getReceive_type();
        String $receive_emails = getReceive_emails();
        result = result * 59 + ($receive_emails == null ? 43 : $receive_emails.hashCode());
        String $group_name = getGroup_name();
        result = result * 59 + ($group_name == null ? 43 : $group_name.hashCode());
        String $group_id = getGroup_id();
        result = result * 59 + ($group_id == null ? 43 : $group_id.hashCode());
        result = result * 59 + getGroup_name_style();
        CommonShippingModel $selfShipping = getSelfShipping();
        result = result * 59 + ($selfShipping == null ? 43 : $selfShipping.hashCode());
        String $address_desc = getAddress_desc();
        result = result * 59 + ($address_desc == null ? 43 : $address_desc.hashCode());
        String $group_ename = getGroup_ename();
        result = result * 59 + ($group_ename == null ? 43 : $group_ename.hashCode());
        // The repeated multiply may overflow; it wraps under Java int rules. The result only has
        // to be the same for equal objects.
        return result;
    }

    @Override
    public String toString() {
        // Prints the same 36 fields as equals, so shipping_eta and is_contains_giftcard_item never
        // appear. Nested models and lists print through their own toString, null fields print as
        // "null", and doubles print unformatted, for example 12.5 rather than the two-decimal
        // display text.
        return "CheckOutSellerItemDetailModel(discount=" + getDiscount() + ", giftcard_amount=" + getGiftcard_amount() + ", goods_amount=" + getGoods_amount() + ", integral_amount=" + getIntegral_amount() + ", order_amount=" + getOrder_amount() + ", seller_id=" + getSeller_id() + ", seller_name=" + getSeller_name() + ", shipping=" + getShipping() + ", shipping_fee=" + getShipping_fee() + ", shipping_id=" + getShipping_id() + ", shipping_tax=" + getShipping_tax() + ", tax=" + getTax() + ", activity_list=" + getActivity_list() + ", item_list=" + getItem_list() + ", gift_list=" + getGift_list() + ", shipping_list=" + getShipping_list() + ", free_shipping_amount=" + getFree_shipping_amount() + ", free_shipping_diff_amount=" + getFree_shipping_diff_amount() + ", is_free_shipping=" + getIs_free_shipping() + ", ship_type=" + getShip_type() + ", from_ship_country_cn=" + getFrom_ship_country_cn() + ", from_ship_country_en=" + getFrom_ship_country_en() + ", seller_announcement_en=" + getSeller_announcement_en() + ", seller_announcement_zh=" + getSeller_announcement_zh() + ", card_from=" + getCard_from() + ", card_to=" + getCard_to() + ", card_msg_info=" + getCard_msg_info() + ", card_msg_flag=" + getCard_msg_flag() + ", receive_type=" + getReceive_type() + ", receive_emails=" + getReceive_emails() + ", group_name=" + getGroup_name() + ", group_id=" + getGroup_id() + ", group_name_style=" + getGroup_name_style() + ", selfShipping=" + getSelfShipping() + ", address_desc=" + getAddress_desc() + ", group_ename=" + getGroup_ename() + ")";
    }
}
