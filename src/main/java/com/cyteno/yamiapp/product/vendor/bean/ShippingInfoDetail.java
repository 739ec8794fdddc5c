/*
 * Plain holder for one shipping option, with fee and threshold amounts; Lombok @Data generates
 * accessors, equals, hashCode and toString.
 */
package com.cyteno.yamiapp.product.vendor.bean;

import lombok.Data;

@Data
public class ShippingInfoDetail {

    private int shipping_id;
    private String shippingName;
    private double shippingFee;
    private int is_primary;
    private String shippingDesc;
    private double freeShippingAmount;

}
