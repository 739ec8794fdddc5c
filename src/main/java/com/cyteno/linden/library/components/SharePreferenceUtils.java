/*
 * Static helpers that read and write typed values in one preferences file named by FILE_NAME.
 * Every call opens the file again through sp. Each put saves with apply, which updates the
 * in-memory copy at once and writes to disk in the background, so a get right after a put sees the
 * new value.
 */
package com.cyteno.linden.library.components;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values kept in the app's shared preferences file.
 */
public class SharePreferenceUtils {
    private static final String FILE_NAME = "share_data";

    /**
     * MODE_PRIVATE keeps the file readable and writable only by this app.
     */
    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    /**
     * Returns defValue when the key is absent; a key stored under another type makes
     * SharedPreferences throw ClassCastException.
     */
    public static int getInt(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public static void putLong(Context context, String key, long value) {
        sp(context).edit().putLong(key, value).apply();
    }

    public static long getLong(Context context, String key, long defValue) {
        return sp(context).getLong(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }
}
