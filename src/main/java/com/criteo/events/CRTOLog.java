/*
 * Writes messages to the Android log under one fixed tag: a and b at error level (b adds a stack
 * trace), c at warning level.
 */
package com.criteo.events;

import android.util.Log;

/**
 * Log helper class with log prefix.
 */
class CRTOLog {

    private static final String PREFIX = "[Criteo]";

    static void a(String message) {
        Log.e(PREFIX, message);
    }

    static void b(String message, Throwable cause) {
        Log.e(PREFIX, message, cause);
    }

    static void c(String message) {
        Log.w(PREFIX, message);
    }

}
