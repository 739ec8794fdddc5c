/*
 * Routed screen at /center/favorite that runs the mainFavorite Flutter entry point. It forwards
 * the caller's nativeParams map and adds trackOrigin from AnalyticTools when that key is missing.
 * Its onCreate adds nothing beyond the base class, so it sets no tracking name and performs no
 * injection.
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

@Route(extras = 1, path = "/center/favorite")
public class FlutterFavoriteActivity extends YMBFlutterActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public FlutterEngine provideFlutterEngine(@NonNull Context context) {
        // An absent extra gives the empty-map fallback. An extra of another type throws on this
        // cast.
        ExtraMap nativeParams = (ExtraMap) getIntent().getSerializableExtra("nativeParams");
        Map<String, Object> params = nativeParams == null ? new HashMap<String, Object>() : nativeParams.getMap();
        // Key presence decides: an explicit null trackOrigin from the caller is kept.
        if (!params.containsKey("trackOrigin")) {
            params.put("trackOrigin", AnalyticTools.getInstance(this).getTrackOrigin());
        }

        engineId = FlutterEntrypoint.mainFavorite;
        engine = FlutterEngineManage.flutterEngine(context, engineId, params);
        return engine;
    }
}
