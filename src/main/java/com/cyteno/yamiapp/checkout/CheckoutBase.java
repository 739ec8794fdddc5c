/*
 * An empty abstract class with no fields or methods for subclasses to inherit.
 */
package com.cyteno.yamiapp.checkout;

public abstract class CheckoutBase {
}
