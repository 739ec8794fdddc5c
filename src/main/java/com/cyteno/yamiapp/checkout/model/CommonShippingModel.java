/*
 * Holds one checkout shipping option and turns its fields into display text. Several values come
 * in pairs under camelCase and snake_case names, and getters pick whichever one is filled. Texts
 * in two languages are chosen by the app's English-locale check. Fee getters show the
 * free-shipping string for a zero amount, and otherwise build an optional prefix, a dollar sign
 * and the converted amount.
 */
package com.cyteno.yamiapp.checkout.model;

import android.content.Context;

import com.cyteno.linden.library.components.AFLocaleHelper;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.yamiapp.R;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString. The hand-written getChoose_flag,
 * getShippingName and getShippingInfo replace the getters Lombok would generate under those names.
 */
@Data
public class CommonShippingModel {
    private int shipping_id;
    private int choose_flag;
    private int is_primary;
    private String shippingName;
    private String shipping_name;
    private double shippingFee;
    private double shipping_fee;
    private String shippingEdesc;
    private String shipping_desc;
    private String shipping_edesc;
    private int free_shipping;
    private String shippingDesc;
    private String shippingInfo;
    private String shipping_info;
    private double freeShippingAmount;
    private long vendor_id;
    private long buffer_time;
    private long exdd_time;
    private boolean isChecked;
    //运费描述
    private String shipping_fee_desc_cn;
    private String shipping_fee_desc_en;
    private String tips_cn;
    private String tips_en;

    private int can_use;

    private int can_use_free_coupon;
    private int have_used_free_coupon;

    private double shipping_fee_no_coupon;
    private double shipping_fee_use_coupon;

    private String shipping_exdd_desc_zh;
    private String shipping_exdd_desc_en;

    private String express_tip_zh;
    private String express_tip_en;

    private String free_shipping_desc_zh;
    private String free_shipping_desc_en;

    public String getExpressTip(){
        return Validator.isAppEnglishLocale() ? express_tip_en : express_tip_zh;
    }

    public String getShippingDes() {
        // Prefers snake_case shipping_desc and falls back to shippingDesc when it is empty, even
        // if shippingDesc is also empty.
        return Validator.stringIsEmpty(shipping_desc) ? shippingDesc : shipping_desc;
    }

    public String getShippingEdes() {
        return Validator.stringIsEmpty(shipping_edesc) ? shippingEdesc : shipping_edesc;
    }

    public String getShippingDescribe(){
        if (Validator.isAppEnglishLocale()){
            return getShippingEdes();
        } else {
            return getShippingDes();
        }
    }


    public String getCurrency() {
        return "$";
    }

    /**
     * Treats the option as chosen when either flag is 1. For example, choose_flag 0 with
     * is_primary 1 still returns 1, while any other values return 0.
     */
    public int getChoose_flag() {
        return (choose_flag == 1 || is_primary == 1) ? 1 : 0;
    }


    public String getShippingName() {
        // Unlike the description getters, this prefers the camelCase field and falls back to
        // shipping_name.
        return Validator.stringIsEmpty(shippingName) ? shipping_name : shippingName;
    }

    public String getShippingInfo() {
        // Prefers snake_case shipping_info over shippingInfo, the same direction as the
        // description getters.
        return Validator.stringIsEmpty(shipping_info) ? shippingInfo : shipping_info;
    }

    public String getShippingFee(Context context) {
        // Only an exact zero shows the free text. A fee of 0.001 takes the priced branch instead.
        if (shipping_fee == 0) {
            return UiUtils.getString(context, R.string.ship_free);
        } else {
            return AFLocaleHelper.addUSDForCanadaForCheckout() + getCurrency() + Converter.keepTwoDecimal(shipping_fee);
        }
    }

    public String getShippingTip(){
        if (Validator.isAppEnglishLocale()){
            return tips_en;
        } else {
            return tips_cn;
        }
    }

    public String getFreeShippingDesc(){
        if (Validator.isAppEnglishLocale()){
            return free_shipping_desc_en;
        } else {
            return free_shipping_desc_zh;
        }
    }

    public String getShippingExddDesc(){
        return Validator.isAppEnglishLocale() ? shipping_exdd_desc_en : shipping_exdd_desc_zh;
    }

    public String getShippingFeeNoCoupon(Context context) {
        if (shipping_fee_no_coupon == 0) {
            return UiUtils.getString(context, R.string.ship_free);
        } else {
            return AFLocaleHelper.addUSDForCanadaForCheckout() + getCurrency() + Converter.keepTwoDecimal(shipping_fee_no_coupon);
        }
    }

    public String getShippingFeeUseCoupon(Context context) {
        // A zero coupon fee reads as free. When have_used_free_coupon is 1, the coupon label is
        // appended after a space so the user sees that a coupon made it free.
        if (shipping_fee_use_coupon == 0) {
            if (have_used_free_coupon == 1){
                return UiUtils.getString(context, R.string.ship_free) + " " + UiUtils.getString(context, R.string.checkout_use_coupon_no_bracket);
            } else {
                return UiUtils.getString(context, R.string.ship_free);
            }

        } else {
            return AFLocaleHelper.addUSDForCanadaForCheckout() + getCurrency() + Converter.keepTwoDecimal(shipping_fee_use_coupon);
        }
    }

    public String getShippingFeeDescribe(){
        // Returns null when the chosen language's field is unset, since there is no fallback to
        // the other language.
        if (Validator.isAppEnglishLocale()){
            return shipping_fee_desc_en;
        } else {
            return shipping_fee_desc_cn;
        }
    }
}
