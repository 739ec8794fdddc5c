/*
 * Holds one order's summary; Lombok's @Data generates the accessors, equals, hashCode and
 * toString.
 */
package com.cyteno.yamiapp.account.personal;

import lombok.Data;

@Data
public class OrderInfo {
    private int count;
    private long order_id;
    private long order_time;
    private int status;
    private String goods_thumb;
    private String order_sn;
}
