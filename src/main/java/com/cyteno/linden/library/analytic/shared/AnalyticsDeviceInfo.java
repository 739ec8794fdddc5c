/*
 * Static helpers reporting device facts for event properties: platform and OS, screen size, brand
 * and model, carrier, timezone offset, device type and several identifiers. Identifiers go through
 * fallback chains and are cached in stored preferences so repeated calls return the same value.
 * deviceId prefers a visitor ID, then a stored value, then the Android ID. sensorsDeviceId prefers
 * a stored value, then the advertising ID, then the Android ID, then a generated UUID. The
 * advertising ID is fetched on a background thread, so the call that starts the fetch returns the
 * empty stored value and a later call sees the saved result.
 */
package com.cyteno.linden.library.analytic.shared;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.sensorsdata.analytics.android.sdk.SALog;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.analytic.shared.storage.AnalyticsUserDefaults;
import com.cyteno.linden.library.components.AFLocaleHelper;
import com.cyteno.linden.library.components.SharePreferenceUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;

import java.io.IOException;
import java.util.Calendar;
import java.util.Locale;

public class AnalyticsDeviceInfo {
    private final static String DEVICE_ID_KEY = "device_id";
    private final static String ANDROID_ID_KEY = "android_id";
    public final static String SENSORS_DEVICE_ID_KEY = "sensors_device_id";

    /**
     * 系统内核，固定 Android
     *
     * @return Platform
     */
    public static String platform() {
        return os();
    }

    /**
     * 系统内核，固定 Android
     *
     * @return Platform
     */
    public static String os() {
        return "Android";
    }

    /**
     * 获取系统版本
     *
     * @return Android 系统版本
     */
    public static String osVersion() {
        String release = Build.VERSION.RELEASE;
        release = release == null ? "UNKNOWN" : release;
        return release;
    }

    /**
     * 获取屏幕的高度
     *
     * @return 屏幕的高度
     */
    public static int screenHeight() {
        // The height is measured once and cached under screen_height. A cached 0 counts as missing
        // and is measured again until a nonzero value is stored, and later rotation does not
        // change the cached value.
        int screenHeight = SharePreferenceUtils.getInt(Y.Context, "screen_height", 0);
        if (screenHeight == 0) {
            DisplayMetrics displayMetrics;
            WindowManager windowManager = (WindowManager) Y.Context.getSystemService(Context.WINDOW_SERVICE);

            displayMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            screenHeight = displayMetrics.heightPixels;
            SharePreferenceUtils.putInt(Y.Context, "screen_height", screenHeight);
        }
        return screenHeight;
    }

    /**
     * 获取屏幕的宽度
     *
     * @return 屏幕的宽度
     */
    public static int screenWidth() {
        // Unlike the height, the width is read fresh on every call; screen_width is written here
        // but never read.
        DisplayMetrics dm = Y.Context.getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        SharePreferenceUtils.putInt(Y.Context, "screen_width", screenWidth);
        return screenWidth;
    }

    /**
     * 获取设备的品牌
     *
     * @return 设备的品牌
     */
    public static String brand() {
        String brand = Build.BRAND;
        brand = brand == null ? "UNKNOWN" : brand;
        return brand;
    }

    /**
     * 获取设备的制造商
     *
     * @return 设备的制造商
     */
    public static String manufacturer() {
        String manufacturer = Build.MANUFACTURER;
        manufacturer = manufacturer == null ? "UNKNOWN" : manufacturer;
        return manufacturer;
    }

    /**
     * 获取设备的模型
     *
     * @return 设备的模型
     */
    public static String deviceModel() {
        String model = Build.MODEL;
        model = model == null ? "UNKNOWN" : model;
        return model;
    }

    /**
     * 获取设备 ID
     *
     * @return 设备的 ID
     */
    public static String deviceId() {
        // A non-empty visitor ID wins on every call and is not stored under device_id.
        String visitorId = AFLocaleHelper.getVisitorId();
        if (!Validator.stringIsEmpty(visitorId))
            return visitorId;
        String deviceId = AnalyticsUserDefaults.getInstance().getString(DEVICE_ID_KEY, "");
        if (!deviceId.isEmpty()) {
            return deviceId;
        }

        deviceId = androidId();
        AnalyticsUserDefaults.getInstance().put(DEVICE_ID_KEY, deviceId);
        return deviceId;
    }

    /**
     * 获取 Android ID
     *
     * @return Android ID
     */
    public static String androidId() {
        String androidID = AnalyticsUserDefaults.getInstance().getString(ANDROID_ID_KEY, "");
        if (Validator.stringIsEmpty(androidID)) {
            // Reads the android_id key from Settings.System and caches it; if the result is empty,
            // the next call looks it up again.
            androidID = Settings.System.getString(Y.Context.getContentResolver(),
                    ANDROID_ID_KEY);
            AnalyticsUserDefaults.getInstance().put(ANDROID_ID_KEY, androidID);
        }
        return androidID;
    }

    /**
     * 获取 Library 名称
     *
     * @return Library 名称
     */
    public static String lib() {
        return "java";
    }

    /**
     * 获取运营商名称
     *
     * @return 运营商名称
     */
    public static String carrier() {
        // Returns null when no TelephonyManager is available.
        String carrier = null;
        TelephonyManager telephonyManager = (TelephonyManager) Y.Context.getSystemService(Context.TELEPHONY_SERVICE);
        if (null != telephonyManager) {
            carrier = telephonyManager.getSimOperatorName();
        }
        return carrier;
    }

    /**
     * Uses the advertising ID when one is already stored, otherwise the Android ID. adverseId is
     * called up to twice here, and each call made while no ID is stored starts a fetch thread.
     */
    public static String visitorId() {
        String visitorId;
        if (adverseId().isEmpty())
            visitorId = androidId();
        else
            visitorId = adverseId();
        Y.Log.d("visitor_id" + visitorId);
        return visitorId;
    }

    public static String UUID() {
        return java.util.UUID.randomUUID().toString();
    }

    /**
     * Generates a random UUID once and returns the stored copy after that, giving a stable
     * fallback when no other identifier exists.
     */
    public static String fixUUID() {
        String uuid = Y.Store.load("android_fix_uuid", "");
        if (!Validator.isEmpty(uuid)) {
            return uuid;
        }

        uuid = UUID();
        Y.Store.save("android_fix_uuid", uuid);
        return uuid;
    }

    private static final String ADVERSE_ID_KEY = "device_advertise_id";

    /**
     * Returns the stored advertising ID at once. When none is stored, it starts a thread that
     * makes the blocking AdvertisingIdClient lookup and saves the result for later calls, while
     * this call still returns the empty string.
     */
    public static String adverseId() {
        String advertiseId = Y.Store.load(ADVERSE_ID_KEY, "");
        if (Validator.stringIsEmpty(advertiseId)) {
            Thread thread = new Thread(new Runnable() {
                public void run() {
                    try {
                        //阻塞式方法
                        AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(UiUtils.getContext());
                        String adId = adInfo.getId();
                        Y.Store.save(ADVERSE_ID_KEY, adId);
                    } catch (IOException e) {
                        //Unrecoverable error connecting to Google Play services.
                    } catch (GooglePlayServicesNotAvailableException e) {
                        //Google Play services is not available entirely.
                        e.printStackTrace();
                    } catch (GooglePlayServicesRepairableException e) {
                        //Encountered a recoverable error connecting to Google Play services.
                        e.printStackTrace();
                    }
                }
            });
            thread.start();
        }
        return advertiseId;
    }

    public static String sensorsDeviceId() {
        // Once any identifier is stored under this key it is returned unchanged, which is how the
        // value stored by migrate takes effect.
        String sensorsDeviceId = AnalyticsUserDefaults.getInstance().getString(SENSORS_DEVICE_ID_KEY, "");
        if (!sensorsDeviceId.isEmpty()) {
            return sensorsDeviceId;
        }

        String adverseId = adverseId();
        sensorsDeviceId = adverseId;
        // Example: with no advertising ID stored yet and an Android ID "a1", "a1" is stored and
        // kept even after the advertising ID arrives later.
        if (sensorsDeviceId.isEmpty()) {
            if (!androidId().isEmpty()) {
                sensorsDeviceId = androidId();
            } else {
                sensorsDeviceId = fixUUID();
            }
        }
        AnalyticsUserDefaults.getInstance().put(SENSORS_DEVICE_ID_KEY, sensorsDeviceId);

        return sensorsDeviceId;
    }


    /**
     * 获取时区偏移（分钟）
     */
    public static Integer getZoneOffset() {
        try {
            // The calendar offsets are milliseconds east of UTC; their sum is negated and
            // converted to minutes, so UTC+8 with no daylight time gives -28800000 / 60000 = -480.
            Calendar cal = Calendar.getInstance(Locale.getDefault());
            int zoneOffset = cal.get(Calendar.ZONE_OFFSET);
            int dstOffset = cal.get(Calendar.DST_OFFSET);
            int offset = -(zoneOffset + dstOffset) / (60 * 1000);
            return offset;
        } catch (Exception e) {
            SALog.printStackTrace(e);
        }
        return null;
    }

    public static String getDeviceType() {
        // Masks out the size bits of screenLayout; large or xlarge counts as a pad, and every
        // other size, including undefined, counts as a phone.
        int layoutSize = UiUtils.getContext().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;

        switch (layoutSize) {
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
            case 4: // Configuration.SCREENLAYOUT_SIZE_XLARGE is API >= 9
                return "Android Pad";
            default:
                return "Android Phone";
        }
    }

    /**
     * 获取versionName
     *
     * @return App 的 VersionName
     */
    public static String visionName() {
        // Unlike appVersionName, a missing package throws a RuntimeException here rather than
        // returning a fallback.
        PackageManager packageManager = UiUtils.getContext().getPackageManager();
        String versionName;
        try {
            versionName = packageManager.getPackageInfo(UiUtils.getContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
        return versionName;
    }
}
