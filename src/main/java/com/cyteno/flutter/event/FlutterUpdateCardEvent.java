/*
 * Event holding one message string, with Lombok-made accessors, equality and toString.
 */
package com.cyteno.flutter.event;

import lombok.Data;

@Data
public class FlutterUpdateCardEvent {

    public FlutterUpdateCardEvent(String message) {
        this.message = message;
    }

    String message;
}
