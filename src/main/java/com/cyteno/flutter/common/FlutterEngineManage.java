/*
 * Starts a new FlutterEngine running a named Dart entrypoint from the default app bundle. The
 * engine is given a single string argument: the caller's parameters merged with app-wide config,
 * device, session and user state as one JSON object. The Map overload serializes through buildMap
 * and then calls the String overload. That overload parses the JSON back and runs buildMap again,
 * so on that path the shared values are read twice and the second read wins.
 */
package com.cyteno.flutter.common;

import android.content.Context;

import com.cyteno.flutter.splash.StartupInitializer;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFLocaleHelper;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.components.VerifyUtils;
import com.cyteno.yamiapp.chooseHouse.ChooseHouseInteractor;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;

import java.util.Arrays;
import java.util.Map;

public class FlutterEngineManage {

    public static FlutterEngine flutterEngine(Context context, String entrypoint, String params) {
        FlutterEngine engine = new FlutterEngine(context);
        // Keeps the default bundle path and replaces only the Dart function name, so entrypoint
        // must name a function the main bundle exposes as an entrypoint.
        DartExecutor.DartEntrypoint entry = new DartExecutor.DartEntrypoint(
                DartExecutor.DartEntrypoint.createDefault().pathToBundle,
                entrypoint
        );
        // The JSON string is the only element of the argument list the Dart entrypoint receives.
        engine.getDartExecutor().executeDartEntrypoint(entry, Arrays.asList(buildMap(GsonUtils.toMap(params))));
        return engine;
    }

    public static FlutterEngine flutterEngine(Context context, String entrypoint, Map<String, Object> map) {
        return flutterEngine(context, entrypoint, buildMap(map));
    }

    /**
     * 从信息流传至FLutter的附加值
     */
    private static String buildMap(Map<String, Object> args) {
        String zipcode = Y.Store.load("profile.ZipForDistrict", "");
        if (Validator.stringIsEmpty(zipcode)) {
            // Starts the default zip lookup, but the zipCode sent below is still the empty value
            // read above.
            ChooseHouseInteractor.getInstance().getDefaultUserSetZipcode();
        }
        args.put("yVersion", AFLocaleHelper.getVisionCode());
        args.put("baseUrl", Y.Config.getCMSServiceApiPath());
        args.put("cdnPath", Y.Config.getIMAGEServicePath());
        args.put("deviceId", AFLocaleHelper.getSensorAnonymousId());
        args.put("ymId", AFLocaleHelper.getVisitorId());
        args.put("h5Host", Y.Config.getH5ServicePath());
        args.put("userAgent", AFLocaleHelper.getUserAgent());
        args.put("networkType", AFLocaleHelper.getAPNType(UiUtils.getContext()));
        args.put("uploadBaseUrl", Y.Config.getNewUploadApiPath());
        args.put("logCollectBaseUrl", Y.Config.getLogcollectPath());

        args.put("token", Y.Auth.getUserData().getToken());
        args.put("cartBadge", Y.Store.load("cart_item_count", 0L));
        args.put("zipCode", zipcode);
        args.put("locale", LanguageUtils.languageInLocale());
        args.put("checkIfLoggedIn", VerifyUtils.isLogin());

        // Inverse of the stored Canada flag; with nothing stored the default false makes isUS
        // true.
        args.put("isUS", !Y.Store.load("current_country_is_canada", false));
        args.put("siteCode", AFLocaleHelper.getSiteCode());
        args.put("versionName", AFLocaleHelper.getAppVersionName(UiUtils.getContext()));
        args.put("sessionId", AFLocaleHelper.getMyUUID());
        // Both splash flags are static fields read at build time, so an engine only sees their
        // values at the moment it is created.
        args.put("isNeedShowSplash", StartupInitializer.isNeedShowSplash);
        args.put("isNeedUserPreference", StartupInitializer.isNeedUserPreference);
        return GsonUtils.toJson(args);
    }
}
