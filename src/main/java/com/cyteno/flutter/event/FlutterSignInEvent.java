/*
 * An event carrying one message string. Lombok's @Data generates its accessors, equals, hashCode
 * and toString.
 */
package com.cyteno.flutter.event;

import lombok.Data;

@Data
public class FlutterSignInEvent {
    private String message;

    public FlutterSignInEvent(String message){
        this.message = message;
    }
}
