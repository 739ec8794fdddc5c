/*
 * Plain Lombok data holder for an order: amount, points_get, vendor, order id and sn, a single
 * CommonItemModel and status.
 */
package com.cyteno.yamiapp.checkout.model;

import com.cyteno.linden.service.rest.exception.CommonItemModel;
import com.cyteno.yamiapp.cart.model.CommonVendorModel;

import lombok.Data;

@Data
public class CommonOrderModel {

    private double amount;
    private long points_get;
    private CommonVendorModel vendor;
    private long order_id;
    private CommonItemModel items;
    private String order_sn;
    private int status;
}
