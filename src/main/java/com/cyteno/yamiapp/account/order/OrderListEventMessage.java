/*
 * Plain event data holder; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.cyteno.yamiapp.account.order;

import lombok.Data;

@Data
public class OrderListEventMessage {
    String message;
    int position;
    int status;
    String desc;
    String edesc;
    boolean isActivity = false;
}
