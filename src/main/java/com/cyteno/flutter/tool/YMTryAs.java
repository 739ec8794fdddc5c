/*
 * Unchecked cast helper: null stays null; a wrong type throws only where the caller uses the
 * result.
 */
package com.cyteno.flutter.tool;

public class YMTryAs {

    public static <T> T cast(Object any) {
        return any == null ? null : (T) any;
    }
}
