/*
 * Holds a vendor's storefront details, with Chinese and English variants of most text and images,
 * a free-shipping amount and a list of shipping entries. Lombok's @Data supplies the accessors,
 * equals, hashCode and toString.
 */
package com.cyteno.yamiapp.product.vendor.bean;

import com.cyteno.linden.library.components.Validator;

import java.util.ArrayList;

import lombok.Data;

@Data
public class BusinessHomeModel {

    private String delivery;
    private String delivery_en;
    private double free_shipping_amount;
    private String info_img_cn;
    private String info_img_en;
    private String points;
    private String points_en;
    private String quality;
    private String quality_en;
    private String return_policy;
    private String return_policy_en;
    private String vendor_background;
    private String vendor_ename;
    private long vendor_id;
    private String vendor_logo_cn;
    private String vendor_logo_en;
    private String vendor_name;
    private ArrayList<ShippingInfoDetail> shippings;

    /**
     * Picks the English logo when Validator reports an English app locale, otherwise the Chinese
     * logo. A null in the chosen field is returned unchanged, with no fallback to the other field.
     */
    public String getVendorLogo() {
        return Validator.isAppEnglishLocale() ? vendor_logo_en : vendor_logo_cn;
    }
}
