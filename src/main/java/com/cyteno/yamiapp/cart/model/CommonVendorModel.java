/*
 * Adds vendor name, shipping and subtotal fields to CommonItemModel. equals and hashCode include
 * the superclass fields because callSuper is true.
 */
package com.cyteno.yamiapp.cart.model;

import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.service.rest.exception.CommonItemModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CommonVendorModel extends CommonItemModel {
    private String  vendor_ename;
    private String vendor_name;
    private double shipping_fee;
    private String vendor_subtotal;
    private double freeAmount;
    private String before_vendor_subtotal;
    private String discount;
    private int is_shipping_fee_free;
    private String errorTitle;
    private String laterBuyTitle;

    /**
     * Picks vendor_ename under an English app locale and vendor_name otherwise, so callers needing
     * a display name should use this rather than the raw Lombok getters.
     */
    public String getVendorName() {
        if (Validator.isAppEnglishLocale()){
            return vendor_ename;
        }
        return vendor_name;
    }
}
