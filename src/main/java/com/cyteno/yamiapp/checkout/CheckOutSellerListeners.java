package com.cyteno.yamiapp.checkout;

/**
 * Holds the checkout screen for the listeners and adapters CheckOutActivity$28$1 … $5, which reach
 * it only through {@link #activity}.
 */
class CheckOutSellerListeners {
    final CheckOutActivity activity;

    CheckOutSellerListeners(CheckOutActivity activity) {
        this.activity = activity;
    }
}
