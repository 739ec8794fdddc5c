package com.cyteno.yamiapp.checkout;

/**
 * Holds the checkout screen for the listeners and adapters CheckOutActivity$28$1 … $5, which reach
 * it only through {@link #activity}.
 */
class CheckOutActivity$28 {
    /**
     * This is the only link to the screen; it is set once in the constructor.
     */
    final CheckOutActivity activity;

    CheckOutActivity$28(CheckOutActivity activity) {
        this.activity = activity;
    }
}
