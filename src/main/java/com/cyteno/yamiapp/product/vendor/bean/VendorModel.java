package com.cyteno.yamiapp.product.vendor.bean;

import java.util.List;

import lombok.Data;

/**
 * Seller information shown on the product page and the seller (vendor) pages.
 */
@Data
public class VendorModel {

    private int seller_id;
    private String seller_name;
    private String logo;
    /** Background colour of the seller header, as a colour string for Color.parseColor. */
    private String logocolor;
    private double multiple_rate;
    /** The overall rating as shown on the pages. */
    private String multiple_rate_Str;
    private double avg_shopping_rate;
    private double avg_items_rate;
    private double free_shipping_amount;
    private String shipping_info;
    private List<ServicesBean> services;

    /**
     * One service the seller offers, shown as a tag.
     */
    @Data
    public static class ServicesBean {
        private int service_id;
        private String service_name;
    }
}
