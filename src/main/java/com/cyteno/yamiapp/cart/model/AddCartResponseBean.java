/*
 * Holds a cart quantity and the item details listed as failed.
 */
package com.cyteno.yamiapp.cart.model;

import java.util.ArrayList;

import lombok.Data;

/**
 * @Description: 加入购物车响应
 */
@Data
public class AddCartResponseBean {

    private int cart_qty;
    private ArrayList<ItemDetailBean> failed_items;

}
