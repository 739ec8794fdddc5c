/*
 * Holds one seller group of the cart as parsed data, with Lombok generating its accessors. It adds
 * display helpers that turn its amounts into dollar strings, pick a group name by app locale and
 * turn its url into a Uri.
 */
package com.cyteno.yamiapp.cart.model;

import android.net.Uri;

import com.cyteno.linden.library.components.AFLocaleHelper;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.yamiapp.common.utils.ArouterUtils;

import java.util.List;

import lombok.Data;

@Data
public class NormalSellerItemBean {

    private double free_shipping_amount;
    private double subtotal;
    private double free_shipping_diff_amount;
    private double reduce_amount;
    private double shipping_amount;
    private int is_free_shipping;
    private List<ActivityItemBean> activity_list;
    private int ship_type;
    private String from_ship_country_cn;
    private String from_ship_country_en;
    private List<ItemDetailBean> gifts;
    private List<ItemDetailBean> items;
    private int gift_size;
    private String group_id;
    private String group_name_cn;
    private String group_name_en;
    private String url;
    private int group_name_style;
    private Integer bill_btn;


    public String getShipFreeShipAmountWithUs(){
        // Built as the addUSDforCanada prefix, then a bare "$", then the amount from
        // Converter.keepTwoDecimal; getCurrencyPrice and getShipDiffFeeWithUs follow the same
        // pattern.
        return AFLocaleHelper.addUSDforCanada()+ "$" + Converter.keepTwoDecimal(free_shipping_amount);
    }

    public String getShippingAmount(){
        return "$" + Converter.keepTwoDecimal(shipping_amount);
    }


    public String getShipFeeWithUs(){
        // Reuses getShippingAmount, so the prefix lands directly before its "$".
        return AFLocaleHelper.addUSDforCanada()+ getShippingAmount();
    }


    public String getFreeDiffPrice(){
        // Unlike getShipDiffFeeWithUs, which formats the same field, this puts a space between the
        // prefix and the "$".
        return AFLocaleHelper.addUSDforCanada() + " $" + Converter.keepTwoDecimal(free_shipping_diff_amount);
    }

    public String getCurrencyPrice() {
        return AFLocaleHelper.addUSDforCanada()+"$"+Converter.keepTwoDecimal(subtotal);
    }

    public Uri getFormatUrl() {
        return ArouterUtils.getFormalUri(url);
    }

    public String getGroupName() {
        // Any locale Validator does not judge English gets the Chinese name, even if that field is
        // null.
        return Validator.isAppEnglishLocale() ? group_name_en : group_name_cn;
    }

    public String getShipDiffFeeWithUs() {
        return AFLocaleHelper.addUSDforCanada()+"$"+Converter.keepTwoDecimal(free_shipping_diff_amount);
    }

}
