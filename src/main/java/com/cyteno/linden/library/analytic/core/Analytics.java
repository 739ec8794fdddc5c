/*
 * Static entry point for the analytics library. Analyst lookups by name, the default Analyst and
 * initialization all go to the AnalystManager singleton. migrate runs a one-time step that copies
 * device identifiers and first-use facts into AnalyticsUserDefaults and the shared automatic
 * properties. A persisted boolean flag guards that step, so its body runs at most once for the
 * stored preferences, and the step sets the flag as its last action.
 */
package com.cyteno.linden.library.analytic.core;

import android.content.Context;

import com.cyteno.linden.library.analytic.shared.AnalyticsAutomaticProperties;
import com.cyteno.linden.library.analytic.shared.AnalyticsDeviceInfo;
import com.cyteno.linden.library.analytic.shared.AnalyticsUserInfo;
import com.cyteno.linden.library.analytic.shared.logger.YMLogger;
import com.cyteno.linden.library.analytic.shared.storage.AnalyticsUserDefaults;
import com.cyteno.linden.library.analytic.shared.utilities.AnalyticsDate;

import org.json.JSONException;
import org.json.JSONObject;

public class Analytics {
    private static final String TAG = "starAnalytics.Analytics";
    private static final String MIGRATION_COMPLETED = "analytics.migration.completed";

    /**
     * 获取Analyst对象
     * @param name Analyst名称
     * @return Analyst对象
     */
    public static Analyst analyst(String name) {
        return AnalystManager.getInstance().getAnalyst(name);
    }

    /**
     * 获取默认的Analyst对象
     * @return 默认的Analyst对象
     */
    public static Analyst defaultAnalyst() {
        return AnalystManager.getInstance().getDefaultAnalyst();
    }

    /**
     * 用于初始化Analyst对象
     * @param context 上下文
     * @param configuration 配置
     * @return Analyst对象
     */
    public static Analyst initialize(Context context, AnalyticsConfiguration configuration) {
        return AnalystManager.getInstance().initialize(context, configuration);
    }

    /**
     * Stores the given identifiers when they differ from the current ones and records the
     * first-use date facts. It then pushes refreshed first-day flags and identifiers into
     * AnalyticsAutomaticProperties so later events carry them.
     */
    public static void migrate(String deviceId, String sensorsDeviceId) {
        if (migrateComplete()) {
            return;
        }

        if (deviceId != AnalyticsDeviceInfo.deviceId()) {
            AnalyticsUserDefaults.getInstance().put("device_id", deviceId);
        }

        if (sensorsDeviceId != AnalyticsDeviceInfo.sensorsDeviceId()) {
            AnalyticsUserDefaults.getInstance().put(AnalyticsDeviceInfo.SENSORS_DEVICE_ID_KEY, sensorsDeviceId);
        }

        // An empty first-use date skips both the stored date and the first-use-today flag below.
        String first_use_date = AnalyticsUserInfo.firstUseDate();
        if (!first_use_date.isEmpty()) {
            AnalyticsUserDefaults.getInstance().put("sensors_first_use_date", first_use_date);
        }

        if (!first_use_date.isEmpty()) {
            boolean isToday = AnalyticsDate.isToday(first_use_date);
            AnalyticsUserDefaults.getInstance().put("sensors_first_use_app", isToday);
        }

        // The identifiers are read back after the stores above, so sensors_device_id reflects the
        // value just stored; device_id does too unless deviceId finds a visitor ID, which takes
        // precedence there.
        JSONObject dic = new JSONObject();
        try {
            dic.put("$is_first_day", AnalyticsUserInfo.isFirstDay());
            dic.put("$is_first_time", AnalyticsUserInfo.isFirstUseApp());
            dic.put("device_id", AnalyticsDeviceInfo.deviceId());
            dic.put("sensors_device_id", AnalyticsDeviceInfo.sensorsDeviceId());
            AnalyticsAutomaticProperties.getInstance().set(dic);
        } catch (JSONException e) {
            YMLogger.printStackTrace(e);
        }

        // Reached even when the JSON step failed, so a failed merge is not retried on a later
        // call.
        migrationCompleted();
    }

    /**
     * Reads the persisted flag and defaults to false when it was never set.
     */
    public static boolean migrateComplete() {
        return AnalyticsUserDefaults.getInstance().getBoolean(MIGRATION_COMPLETED, false);
    }

    public static void migrationCompleted() {
        AnalyticsUserDefaults.getInstance().put(MIGRATION_COMPLETED, true);
    }
}
