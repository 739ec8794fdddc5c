/*
 * Event with a message set at construction and a msgNum filled later through the Lombok-generated
 * setter.
 */
package com.cyteno.yamiapp.common.eventbus;

import lombok.Data;

@Data
public class MessageUpdateEvent {
      private String message;
      private String msgNum;

    public MessageUpdateEvent(String message) {
        this.message = message;
    }
}
