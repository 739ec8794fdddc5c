/*
 * An abstract class with no members; it cannot be instantiated directly.
 */
package com.cyteno.yamiapp.common.platform.sinawb;

public abstract class WeiBoAuthBase {
}
