/*
 * Event that carries a message; Lombok @Data adds accessors, equals, hashCode and toString.
 */
package com.cyteno.yamiapp.account.profile.bean;

import lombok.Data;

@Data
public class InviteSuccessEvent {
    private int code;
    private String message;

    public InviteSuccessEvent(String message) {
        this.message = message;
    }
}
