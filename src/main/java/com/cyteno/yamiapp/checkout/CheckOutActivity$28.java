package com.cyteno.yamiapp.checkout;

/**
 * Outer reference of the decompiled listener/adapter pieces CheckOutActivity$28$1 … $5: they reach
 * the checkout screen only through {@link #activity}.
 */
class CheckOutActivity$28 {
    final CheckOutActivity activity;

    CheckOutActivity$28(CheckOutActivity activity) {
        this.activity = activity;
    }
}
