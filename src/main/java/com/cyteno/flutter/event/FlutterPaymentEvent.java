/*
 * Carries a payment result message and purchase id, plus error fields. The constructor turns the
 * purchase id string into a long through Converter.stringToLong, and Lombok adds the accessors.
 */
package com.cyteno.flutter.event;

import com.cyteno.linden.library.components.Converter;

import lombok.Data;

@Data
public class FlutterPaymentEvent {

    private String message;
    private long purchaseId;
    private String errorDesc;
    private String errorCode;

    public FlutterPaymentEvent(String message, String purchaseId) {
        this.message = message;
        this.purchaseId = Converter.stringToLong(purchaseId);
    }
}
