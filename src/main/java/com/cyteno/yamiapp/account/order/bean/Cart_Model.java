/*
 * Lombok's @Data generates getters, setters, equals, hashCode and toString for these cart item
 * fields.
 */
package com.cyteno.yamiapp.account.order.bean;

import lombok.Data;

@Data
public class Cart_Model {
    /**
     * Wrapper types mean any field left unset reads as null rather than zero.
     */
    private Integer goods_id;
    private String goods_name;
    private String goods_ename;
    private Integer qty;
    private Double price;
    private Double market_price;
    private String image;
    private String currency;
    private Integer is_oos;
    private String item_number;
}
