/*
 * Wraps a product detail body with a message id and a string success flag.
 */
package com.cyteno.yamiapp.product.model;

import lombok.Data;

@Data
public class ProductDetailModel {

    private String messageId;
    private String success;
    private ProductDetailBodyModel body;
}
