/*
 * Handles router action strings. The language-picker action opens a ChangeLanguagePopwindow, and
 * the chosen language is tracked for analytics and then applied through LanguageHelper.
 */
package com.cyteno.yamiapp.common.utils;

import android.content.Context;

import com.cyteno.flutter.analytics.AnalyticTools;
import com.cyteno.flutter.analytics.LanguageSwitchTracker;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.yamiapp.account.personal.ChangeLanguagePopwindow;
import com.cyteno.yamiapp.common.config.LanguageHelper;

import java.util.Map;

public class RouterActionUtils {

    /**
     * Returns true only for the target-language-choose-popup action and false for any other
     * string; action must not be null because equals is called on it.
     */
    public static boolean actionTo(Context context, String action) {
        if (action.equals("target-language-choose-popup")) {
            ChangeLanguagePopwindow fragment = new ChangeLanguagePopwindow(context,
                    language -> selectLanguage(context, language));
            fragment.showPopupWindow();
            return true;
        }
        return false;
    }

    private static void selectLanguage(Context context, String language) {
        String scene = "";
        Map<String, Object> analyticOriginBean = AnalyticTools.analyticOriginBean;
        // scene stays empty unless the analytics origin map holds that key; the current country
        // name is passed for both country arguments of the tracker.
        if (analyticOriginBean.containsKey("scene")) {
            scene = Converter.objectToString(analyticOriginBean.get("scene"));
        }
        String currentCountryName = LanguageSwitchTracker.getCurrentCountryName();
        LanguageSwitchTracker.track(context, language, currentCountryName, currentCountryName, scene, "cms_notice");
        LanguageHelper.getInstance().userSelectLanguage(context, language, 0);
    }
}
