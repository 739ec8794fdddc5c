/*
 * Holds one order's seller and order identifiers, its amounts, currency, cancel reason and item
 * list, with Lombok @Data generating accessors, equals, hashCode and toString; getOrderAmount adds
 * a dollar-prefixed text form of the total.
 */
package com.cyteno.yamiapp.checkout.model;

import com.cyteno.linden.library.components.Converter;
import com.cyteno.yamiapp.cart.model.ItemDetailBean;

import java.util.List;

import lombok.Data;

@Data
public class OrderDetailModel {

    private String seller_sn;
    private int is_separate;
    private String parent_id;
    private long order_id;
    private String order_sn;
    private double goods_amount;
    private double shipping_fee;
    private double points_amount;
    private double gift_card_amount;
    private double bonus;
    private double order_amount;
    private double tax;
    private double shipping_tax;
    private String currency;
    private Object cancel_reason;
    private List<ItemDetailBean> items;


    /**
     * Lombok names the generated getter for order_amount getOrder_amount, so that raw double
     * getter stays, and this method returns "$" joined to Converter.keepTwoDecimal's output.
     */
    public String getOrderAmount() {
        return "$" + Converter.keepTwoDecimal(order_amount);
    }

}
