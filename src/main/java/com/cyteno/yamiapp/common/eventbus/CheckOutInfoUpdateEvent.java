/*
 * Event carrying a message string; content stays null unless set through the generated setter.
 */
package com.cyteno.yamiapp.common.eventbus;

import lombok.Data;

@Data
public class CheckOutInfoUpdateEvent {
    private String message;
    private String content;

    public CheckOutInfoUpdateEvent(String message) {
        this.message = message;
    }
}
