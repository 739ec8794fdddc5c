/*
 * Payment method identifiers, each with its integer code; of turns a code from channel arguments
 * back into a constant.
 */
package com.cyteno.flutter.pay;

public enum PayIdType {
    FREE(0),
    ALIPAY(1),
    WE_CHAT(2),
    PAYPAL(3),
    CREDITCARD(4),
    VENMO(5),
    SYROVIO_ALIPAY(6),
    APPLE_PAY(7),
    CASHAPP(9),
    GOOGLE_PAY(10);

    private int value = 0;

    PayIdType(int value) {
        this.value = value;
    }

    /**
     * Code 8, and any code not listed below, has no constant, so of returns null and callers must
     * check for it; for example, of(8) gives null.
     */
    public static PayIdType of(int value) {
        switch (value) {
            case 0:
                return FREE;
            case 1:
                return ALIPAY;
            case 2:
                return WE_CHAT;
            case 3:
                return PAYPAL;
            case 4:
                return CREDITCARD;
            case 5:
                return VENMO;
            case 6:
                return SYROVIO_ALIPAY;
            case 7:
                return APPLE_PAY;
            case 9:
                return CASHAPP;
            case 10:
                return GOOGLE_PAY;
            default:
                return null;
        }
    }

    public int getValue() {
        return value;
    }
}
