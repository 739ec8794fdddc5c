/*
 * Event with a message and a coupons value. The one-argument constructor leaves message null,
 * while the two-argument one stores a coupons string.
 */
package com.cyteno.flutter.event;

import lombok.Data;

@Data
public class FlutterUpdateSelectedCouponEvent {

    String message;
    Object coupons;

    public FlutterUpdateSelectedCouponEvent(String message, String coupons) {
        this.message = message;
        this.coupons = coupons;
    }

    public FlutterUpdateSelectedCouponEvent(Object coupons) {
        this.coupons = coupons;
    }
}
