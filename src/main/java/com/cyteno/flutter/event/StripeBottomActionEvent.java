/*
 * Event with a message and an optional map of string params. The one-argument constructor leaves
 * params null, so getParams() returns null for events built that way.
 */
package com.cyteno.flutter.event;

import java.util.Map;

import lombok.Data;

@Data
public class StripeBottomActionEvent {

    private String message;
    private Map<String, String> params;

    public StripeBottomActionEvent(String message) {
        this.message = message;
    }

    public StripeBottomActionEvent(String message, Map<String, String> params) {
        this.message = message;
        this.params = params;
    }
}
