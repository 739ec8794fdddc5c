/*
 * Plain message-and-status holder; Lombok @Data generates accessors, equals, hashCode and
 * toString.
 */
package com.cyteno.yamiapp.followbuy.model;

import lombok.Data;

@Data
public class FollowBuyListEventMessage {
    String message;
    int status;
}
