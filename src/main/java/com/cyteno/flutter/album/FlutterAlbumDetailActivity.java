/*
 * Flutter host page for an album's detail. It reports under the "cms_album" track name and starts
 * the album-detail entrypoint with the route's parameters plus a trackOrigin.
 */
package com.cyteno.flutter.album;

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
 * Album detail page. Reached through the "/home/FlutterAlbumDetailActivity" route; values already in "nativeParams" win over the
 * route's own extras.
 */
@Route(path = "/home/FlutterAlbumDetailActivity")
public class FlutterAlbumDetailActivity extends YMBFlutterActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTrackName("cms_album");
    }

    @Nullable
    @Override
    public FlutterEngine provideFlutterEngine(@NonNull Context context) {
        // "id" is the one key named for this page. The map must be modifiable because trackOrigin
        // may be added below.
        Map<String, Object> params = ExtraMap.routeParams(getIntent(), "id");
        // A trackOrigin from the caller is kept. Without one, the analytics tool's current origin
        // is used.
        if (!params.containsKey("trackOrigin")) {
            params.put("trackOrigin", AnalyticTools.getInstance(this).getTrackOrigin());
        }
        // The parent's engineId and engine are set before the engine is returned.
        engineId = FlutterEntrypoint.mainAlbumDetailPage;
        engine = FlutterEngineManage.flutterEngine(context, engineId, params);
        return engine;
    }
}
