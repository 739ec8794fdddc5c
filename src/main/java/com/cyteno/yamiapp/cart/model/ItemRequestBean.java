/*
 * Describes one item line: goods and seller ids, item number, quantity and two numeric flags.
 * Lists of these are serialized as JSON for checkout coupon redemption.
 */
package com.cyteno.yamiapp.cart.model;

import lombok.Data;

/**
 * @Description: item请求
 */
@Data
public class ItemRequestBean {

    private long goods_id;
    private long is_oos;
    private int qty;
    private int is_alwaysbuy;
    private String item_number;
    private long seller_id;

}
