package com.cyteno.yamiapp.editphoto.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.cyteno.linden.core.Y;

/**
 * SharedPreference的get与set集合
 */
public class SPCommentUtils {

    private static final String BASE_PREFS_NAME = "ShareCommentDraft";
    public static String SHARE_PREFS_NAME = BASE_PREFS_NAME;
    private static SharedPreferences mSharedPreferences;

    static {
        // Runs once, when the class first loads: the file name gets the uid current at that
        // moment. Accessors switch to the current user's file when the uid changes. This also
        // needs the user data to exist at load time.
        SHARE_PREFS_NAME = SHARE_PREFS_NAME + Y.Auth.getUserData().getUid();
    }

    private static boolean userChanged() {
        String name = BASE_PREFS_NAME + Y.Auth.getUserData().getUid();
        if (name.equals(SHARE_PREFS_NAME)) {
            return false;
        }
        SHARE_PREFS_NAME = name;
        return true;
    }

    /**
     * 存放String类型
     *
     * @param context
     * @param key
     * @param value
     */
    public static void putString(Context context, String key, String value) {
        // Every accessor lazily binds the static preferences on first use with whatever context is
        // given. After that, calls reuse that instance until the user's uid changes.
        if (userChanged() || mSharedPreferences == null) {
            mSharedPreferences = context.getSharedPreferences(SHARE_PREFS_NAME, context.MODE_PRIVATE);
        }
        // commit() writes synchronously on the calling thread. Each put opens and commits its own
        // editor, so several values are not stored together as one write.
        mSharedPreferences.edit().putString(key, value).commit();
    }

    /**
     * 存放boolean类型
     *
     * @param context
     * @param key
     * @param value
     */
    public static void putBoolean(Context context, String key, boolean value) {
        if (userChanged() || mSharedPreferences == null) {
            mSharedPreferences = context.getSharedPreferences(SHARE_PREFS_NAME, context.MODE_PRIVATE);
        }
        mSharedPreferences.edit().putBoolean(key, value).commit();
    }

    /**
     * 存放int类型
     *
     * @param context
     * @param key
     * @param value
     */
    public static void putInt(Context context, String key, int value) {
        if (userChanged() || mSharedPreferences == null) {
            mSharedPreferences = context.getSharedPreferences(SHARE_PREFS_NAME, context.MODE_PRIVATE);
        }
        mSharedPreferences.edit().putInt(key, value).commit();
    }

    /**
     * 存放Long类型
     *
     * @param context
     * @param key
     * @param value
     */
    public static void putLong(Context context, String key, long value) {
        if (userChanged() || mSharedPreferences == null) {
            mSharedPreferences = context.getSharedPreferences(SHARE_PREFS_NAME, context.MODE_PRIVATE);
        }
        mSharedPreferences.edit().putLong(key, value).commit();
    }

    /**
     * 取得String类型
     *
     * @param context       上下文
     * @param key           关键字
     * @param default_value 默认值
     * @return
     */
    public static String getString(Context context, String key, String default_value) {
        if (userChanged() || mSharedPreferences == null) {
            mSharedPreferences = context.getSharedPreferences(SHARE_PREFS_NAME, context.MODE_PRIVATE);
        }
        return mSharedPreferences.getString(key, default_value);
    }

    /**
     * 取得boolean类型
     *
     * @param context       上下文
     * @param key           关键字
     * @param default_value 默认值
     * @return
     */
    public static boolean getBoolean(Context context, String key, boolean default_value) {
        if (userChanged() || mSharedPreferences == null) {
            mSharedPreferences = context.getSharedPreferences(SHARE_PREFS_NAME, context.MODE_PRIVATE);
        }
        return mSharedPreferences.getBoolean(key, default_value);
    }

    /**
     * 取得int类型
     *
     * @param context       上下文
     * @param key           关键字
     * @param default_value 默认值
     * @return
     */
    public static int getInt(Context context, String key, int default_value) {
        if (userChanged() || mSharedPreferences == null) {
            mSharedPreferences = context.getSharedPreferences(SHARE_PREFS_NAME, context.MODE_PRIVATE);
        }
        return mSharedPreferences.getInt(key, default_value);
    }

    /**
     * 取得Long类型
     *
     * @param context       上下文
     * @param key           关键字
     * @param default_value 默认值
     * @return
     */
    public static long getLong(Context context, String key, long default_value) {
        if (userChanged() || mSharedPreferences == null) {
            mSharedPreferences = context.getSharedPreferences(SHARE_PREFS_NAME, context.MODE_PRIVATE);
        }
        return mSharedPreferences.getLong(key, default_value);
    }


    /**
     * 清空数据
     *
     * @param context
     */
    public static void clear(Context context) {
        // Looks up the file again by name instead of reusing the cached instance. Within one
        // process both refer to the same named preferences.
        userChanged();
        SharedPreferences p = context.getSharedPreferences(SHARE_PREFS_NAME, context.MODE_PRIVATE);
        SharedPreferences.Editor edit = p.edit();
        edit.clear();
        edit.commit();
    }


}
