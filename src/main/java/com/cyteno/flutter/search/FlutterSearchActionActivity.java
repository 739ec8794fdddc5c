/*
 * Opens the Flutter search page with the caller's "nativeParams" map and adds only a tracking
 * origin. This class has no route annotation or injected fields, so start() is its entry point
 * here. When no map was passed, an empty map obtained through a new ExtraMap wrapper is used.
 */
package com.cyteno.flutter.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyteno.flutter.analytics.AnalyticTools;
import com.cyteno.flutter.common.ExtraMap;
import com.cyteno.flutter.common.FlutterEngineManage;
import com.cyteno.flutter.common.FlutterEntrypoint;
import com.cyteno.flutter.common.YMBFlutterActivity;

import io.flutter.embedding.engine.FlutterEngine;

import java.util.HashMap;
import java.util.Map;

public class FlutterSearchActionActivity extends YMBFlutterActivity {

    public static void start(Context context, ExtraMap extraMap){
        Intent intent = new Intent(context,FlutterSearchActionActivity.class);
        intent.putExtra("nativeParams",extraMap);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The track name is the same for every search launch.
        super.setTrackName("item_search.main");
    }

    @Nullable
    @Override
    public FlutterEngine provideFlutterEngine(@NonNull Context context) {
        ExtraMap nativeParams = (ExtraMap) getIntent().getSerializableExtra("nativeParams");
        Map nativeParamsMap = nativeParams == null ? new ExtraMap(new HashMap<>()).getMap():nativeParams.getMap();
        // An origin passed by the caller is kept; otherwise the analytics default is used.
        if (!nativeParamsMap.containsKey("trackOrigin")) {
            nativeParamsMap.put("trackOrigin", AnalyticTools.getInstance(this).getTrackOrigin());
        }
        if (!nativeParamsMap.containsKey("trackOrigin")) {
            nativeParamsMap.put("trackOrigin", AnalyticTools.getInstance(this).getTrackOrigin());
        }
        // engineId and engine are inherited fields, assigned before return so the base activity
        // holds the same engine this method returns.
        engineId = FlutterEntrypoint.mainSearchAction;
        engine = FlutterEngineManage.flutterEngine(context,engineId,nativeParamsMap);
        return engine;
    }
}
