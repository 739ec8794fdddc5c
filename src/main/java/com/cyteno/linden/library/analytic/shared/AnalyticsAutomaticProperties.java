/*
 * Lazily created singleton holding the properties attached to events. The constructor gathers
 * static device and app facts once, and set can extend them. properties() builds a fresh object on
 * each call. It holds dynamic values (network, first-use flags, a new message ID, the timezone
 * offset), the optional delegate's extras, the current and previous page from
 * AnalyticsPathManager, and finally the static set, merged in that order.
 */
package com.cyteno.linden.library.analytic.shared;

import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.analytic.shared.logger.YMLogger;
import com.cyteno.linden.library.analytic.shared.utilities.AnalyticJSONUtils;
import com.cyteno.linden.library.analytic.shared.utilities.NetworkUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsAutomaticProperties {

    public AnalyticsAutomaticPropertiesDelegate delegate;

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile AnalyticsAutomaticProperties instance = null;

    private JSONObject properties = new JSONObject();

    /**
     * The first call runs the constructor, which reads device info, preferences and the WebView
     * user agent, so it can be slow.
     */
    public static AnalyticsAutomaticProperties getInstance() {
        if (instance == null) {
            synchronized (AnalyticsAutomaticProperties.class) {
                if (instance == null) {
                    instance = new AnalyticsAutomaticProperties();
                }
            }
        }

        return instance;
    }

    private AnalyticsAutomaticProperties() {
        try {
            // A JSONException stops filling at the failing key, but entries put before it remain.
            properties.put("platform", AnalyticsDeviceInfo.platform());
            properties.put("$os", AnalyticsDeviceInfo.os());
            properties.put("$os_version", AnalyticsDeviceInfo.osVersion());
            properties.put("$screen_height", AnalyticsDeviceInfo.screenHeight());
            properties.put("$screen_width", AnalyticsDeviceInfo.screenWidth());
            properties.put("$brand", AnalyticsDeviceInfo.brand());
            properties.put("$model", AnalyticsDeviceInfo.deviceModel());
            properties.put("device_id", AnalyticsDeviceInfo.deviceId());
            properties.put("sensors_device_id", AnalyticsDeviceInfo.sensorsDeviceId());
            properties.put("$lib", AnalyticsDeviceInfo.lib());
            properties.put("$app_version", AnalyticsApplicationInfo.appVersionName());
            properties.put("$app_build_number", AnalyticsApplicationInfo.appVersionCode());
            properties.put("$lib_version", AnalyticsApplicationInfo.libVersion());
            properties.put("user_agent", AnalyticsApplicationInfo.getUserAgent());
        } catch (JSONException e) {
            YMLogger.printStackTrace(e);
        }
    }

    public JSONObject properties() {
        JSONObject p = new JSONObject();

        try {
            p.put("$carrier", AnalyticsDeviceInfo.carrier());
            p.put("$network_type", NetworkUtils.networkType(Y.Context));
            p.put("$wifi", NetworkUtils.isWifi(Y.Context));
            p.put("$is_first_day", AnalyticsUserInfo.isFirstDay());
            p.put("$is_first_time", AnalyticsUserInfo.isFirstUseApp());
            // A new random UUID on every call, so each event built from these properties gets a
            // distinct message_id.
            p.put("message_id", AnalyticsDeviceInfo.UUID());
            p.put("$timezone_offset", AnalyticsDeviceInfo.getZoneOffset());

            if (delegate != null) {
                JSONObject d = delegate.properties();
                if (d != null) {
                    // Delegate extras are merged before the page fields and the static set below.
                    AnalyticJSONUtils.mergeJSONObject(d, p);
                }
            }

            // 当前Title
            p.put("$title", AnalyticsPathManager.getInstance().getTitle());
            // 当前URL
            p.put("$url", AnalyticsPathManager.getInstance().getUrl());
            // 上一页URL
            p.put("$referrer", AnalyticsPathManager.getInstance().getReferrerUrl());
            // 上一页Title
            p.put("$referrer_title", AnalyticsPathManager.getInstance().getReferrerTitle());

            // The static values from the constructor and anything added through set are merged
            // into the per-call object last.
            AnalyticJSONUtils.mergeJSONObject(properties, p);
        } catch (JSONException e) {
            YMLogger.printStackTrace(e);
        }

        return p;
    }

    /**
     * Adds keys to the stored static set, which every later properties() call includes; a null
     * argument is ignored. Analytics.migrate uses this to refresh identifiers and first-use flags.
     */
    public void set(JSONObject properties) {
        if (properties != null) {
            AnalyticJSONUtils.mergeJSONObject(properties, this.properties);
        }
    }
}
