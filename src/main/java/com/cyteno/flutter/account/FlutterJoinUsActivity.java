/*
 * Routed screen at /account/joinYami that runs the mainJoinYami Flutter entry point with the
 * caller's nativeParams map. trackOrigin is added from AnalyticTools when absent, and the engine
 * and entry point are kept in inherited fields. onCreate only delegates to the base class.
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

import java.util.HashMap;
import java.util.Map;

@Route(path = "/account/joinYami")
public class FlutterJoinUsActivity extends YMBFlutterActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public FlutterEngine provideFlutterEngine(@NonNull Context context) {
        // A missing extra leads to an empty map. An extra that is not an ExtraMap throws here.
        ExtraMap nativeParams = (ExtraMap) getIntent().getSerializableExtra("nativeParams");
        Map<String, Object> params = nativeParams == null ? new HashMap<String, Object>() : nativeParams.getMap();
        // An existing trackOrigin key is never replaced, even when its value is null.
        if (!params.containsKey("trackOrigin")) {
            params.put("trackOrigin", AnalyticTools.getInstance(this).getTrackOrigin());
        }
        engineId = FlutterEntrypoint.mainJoinYami;
        engine = FlutterEngineManage.flutterEngine(context, engineId, params);
        return engine;
    }
}
