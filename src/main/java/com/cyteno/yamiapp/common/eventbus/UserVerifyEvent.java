/*
 * Lombok data holder carrying a message and the caller, both set by the constructor; @Data adds
 * accessors, equals and hashCode.
 */
package com.cyteno.yamiapp.common.eventbus;

import lombok.Data;

@Data
public class UserVerifyEvent {
    /**
     * Event type
     *
     */
    private String message;
    private String caller;

    public UserVerifyEvent(String message, String caller) {
        super();
        this.message = message;
        this.caller = caller;
    }
}
