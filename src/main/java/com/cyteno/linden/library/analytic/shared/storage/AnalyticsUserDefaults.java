/*
 * Stores small settings in one private SharedPreferences file under hashed keys, shared
 * process-wide through a lazily created singleton. Every getter and put passes its key through
 * getSha1Key, so values written and read by the same plain key always meet; each put commits
 * before returning.
 */
package com.cyteno.linden.library.analytic.shared.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.analytic.shared.utilities.AnalyticsSha1;

public class AnalyticsUserDefaults {

    public static final String IS_FIRST_LAUNCH = "is_first_launch";
    public static final String SENSORS_FIRST_USE_DATE = "sensors_first_use_date";
    public static final String SENSORS_FIRST_USE_APP = "sensors_first_use_app";
    public static final String DEVICE_ID = "device_id";
    public static final String SENSORS_DEVICE_ID = "sensors_device_id";

    public static final String ANDROID_ID = "android_id";


    private static final String SHARE_PREFS_NAME = "analytics.user-default.suite";
    private static final String TAG = "starAnalytics.AnalyticsUserDefaults";
    /**
     * Static but assigned only in the private constructor, so it is set before any instance method
     * can run.
     */
    private static SharedPreferences mSharedPreferences;

    public void put(String key, boolean value) {
        // commit writes on the calling thread; its boolean result is ignored.
        mSharedPreferences.edit().putBoolean(getSha1Key(key), value).commit();
    }

    public void put(String key, String value) {
        mSharedPreferences.edit().putString(getSha1Key(key), value).commit();
    }

    public void put(String key, int value) {
        mSharedPreferences.edit().putInt(getSha1Key(key), value).commit();
    }

    public void put(String key, long value) {
        mSharedPreferences.edit().putLong(getSha1Key(key), value).commit();
    }

    private AnalyticsUserDefaults() {
        mSharedPreferences = Y.Context.getSharedPreferences(SHARE_PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * volatile makes the fully built instance visible to threads that skip the lock in
     * getInstance.
     */
    private volatile static AnalyticsUserDefaults instance;

    public static AnalyticsUserDefaults getInstance() {
        // Checked once without the lock and again inside it, so two racing callers create only one
        // instance.
        if (null == instance) {
            synchronized (AnalyticsUserDefaults.class) {
                if (null == instance) {
                    instance = new AnalyticsUserDefaults();
                }
            }
        }
        return instance;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return mSharedPreferences.getBoolean(getSha1Key(key), defValue);
    }

    public int getInt(String key, int defValue) {
        return mSharedPreferences.getInt(getSha1Key(key), defValue);
    }

    public long getLong(String key, long defValue) {
        return mSharedPreferences.getLong(getSha1Key(key), defValue);
    }

    public String getSha1Key(String key) {
        String result = AnalyticsSha1.sha1(key);
        // If hashing yields an empty string the plain key is used, so that key is stored unhashed.
        if (result.isEmpty()){
            return key;
        }
        return result;
    }

    public String getString(String key, String defValue) {
        return mSharedPreferences.getString(getSha1Key(key), defValue);
    }
}
