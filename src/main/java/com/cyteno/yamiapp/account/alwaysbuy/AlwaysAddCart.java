/*
 * Listener told after the adapter's cart additions or removals succeed.
 */
package com.cyteno.yamiapp.account.alwaysbuy;

public interface AlwaysAddCart {
    void addCart();

    void removeCart();
}
