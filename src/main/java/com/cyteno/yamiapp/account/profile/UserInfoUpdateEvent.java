/*
 * Event that carries a message given at construction and an int Nums, with Lombok accessors,
 * equality and toString over both fields.
 */
package com.cyteno.yamiapp.account.profile;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@EqualsAndHashCode
@ToString
public class UserInfoUpdateEvent {

    private String message;

    private int Nums;

    public UserInfoUpdateEvent(String message) {
        this.message = message;
    }
}
