/*
 * Holds a seller shipping response: a message id, a success flag kept as text, and a nested body
 * with one seller's details and shipping list; Lombok's @Data generates the accessors.
 */
package com.cyteno.yamiapp.pingo.model;

import com.cyteno.yamiapp.product.model.ProductShippingModel;

import java.util.ArrayList;

import lombok.Data;

@Data
public class PinVendorShipModel {

    private String messageId;
    private String success;
    private PinVendorShipBodyModel body;

    @Data
    public static class PinVendorShipBodyModel {

        private int seller_id;
        private String seller_name;
        private Object seller_logo;
        private int seller_item_count;
        private ArrayList<ProductShippingModel> seller_shipping_list;

    }
}
