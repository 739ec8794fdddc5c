/*
 * Flutter host page that binds a third-party sign-in. It builds the route's parameters, adds a
 * trackOrigin when none was passed, and starts the engine for the sign-with-third-bind entrypoint
 * under the "user.login" track name.
 */
package com.cyteno.flutter.account;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyteno.flutter.analytics.AnalyticTools;
import com.cyteno.flutter.common.ExtraMap;
import com.cyteno.flutter.common.FlutterEngineManage;
import com.cyteno.flutter.common.FlutterEntrypoint;
import com.cyteno.flutter.common.YMBFlutterActivity;

import io.flutter.embedding.engine.FlutterEngine;

import java.util.Map;

/**
 * After a third-party sign-in, binds it to an existing account. Reached through the "/center/flutter_account_sign_with_third_bind_activity" route; values already in "nativeParams" win over the
 * route's own extras.
 */
@Route(path = "/center/flutter_account_sign_with_third_bind_activity")
public class FlutterSignWithThirdBindActivity extends YMBFlutterActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTrackName("user.login");
    }

    @Nullable
    @Override
    public FlutterEngine provideFlutterEngine(@NonNull Context context) {
        // The map is changed below when trackOrigin is added, so routeParams must return a
        // modifiable map. "originParams" is the only key named for this page.
        Map<String, Object> params = ExtraMap.routeParams(getIntent(), "originParams");
        // A trackOrigin passed in by the caller is kept. Only when it is absent does the page fall
        // back to the analytics tool's current origin.
        if (!params.containsKey("trackOrigin")) {
            params.put("trackOrigin", AnalyticTools.getInstance(this).getTrackOrigin());
        }
        // engineId and engine are fields of the parent class. Both are set before the engine is
        // returned.
        engineId = FlutterEntrypoint.mainSignWithThirdBindPage;
        engine = FlutterEngineManage.flutterEngine(context, engineId, params);
        return engine;
    }
}
