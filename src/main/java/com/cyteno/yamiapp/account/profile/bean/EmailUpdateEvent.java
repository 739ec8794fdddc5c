/*
 * Event that carries a message given at construction, plus a code and a caller that are set
 * afterwards; Lombok generates accessors, and equality and toString over all three fields.
 */
package com.cyteno.yamiapp.account.profile.bean;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class EmailUpdateEvent {

    private int code;

    private String message;

    private String caller;

    public EmailUpdateEvent(String message){
        this.message = message;
    }
}
