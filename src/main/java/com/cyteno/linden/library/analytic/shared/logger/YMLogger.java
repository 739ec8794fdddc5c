/*
 * Every method checks the enableLog switch, off by default, before writing to android.util.Log.
 */
package com.cyteno.linden.library.analytic.shared.logger;

import android.util.Log;

/**
 * Logger of the analytics library; prints only while enabled.
 */
public class YMLogger {
    private static final String TAG = "starAnalytics";
    private static boolean enableLog = false;

    public static void setEnableLog(boolean enable) {
        enableLog = enable;
    }

    public static void d(String tag, String msg) {
        if (enableLog) {
            // String.valueOf prints a null message as "null" instead of failing.
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void printStackTrace(Throwable e) {
        // A null throwable is skipped.
        if (enableLog && e != null) {
            Log.e(TAG, "", e);
        }
    }

    public static void printStackTrace(String tag, String msg, Throwable e) {
        if (enableLog) {
            Log.e(tag, String.valueOf(msg), e);
        }
    }
}
