package com.cyteno.yamiapp.editphoto.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreference的get与set集合
 */
public class SPRichUtils {

    /**
     * The name is fixed at construction; there is no setter, so the cached handle always matches
     * it.
     */
    private String SHARE_PREFS_NAME;
    private SharedPreferences mSharedPreferences;

    public SPRichUtils(String prefsName) {
        SHARE_PREFS_NAME = prefsName;

    }

    /**
     * 存放String类型
     *
     * @param context
     * @param key
     * @param value
     */
    public void putString(Context context, String key, String value) {
        if (mSharedPreferences == null) {
            // Bound lazily on first access and reused afterwards; the context is needed only on
            // that first call.
            mSharedPreferences = context.getSharedPreferences(SHARE_PREFS_NAME, context.MODE_PRIVATE);
        }
        // Each put commits synchronously on the caller's thread, one key per write.
        mSharedPreferences.edit().putString(key, value).commit();
    }

    /**
     * 存放boolean类型
     *
     * @param context
     * @param key
     * @param value
     */
    public void putBoolean(Context context, String key, boolean value) {
        if (mSharedPreferences == null) {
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
    public void putInt(Context context, String key, int value) {
        if (mSharedPreferences == null) {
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
    public void putLong(Context context, String key, long value) {
        if (mSharedPreferences == null) {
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
    public String getString(Context context, String key, String default_value) {
        if (mSharedPreferences == null) {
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
    public boolean getBoolean(Context context, String key, boolean default_value) {
        if (mSharedPreferences == null) {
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
    public int getInt(Context context, String key, int default_value) {
        if (mSharedPreferences == null) {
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
    public long getLong(Context context, String key, long default_value) {
        if (mSharedPreferences == null) {
            mSharedPreferences = context.getSharedPreferences(SHARE_PREFS_NAME, context.MODE_PRIVATE);
        }
        return mSharedPreferences.getLong(key, default_value);
    }


    /**
     * 清空数据
     *
     * @param context
     */
    public void clear(Context context) {
        // Fetches the same named file again and clears all keys synchronously.
        SharedPreferences p = context.getSharedPreferences(SHARE_PREFS_NAME, context.MODE_PRIVATE);
        SharedPreferences.Editor edit = p.edit();
        edit.clear();
        edit.commit();
    }

    public String getSHARE_PREFS_NAME() {
        return SHARE_PREFS_NAME;
    }
}
