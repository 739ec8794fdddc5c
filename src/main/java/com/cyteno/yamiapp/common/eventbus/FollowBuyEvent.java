/*
 * Event pairing a message with a scene string, both set at construction and replaceable through
 * generated setters.
 */
package com.cyteno.yamiapp.common.eventbus;

import lombok.Data;

@Data
public class FollowBuyEvent {
    private String message;
    private String scene;

    public FollowBuyEvent(String message, String scene) {
        this.message = message;
        this.scene = scene;
    }
}
