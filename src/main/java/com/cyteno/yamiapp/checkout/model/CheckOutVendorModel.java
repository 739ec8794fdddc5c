/*
 * Groups one vendor with its shipping options and cart items for checkout. getCurrency replaces
 * the Lombok getter, so a currency that Validator.stringIsEmpty treats as empty reads as "$".
 */
package com.cyteno.yamiapp.checkout.model;

import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.service.rest.exception.CommonItemModel;
import com.cyteno.yamiapp.cart.model.CommonVendorModel;

import java.util.List;

import lombok.Data;

@Data
public class CheckOutVendorModel {

    private CommonVendorModel vendor;

    private String currency;

    private List<CommonShippingModel> shipping;

    private List<CommonItemModel> cart;

    public String getCurrency() {
        if (Validator.stringIsEmpty(currency)) {
            return "$";
        }
        return currency;
    }
}
