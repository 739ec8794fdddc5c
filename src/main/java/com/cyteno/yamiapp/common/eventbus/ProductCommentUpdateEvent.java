/*
 * Event pairing a message with an int position that defaults to zero.
 */
package com.cyteno.yamiapp.common.eventbus;

import lombok.Data;

@Data
public class ProductCommentUpdateEvent {
    private String message;

    private int position;

    public ProductCommentUpdateEvent(String message) {
        this.message = message;
    }

}
