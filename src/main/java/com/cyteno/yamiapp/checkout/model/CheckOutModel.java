/*
 * Lombok data holder for a checkout view: totals, token, per-vendor carts, bonus codes and items
 * reported as errors.
 */
package com.cyteno.yamiapp.checkout.model;

import com.cyteno.linden.service.rest.exception.CommonItemModel;
import com.cyteno.yamiapp.cart.model.CommonBonusModel;

import java.util.List;

import lombok.Data;

@Data
public class CheckOutModel {

    private CheckOutTotalModel total;
    private String token;
    private List<CheckOutVendorModel> vendorCart;
    private List<CommonBonusModel> bonusCodes;
    private List<CommonItemModel> errorItems;

}
