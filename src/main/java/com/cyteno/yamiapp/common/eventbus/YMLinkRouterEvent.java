/*
 * Lombok data holder pairing a message with a url, both set by the constructor.
 */
package com.cyteno.yamiapp.common.eventbus;

import lombok.Data;

@Data
public class YMLinkRouterEvent {
    private String message;
    private String url;

    public YMLinkRouterEvent(String message, String url) {
        super();
        this.message = message;
        this.url = url;
    }
}
