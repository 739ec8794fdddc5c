package com.cyteno.yamiapp.utils;

/**
 * String checks used by the old screens.
 */
public class StringUtils {

    /**
     * True for null, "" and text made only of whitespace.
     */
    public static boolean isEmpty(String str) {
        // trim() drops every char up to U+0020, so tabs and newlines alone also count as empty.
        return str == null || str.trim().length() == 0;
    }
}
