/*
 * Empty abstract base type for the live package; it declares no members.
 */
package com.cyteno.yamiapp.live;

public abstract class LiveBase {
}
