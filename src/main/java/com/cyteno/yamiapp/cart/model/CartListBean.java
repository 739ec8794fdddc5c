/*
 * Holds one cart snapshot: coupon data, money totals, the error and normal item lists, gift-card
 * values, user level, and tip texts that come in English and Chinese pairs. Two sets of accessors
 * share the same fields. Plain snake_case getters and setters read and write raw values. The
 * camelCase helpers turn them into display values: "$" plus Converter.keepTwoDecimal for money, a
 * language choice through Validator.isAppEnglishLocale() for paired texts, and a true/false test
 * against 1 for int flags. equals, hashCode and toString each cover all thirty fields in the same
 * fixed order.
 */
package com.cyteno.yamiapp.cart.model;

import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.Validator;

import java.util.List;

/**
 * 购物车列表实体
 */
public class CartListBean {
    /**
     * Nested coupon data. equals and hashCode delegate to CouponListBean's own methods, so this
     * bean's equality depends on that class.
     */
    private CouponListBean coupon;
    private String best_coupon;
    private String select_coupon;
    /**
     * Amounts here are plain doubles with no rounding applied. Only the display getters format
     * them, and only item_amount and subtotal have such getters.
     */
    private double reduce_amount;
    private double activity_discount;
    private int coupon_count;
    /**
     * Kept as a raw int. Unlike the gift-card flags, it has no boolean helper in this class.
     */
    private int shipping_amount_alert_flag;
    /**
     * Exposed as display text through getTotal(), not through any getter named after subtotal
     * other than getSubtotal().
     */
    private double subtotal;
    private double item_amount;
    /**
     * Both lists may be null. equals treats two null lists as equal, and hashCode gives a null
     * list the fixed value 43.
     */
    private List<ItemDetailBean> error_items;
    private List<NormalSellerItemBean> normal_items;
    /**
     * Readable two ways: raw through getTotal_shipping_amount() and through
     * getTotalShippingAmount(). Both return the same unformatted double.
     */
    private double total_shipping_amount;
    private double total_service_fee;
    /**
     * This and the next field form a language pair. getServiceFeeDes() returns one of them per
     * call.
     */
    private String service_fee_tips_cn;
    private String service_fee_tips_en;
    /**
     * Gift-card tip pairs follow the same pattern: each zh/en pair is read by one locale-choosing
     * getter.
     */
    private String giftcard_reduce_amount_tip_zh;
    private String giftcard_reduce_amount_tip_en;
    private String gift_card_less_amount_tip_zh;
    private String gift_card_less_amount_tip_en;
    private String bottom_gift_card_tip_zh;
    private String bottom_gift_card_tip_en;
    /**
     * Int flags read by canUserGiftPrice() and isContainsGiftPrice(). Only the exact value 1
     * counts as true, so 0, 2 or -1 all read as false.
     */
    private int can_use_giftcard_price;
    private int is_contains_giftcard_item;
    private String gift_card_item_number;
    private double gift_card_less_amount;
    private double gift_card_reduce_amount;
    private int user_level;
    /**
     * Stored as given. getUserLevelIcon() passes it through PhotoUtils before display.
     */
    private String user_level_icon;
    private String consumer_level_tip_en;
    private String consumer_level_tip_zh;

    /**
     * Returns text, not a number: "$" followed by whatever Converter.keepTwoDecimal produces for
     * item_amount. Use getItem_amount() for arithmetic.
     */
    public String getItemAmount() {
        return "$" + Converter.keepTwoDecimal(item_amount);
    }

    /**
     * Formats subtotal, not item_amount, even though the method is called getTotal. Output has the
     * same "$" plus keepTwoDecimal shape as getItemAmount().
     */
    public String getTotal() {
        return "$" + Converter.keepTwoDecimal(subtotal);
    }

    /**
     * No formatting or currency sign is added, so callers that display this value must format it
     * themselves.
     */
    public double getTotalShippingAmount() {
        return total_shipping_amount;
    }

    /**
     * The locale is checked on every call, so a language switch takes effect on the next call
     * without rebuilding the bean. If the chosen language's field is null, null is returned; there
     * is no fallback to the other language.
     */
    public String getServiceFeeDes() {
        return Validator.isAppEnglishLocale() ? service_fee_tips_en : service_fee_tips_cn;
    }

    /**
     * Same per-call locale choice as getServiceFeeDes(), over the gift-card reduce-amount tip
     * pair.
     */
    public String getGiftPriceReduceTip() {
        return Validator.isAppEnglishLocale() ? giftcard_reduce_amount_tip_en : giftcard_reduce_amount_tip_zh;
    }

    /**
     * Picks from the gift-card less-amount tip pair. It returns null when the field for the
     * current language is unset.
     */
    public String getGiftPriceLessTip() {
        return Validator.isAppEnglishLocale() ? gift_card_less_amount_tip_en : gift_card_less_amount_tip_zh;
    }

    /**
     * Picks from the bottom gift-card tip pair with the same locale rule.
     */
    public String getGiftPriceBottomTip() {
        return Validator.isAppEnglishLocale() ? bottom_gift_card_tip_en : bottom_gift_card_tip_zh;
    }

    /**
     * Under the rule "only 1 is true", an unset field (default 0) reads as false.
     */
    public boolean isContainsGiftPrice() {
        return is_contains_giftcard_item == 1;
    }

    /**
     * Reads can_use_giftcard_price and uses the same equality-with-1 test as
     * isContainsGiftPrice().
     */
    public boolean canUserGiftPrice() {
        return can_use_giftcard_price == 1;
    }

    /**
     * Passes the stored icon value and the fixed argument 2 unchanged to
     * PhotoUtils.getCdnServiceImage. What comes back is decided there.
     */
    public String getUserLevelIcon() {
        return PhotoUtils.getCdnServiceImage(user_level_icon, 2);
    }

    /**
     * Selects between the consumer-level tip pair by the current app locale on each call.
     */
    public String getConsumerLevelTip() {
        return Validator.isAppEnglishLocale() ? consumer_level_tip_en : consumer_level_tip_zh;
    }

    /**
     * Leaves every field at its Java default: null references, 0 and 0.0 numbers. Right after
     * construction, both flag helpers therefore return false.
     */
    public CartListBean() {
    }

    /**
     * A subclass can override this to refuse equality with plain CartListBean instances. equals
     * checks it from the other side to keep the comparison symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof CartListBean;
    }

    @Override
    public boolean equals(Object o) {
        // The identity check returns early. The instanceof check also rejects null, because null
        // instanceof anything is false.
        if (o == this) return true;
        if (!(o instanceof CartListBean)) return false;
        CartListBean other = (CartListBean) o;
        // Calls other.canEqual(this) rather than this.canEqual(other), so a subclass that narrows
        // canEqual cannot be equal to a base instance in one direction only.
        if (!other.canEqual(this)) return false;
        CouponListBean this$coupon = this.getCoupon();
        CouponListBean other$coupon = other.getCoupon();
        // Null-safe comparison: two nulls match, a single null fails, and otherwise the object's
        // own equals decides.
        if (this$coupon == null ? other$coupon != null : !this$coupon.equals(other$coupon)) return false;
        String this$best_coupon = this.getBest_coupon();
        String other$best_coupon = other.getBest_coupon();
        if (this$best_coupon == null ? other$best_coupon != null : !this$best_coupon.equals(other$best_coupon))
            return false;
        String this$select_coupon = this.getSelect_coupon();
        String other$select_coupon = other.getSelect_coupon();
        if (this$select_coupon == null ? other$select_coupon != null : !this$select_coupon.equals(other$select_coupon))
            return false;
        // Double.compare is used instead of == for doubles. NaN then equals NaN, while 0.0 and
        // -0.0 compare as different, because Double.compare(0.0, -0.0) returns 1.
        if (Double.compare(this.getReduce_amount(), other.getReduce_amount()) != 0) return false;
        if (Double.compare(this.getActivity_discount(), other.getActivity_discount()) != 0) return false;
        // Int fields are compared with == directly because they have no NaN or signed-zero cases.
        if (this.getCoupon_count() != other.getCoupon_count()) return false;
        if (this.getShipping_amount_alert_flag() != other.getShipping_amount_alert_flag()) return false;
        if (Double.compare(this.getSubtotal(), other.getSubtotal()) != 0) return false;
        if (Double.compare(this.getItem_amount(), other.getItem_amount()) != 0) return false;
        List<ItemDetailBean> this$error_items = this.getError_items();
        List<ItemDetailBean> other$error_items = other.getError_items();
        // List.equals compares element by element in order. Two carts holding the same items in a
        // different order are therefore unequal.
        if (this$error_items == null ? other$error_items != null : !this$error_items.equals(other$error_items))
            return false;
        List<NormalSellerItemBean> this$normal_items = this.getNormal_items();
        List<NormalSellerItemBean> other$normal_items = other.getNormal_items();
        if (this$normal_items == null ? other$normal_items != null : !this$normal_items.equals(other$normal_items))
            return false;
        // The service fee and shipping totals are compared bitwise through Double.compare, like
        // the other amounts.
        if (Double.compare(this.getTotal_shipping_amount(), other.getTotal_shipping_amount()) != 0) return false;
        if (Double.compare(this.getTotal_service_fee(), other.getTotal_service_fee()) != 0) return false;
        String this$service_fee_tips_cn = this.getService_fee_tips_cn();
        String other$service_fee_tips_cn = other.getService_fee_tips_cn();
        if (this$service_fee_tips_cn == null ? other$service_fee_tips_cn != null : !this$service_fee_tips_cn.equals(other$service_fee_tips_cn))
            return false;
        String this$service_fee_tips_en = this.getService_fee_tips_en();
        String other$service_fee_tips_en = other.getService_fee_tips_en();
        if (this$service_fee_tips_en == null ? other$service_fee_tips_en != null : !this$service_fee_tips_en.equals(other$service_fee_tips_en))
            return false;
        String this$giftcard_reduce_amount_tip_zh = this.getGiftcard_reduce_amount_tip_zh();
        String other$giftcard_reduce_amount_tip_zh = other.getGiftcard_reduce_amount_tip_zh();
        if (this$giftcard_reduce_amount_tip_zh == null ? other$giftcard_reduce_amount_tip_zh != null : !this$giftcard_reduce_amount_tip_zh.equals(other$giftcard_reduce_amount_tip_zh))
            return false;
        String this$giftcard_reduce_amount_tip_en = this.getGiftcard_reduce_amount_tip_en();
        String other$giftcard_reduce_amount_tip_en = other.getGiftcard_reduce_amount_tip_en();
        if (this$giftcard_reduce_amount_tip_en == null ? other$giftcard_reduce_amount_tip_en != null : !this$giftcard_reduce_amount_tip_en.equals(other$giftcard_reduce_amount_tip_en))
            return false;
        String this$gift_card_less_amount_tip_zh = this.getGift_card_less_amount_tip_zh();
        String other$gift_card_less_amount_tip_zh = other.getGift_card_less_amount_tip_zh();
        if (this$gift_card_less_amount_tip_zh == null ? other$gift_card_less_amount_tip_zh != null : !this$gift_card_less_amount_tip_zh.equals(other$gift_card_less_amount_tip_zh))
            return false;
        String this$gift_card_less_amount_tip_en = this.getGift_card_less_amount_tip_en();
        String other$gift_card_less_amount_tip_en = other.getGift_card_less_amount_tip_en();
        if (this$gift_card_less_amount_tip_en == null ? other$gift_card_less_amount_tip_en != null : !this$gift_card_less_amount_tip_en.equals(other$gift_card_less_amount_tip_en))
            return false;
        String this$bottom_gift_card_tip_zh = this.getBottom_gift_card_tip_zh();
        String other$bottom_gift_card_tip_zh = other.getBottom_gift_card_tip_zh();
        if (this$bottom_gift_card_tip_zh == null ? other$bottom_gift_card_tip_zh != null : !this$bottom_gift_card_tip_zh.equals(other$bottom_gift_card_tip_zh))
            return false;
        String this$bottom_gift_card_tip_en = this.getBottom_gift_card_tip_en();
        String other$bottom_gift_card_tip_en = other.getBottom_gift_card_tip_en();
        if (this$bottom_gift_card_tip_en == null ? other$bottom_gift_card_tip_en != null : !this$bottom_gift_card_tip_en.equals(other$bottom_gift_card_tip_en))
            return false;
        // Compares the raw flag ints. Values 2 and 0 are unequal even though both read as false
        // through canUserGiftPrice().
        if (this.getCan_use_giftcard_price() != other.getCan_use_giftcard_price()) return false;
        if (this.getIs_contains_giftcard_item() != other.getIs_contains_giftcard_item()) return false;
        String this$gift_card_item_number = this.getGift_card_item_number();
        String other$gift_card_item_number = other.getGift_card_item_number();
        if (this$gift_card_item_number == null ? other$gift_card_item_number != null : !this$gift_card_item_number.equals(other$gift_card_item_number))
            return false;
        if (Double.compare(this.getGift_card_less_amount(), other.getGift_card_less_amount()) != 0) return false;
        if (Double.compare(this.getGift_card_reduce_amount(), other.getGift_card_reduce_amount()) != 0) return false;
        if (this.getUser_level() != other.getUser_level()) return false;
        String this$user_level_icon = this.getUser_level_icon();
        String other$user_level_icon = other.getUser_level_icon();
        if (this$user_level_icon == null ? other$user_level_icon != null : !this$user_level_icon.equals(other$user_level_icon))
            return false;
        String this$consumer_level_tip_en = this.getConsumer_level_tip_en();
        String other$consumer_level_tip_en = other.getConsumer_level_tip_en();
        if (this$consumer_level_tip_en == null ? other$consumer_level_tip_en != null : !this$consumer_level_tip_en.equals(other$consumer_level_tip_en))
            return false;
        String this$consumer_level_tip_zh = this.getConsumer_level_tip_zh();
        String other$consumer_level_tip_zh = other.getConsumer_level_tip_zh();
        if (this$consumer_level_tip_zh == null ? other$consumer_level_tip_zh != null : !this$consumer_level_tip_zh.equals(other$consumer_level_tip_zh))
            return false;
        // Reached only when all thirty fields matched. A field added to the class must also be
        // added above, or two beans differing only in it will compare equal.
        return true;
    }

    @Override
    public int hashCode() {
        // Folds each field into result in turn: multiply by 59, then add the field's hash. A null
        // reference adds 43. For example, with a null coupon the first step gives 1 * 59 + 43 =
        // 102.
        final int PRIME = 59;
        int result = 1;
        CouponListBean $coupon = this.getCoupon();
        result = result * PRIME + ($coupon == null ? 43 : $coupon.hashCode());
        String $best_coupon = this.getBest_coupon();
        result = result * PRIME + ($best_coupon == null ? 43 : $best_coupon.hashCode());
        String $select_coupon = this.getSelect_coupon();
        result = result * PRIME + ($select_coupon == null ? 43 : $select_coupon.hashCode());
        final long $reduce_amount = Double.doubleToLongBits(this.getReduce_amount());
        // Shift binds tighter than XOR, so this is (bits >>> 32) ^ bits, folding the high and low
        // halves of the 64-bit pattern. 0.0 has all-zero bits and contributes 0. -0.0 contributes
        // 0x80000000, consistent with equals treating the two as different.
        result = result * PRIME + (int) ($reduce_amount >>> 32 ^ $reduce_amount);
        final long $activity_discount = Double.doubleToLongBits(this.getActivity_discount());
        result = result * PRIME + (int) ($activity_discount >>> 32 ^ $activity_discount);
        // Ints are added directly. Overflow in result * PRIME wraps silently, which is harmless
        // for a hash.
        result = result * PRIME + this.getCoupon_count();
        result = result * PRIME + this.getShipping_amount_alert_flag();
        final long $subtotal = Double.doubleToLongBits(this.getSubtotal());
        result = result * PRIME + (int) ($subtotal >>> 32 ^ $subtotal);
        final long $item_amount = Double.doubleToLongBits(this.getItem_amount());
        result = result * PRIME + (int) ($item_amount >>> 32 ^ $item_amount);
        List<ItemDetailBean> $error_items = this.getError_items();
        // List.hashCode depends on element order and each element's hashCode, matching the
        // order-sensitive comparison in equals.
        result = result * PRIME + ($error_items == null ? 43 : $error_items.hashCode());
        List<NormalSellerItemBean> $normal_items = this.getNormal_items();
        result = result * PRIME + ($normal_items == null ? 43 : $normal_items.hashCode());
        final long $total_shipping_amount = Double.doubleToLongBits(this.getTotal_shipping_amount());
        result = result * PRIME + (int) ($total_shipping_amount >>> 32 ^ $total_shipping_amount);
        final long $total_service_fee = Double.doubleToLongBits(this.getTotal_service_fee());
        result = result * PRIME + (int) ($total_service_fee >>> 32 ^ $total_service_fee);
        String $service_fee_tips_cn = this.getService_fee_tips_cn();
        result = result * PRIME + ($service_fee_tips_cn == null ? 43 : $service_fee_tips_cn.hashCode());
        String $service_fee_tips_en = this.getService_fee_tips_en();
        result = result * PRIME + ($service_fee_tips_en == null ? 43 : $service_fee_tips_en.hashCode());
        String $giftcard_reduce_amount_tip_zh = this.getGiftcard_reduce_amount_tip_zh();
        result = result * PRIME + ($giftcard_reduce_amount_tip_zh == null ? 43 : $giftcard_reduce_amount_tip_zh.hashCode());
        String $giftcard_reduce_amount_tip_en = this.getGiftcard_reduce_amount_tip_en();
        result = result * PRIME + ($giftcard_reduce_amount_tip_en == null ? 43 : $giftcard_reduce_amount_tip_en.hashCode());
        String $gift_card_less_amount_tip_zh = this.getGift_card_less_amount_tip_zh();
        result = result * PRIME + ($gift_card_less_amount_tip_zh == null ? 43 : $gift_card_less_amount_tip_zh.hashCode());
        String $gift_card_less_amount_tip_en = this.getGift_card_less_amount_tip_en();
        result = result * PRIME + ($gift_card_less_amount_tip_en == null ? 43 : $gift_card_less_amount_tip_en.hashCode());
        String $bottom_gift_card_tip_zh = this.getBottom_gift_card_tip_zh();
        result = result * PRIME + ($bottom_gift_card_tip_zh == null ? 43 : $bottom_gift_card_tip_zh.hashCode());
        String $bottom_gift_card_tip_en = this.getBottom_gift_card_tip_en();
        result = result * PRIME + ($bottom_gift_card_tip_en == null ? 43 : $bottom_gift_card_tip_en.hashCode());
        // The flag ints go in raw, so flag values 1 and 2 give different hashes, just as equals
        // tells them apart.
        result = result * PRIME + this.getCan_use_giftcard_price();
        result = result * PRIME + this.getIs_contains_giftcard_item();
        String $gift_card_item_number = this.getGift_card_item_number();
        result = result * PRIME + ($gift_card_item_number == null ? 43 : $gift_card_item_number.hashCode());
        final long $gift_card_less_amount = Double.doubleToLongBits(this.getGift_card_less_amount());
        result = result * PRIME + (int) ($gift_card_less_amount >>> 32 ^ $gift_card_less_amount);
        final long $gift_card_reduce_amount = Double.doubleToLongBits(this.getGift_card_reduce_amount());
        result = result * PRIME + (int) ($gift_card_reduce_amount >>> 32 ^ $gift_card_reduce_amount);
        result = result * PRIME + this.getUser_level();
        String $user_level_icon = this.getUser_level_icon();
        result = result * PRIME + ($user_level_icon == null ? 43 : $user_level_icon.hashCode());
        String $consumer_level_tip_en = this.getConsumer_level_tip_en();
        result = result * PRIME + ($consumer_level_tip_en == null ? 43 : $consumer_level_tip_en.hashCode());
        String $consumer_level_tip_zh = this.getConsumer_level_tip_zh();
        result = result * PRIME + ($consumer_level_tip_zh == null ? 43 : $consumer_level_tip_zh.hashCode());
        // The field order here must stay in step with equals. Beans that are equal always produce
        // the same value, but changing a field after storing the bean in a hash set or map key
        // strands it under its old hash.
        return result;
    }

    /**
     * Raw getters return the stored reference itself, with no copy made.
     */
    public CouponListBean getCoupon() {
        return this.coupon;
    }

    public String getBest_coupon() {
        return this.best_coupon;
    }

    public String getSelect_coupon() {
        return this.select_coupon;
    }

    public double getReduce_amount() {
        return this.reduce_amount;
    }

    public double getActivity_discount() {
        return this.activity_discount;
    }

    public int getCoupon_count() {
        return this.coupon_count;
    }

    public int getShipping_amount_alert_flag() {
        return this.shipping_amount_alert_flag;
    }

    public double getSubtotal() {
        return this.subtotal;
    }

    public double getItem_amount() {
        return this.item_amount;
    }

    /**
     * Returns the live list held by this bean. Adding or removing items through it changes this
     * bean's equals and hashCode results.
     */
    public List<ItemDetailBean> getError_items() {
        return this.error_items;
    }

    /**
     * Same sharing applies here: the returned list is the field itself, not a snapshot.
     */
    public List<NormalSellerItemBean> getNormal_items() {
        return this.normal_items;
    }

    public double getTotal_shipping_amount() {
        return this.total_shipping_amount;
    }

    public double getTotal_service_fee() {
        return this.total_service_fee;
    }

    public String getService_fee_tips_cn() {
        return this.service_fee_tips_cn;
    }

    public String getService_fee_tips_en() {
        return this.service_fee_tips_en;
    }

    public String getGiftcard_reduce_amount_tip_zh() {
        return this.giftcard_reduce_amount_tip_zh;
    }

    public String getGiftcard_reduce_amount_tip_en() {
        return this.giftcard_reduce_amount_tip_en;
    }

    public String getGift_card_less_amount_tip_zh() {
        return this.gift_card_less_amount_tip_zh;
    }

    public String getGift_card_less_amount_tip_en() {
        return this.gift_card_less_amount_tip_en;
    }

    public String getBottom_gift_card_tip_zh() {
        return this.bottom_gift_card_tip_zh;
    }

    public String getBottom_gift_card_tip_en() {
        return this.bottom_gift_card_tip_en;
    }

    public int getCan_use_giftcard_price() {
        return this.can_use_giftcard_price;
    }

    public int getIs_contains_giftcard_item() {
        return this.is_contains_giftcard_item;
    }

    public String getGift_card_item_number() {
        return this.gift_card_item_number;
    }

    public double getGift_card_less_amount() {
        return this.gift_card_less_amount;
    }

    public double getGift_card_reduce_amount() {
        return this.gift_card_reduce_amount;
    }

    public int getUser_level() {
        return this.user_level;
    }

    public String getUser_level_icon() {
        return this.user_level_icon;
    }

    public String getConsumer_level_tip_en() {
        return this.consumer_level_tip_en;
    }

    public String getConsumer_level_tip_zh() {
        return this.consumer_level_tip_zh;
    }

    /**
     * Setters assign as given with no checks, so null lists, negative amounts and flag values
     * other than 0 or 1 are all accepted.
     */
    public void setCoupon(CouponListBean coupon) {
        this.coupon = coupon;
    }

    public void setBest_coupon(String best_coupon) {
        this.best_coupon = best_coupon;
    }

    public void setSelect_coupon(String select_coupon) {
        this.select_coupon = select_coupon;
    }

    public void setReduce_amount(double reduce_amount) {
        this.reduce_amount = reduce_amount;
    }

    public void setActivity_discount(double activity_discount) {
        this.activity_discount = activity_discount;
    }

    public void setCoupon_count(int coupon_count) {
        this.coupon_count = coupon_count;
    }

    public void setShipping_amount_alert_flag(int shipping_amount_alert_flag) {
        this.shipping_amount_alert_flag = shipping_amount_alert_flag;
    }

    public void setSubtotal(double subtotal) {
        this.subtotal = subtotal;
    }

    public void setItem_amount(double item_amount) {
        this.item_amount = item_amount;
    }

    /**
     * Stores the caller's list reference. Later edits the caller makes to that list show up in
     * this bean.
     */
    public void setError_items(List<ItemDetailBean> error_items) {
        this.error_items = error_items;
    }

    public void setNormal_items(List<NormalSellerItemBean> normal_items) {
        this.normal_items = normal_items;
    }

    public void setTotal_shipping_amount(double total_shipping_amount) {
        this.total_shipping_amount = total_shipping_amount;
    }

    public void setTotal_service_fee(double total_service_fee) {
        this.total_service_fee = total_service_fee;
    }

    public void setService_fee_tips_cn(String service_fee_tips_cn) {
        this.service_fee_tips_cn = service_fee_tips_cn;
    }

    public void setService_fee_tips_en(String service_fee_tips_en) {
        this.service_fee_tips_en = service_fee_tips_en;
    }

    public void setGiftcard_reduce_amount_tip_zh(String giftcard_reduce_amount_tip_zh) {
        this.giftcard_reduce_amount_tip_zh = giftcard_reduce_amount_tip_zh;
    }

    public void setGiftcard_reduce_amount_tip_en(String giftcard_reduce_amount_tip_en) {
        this.giftcard_reduce_amount_tip_en = giftcard_reduce_amount_tip_en;
    }

    public void setGift_card_less_amount_tip_zh(String gift_card_less_amount_tip_zh) {
        this.gift_card_less_amount_tip_zh = gift_card_less_amount_tip_zh;
    }

    public void setGift_card_less_amount_tip_en(String gift_card_less_amount_tip_en) {
        this.gift_card_less_amount_tip_en = gift_card_less_amount_tip_en;
    }

    public void setBottom_gift_card_tip_zh(String bottom_gift_card_tip_zh) {
        this.bottom_gift_card_tip_zh = bottom_gift_card_tip_zh;
    }

    public void setBottom_gift_card_tip_en(String bottom_gift_card_tip_en) {
        this.bottom_gift_card_tip_en = bottom_gift_card_tip_en;
    }

    /**
     * Any int is accepted here. canUserGiftPrice() reads only 1 as true.
     */
    public void setCan_use_giftcard_price(int can_use_giftcard_price) {
        this.can_use_giftcard_price = can_use_giftcard_price;
    }

    public void setIs_contains_giftcard_item(int is_contains_giftcard_item) {
        this.is_contains_giftcard_item = is_contains_giftcard_item;
    }

    public void setGift_card_item_number(String gift_card_item_number) {
        this.gift_card_item_number = gift_card_item_number;
    }

    public void setGift_card_less_amount(double gift_card_less_amount) {
        this.gift_card_less_amount = gift_card_less_amount;
    }

    public void setGift_card_reduce_amount(double gift_card_reduce_amount) {
        this.gift_card_reduce_amount = gift_card_reduce_amount;
    }

    public void setUser_level(int user_level) {
        this.user_level = user_level;
    }

    /**
     * The value is kept raw. Conversion through PhotoUtils happens only when getUserLevelIcon() is
     * called.
     */
    public void setUser_level_icon(String user_level_icon) {
        this.user_level_icon = user_level_icon;
    }

    public void setConsumer_level_tip_en(String consumer_level_tip_en) {
        this.consumer_level_tip_en = consumer_level_tip_en;
    }

    public void setConsumer_level_tip_zh(String consumer_level_tip_zh) {
        this.consumer_level_tip_zh = consumer_level_tip_zh;
    }

    /**
     * Concatenates every field in the same order as equals, printing null references as "null".
     * Nested beans and lists use their own toString, so a large item list yields a long string.
     * Doubles print in Double.toString form, with no "$" prefix or two-decimal formatting.
     */
    public String toString() {
        return "CartListBean(coupon=" + this.getCoupon() + ", best_coupon=" + this.getBest_coupon() + ", select_coupon=" + this.getSelect_coupon() + ", reduce_amount=" + this.getReduce_amount() + ", activity_discount=" + this.getActivity_discount() + ", coupon_count=" + this.getCoupon_count() + ", shipping_amount_alert_flag=" + this.getShipping_amount_alert_flag() + ", subtotal=" + this.getSubtotal() + ", item_amount=" + this.getItem_amount() + ", error_items=" + this.getError_items() + ", normal_items=" + this.getNormal_items() + ", total_shipping_amount=" + this.getTotal_shipping_amount() + ", total_service_fee=" + this.getTotal_service_fee() + ", service_fee_tips_cn=" + this.getService_fee_tips_cn() + ", service_fee_tips_en=" + this.getService_fee_tips_en() + ", giftcard_reduce_amount_tip_zh=" + this.getGiftcard_reduce_amount_tip_zh() + ", giftcard_reduce_amount_tip_en=" + this.getGiftcard_reduce_amount_tip_en() + ", gift_card_less_amount_tip_zh=" + this.getGift_card_less_amount_tip_zh() + ", gift_card_less_amount_tip_en=" + this.getGift_card_less_amount_tip_en() + ", bottom_gift_card_tip_zh=" + this.getBottom_gift_card_tip_zh() + ", bottom_gift_card_tip_en=" + this.getBottom_gift_card_tip_en() + ", can_use_giftcard_price=" + this.getCan_use_giftcard_price() + ", is_contains_giftcard_item=" + this.getIs_contains_giftcard_item() + ", gift_card_item_number=" + this.getGift_card_item_number() + ", gift_card_less_amount=" + this.getGift_card_less_amount() + ", gift_card_reduce_amount=" + this.getGift_card_reduce_amount() + ", user_level=" + this.getUser_level() + ", user_level_icon=" + this.getUser_level_icon() + ", consumer_level_tip_en=" + this.getConsumer_level_tip_en() + ", consumer_level_tip_zh=" + this.getConsumer_level_tip_zh() + ")";
    }
}
