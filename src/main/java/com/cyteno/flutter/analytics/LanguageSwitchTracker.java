/*
 * Reports a user's country/language switch as one click event, building a single property map and
 * sending it to Sensors, Mixpanel and Y.Analytics in turn. It also maps the stored country code to
 * a display name.
 */
package com.cyteno.flutter.analytics;

import android.content.Context;

import com.BrireNo.Service.MixpanelCollectUtils;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.baseenum.CountryType;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.service.store.ConstantSet;
import com.cyteno.yamiapp.common.SensorsDataUtils;

import java.util.HashMap;

public class LanguageSwitchTracker {

    private LanguageSwitchTracker() {
    }

    public static String getCurrentCountryName() {
        // The stored code is lower-cased before comparison, so "CA" and "ca" both give Canada, and
        // every other code, including the default, gives United States.
        if (Y.Store.load(ConstantSet.currentCountry, CountryType.defaultCountry()).toLowerCase().equals("ca")) {
            return "Canada";
        }
        return "United States";
    }

    public static void track(Context context, String afterLanguage, String beforeCountry, String afterCountry, String scene, String sourceFlag) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put(SensorClickKey.scene, scene);
        properties.put(SensorClickKey.click_note, "switch_country_language");
        // before_language is read at call time rather than passed in, so its value depends on
        // whether track runs before or after the new language is applied.
        properties.put("before_language", LanguageUtils.getSensorLanguage());
        properties.put("after_language", LanguageUtils.getFulLanguageWithI18n(afterLanguage));
        properties.put("before_country", beforeCountry);
        properties.put("after_country", afterCountry);
        properties.put(SensorClickKey.source_flag, sourceFlag);

        // Sensor
        SensorsDataUtils.getInstance(context).collectClick(properties);
        // Mixpanel
        MixpanelCollectUtils.getInstance(context).collectMapEvent(SensorTrackEvent.event_click, properties);
        Y.Analytics.trackMap(SensorTrackEvent.event_click, properties);
    }
}
