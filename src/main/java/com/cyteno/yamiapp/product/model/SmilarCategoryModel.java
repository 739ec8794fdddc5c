/*
 * Holds a message id, success flag string and ProductChildrenItemModel body list.
 */
package com.cyteno.yamiapp.product.model;

import java.util.ArrayList;

import lombok.Data;

@Data
public class SmilarCategoryModel {

    private String messageId;
    private String success;
    private ArrayList<ProductChildrenItemModel> body;

}
