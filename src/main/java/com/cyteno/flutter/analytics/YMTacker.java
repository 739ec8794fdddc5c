/*
 * Reports splash-screen interactions (banner click, banner exposure and skip click) by filling a
 * JSONObject with a note, scene, link and splash id and passing it unchanged to the Sensors SDK,
 * YMApp.mixpanel and Y.Analytics in that order. All puts finish before any track call, so the
 * three sinks see the same properties.
 */
package com.cyteno.flutter.analytics;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.cyteno.linden.core.Y;
import com.cyteno.yamiapp.YMApp;

import org.json.JSONException;
import org.json.JSONObject;

public class YMTacker {


    public static void trackSplashBannerClick(String scene, String link, String splashId) {
        try {
            JSONObject properties = new JSONObject();
            properties.put(SensorClickKey.click_note, "splash_banner_click");
            properties.put(SensorClickKey.scene, scene);
            properties.put("link", link);
            properties.put("splash_id", splashId);
            // sensor
            SensorsDataAPI.sharedInstance().track(SensorTrackEvent.event_click, properties);
            YMApp.mixpanel.track(SensorTrackEvent.event_click, properties);
            Y.Analytics.track(SensorTrackEvent.event_click, properties);
        } catch (JSONException e) {

        }
    }

    public static void trackSplashBannerExposure(String scene, String link, String splashId) {
        try {
            JSONObject properties = new JSONObject();
            // Exposure uses the literal key "exposure_note" where the click methods use
            // click_note.
            properties.put("exposure_note", "splash_banner_exposure");
            properties.put(SensorClickKey.scene, scene);
            properties.put("link", link);
            properties.put("splash_id", splashId);
            // sensor
            SensorsDataAPI.sharedInstance().track(SensorTrackEvent.event_exposure, properties);
            YMApp.mixpanel.track(SensorTrackEvent.event_exposure, properties);
            Y.Analytics.track(SensorTrackEvent.event_exposure, properties);
        } catch (JSONException e) {

        }
    }

    public static void trackSplashSkipClick(String scene, String link, String splashId) {
        try {
            JSONObject properties = new JSONObject();
            // Shares event_click with trackSplashBannerClick; only this click_note tells the two
            // apart.
            properties.put(SensorClickKey.click_note, "app_first-screen.skipping");
            properties.put(SensorClickKey.scene, scene);
            properties.put("link", link);
            properties.put("splash_id", splashId);
            SensorsDataAPI.sharedInstance().track(SensorTrackEvent.event_click, properties);
            YMApp.mixpanel.track(SensorTrackEvent.event_click, properties);
            Y.Analytics.track(SensorTrackEvent.event_click, properties);
        } catch (JSONException e) {

        }

    }

}
