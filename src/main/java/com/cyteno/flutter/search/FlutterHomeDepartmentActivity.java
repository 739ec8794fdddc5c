/*
 * Opens a Flutter channel page for a department path, which serves both as an analytics name and
 * as an engine parameter. The path can come as a route extra or inside the caller's "nativeParams"
 * map. For the track name the map entry wins. The route value is added to the engine map only when
 * the map lacks "path".
 */
package com.cyteno.flutter.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyteno.flutter.analytics.AnalyticTools;
import com.cyteno.flutter.common.ExtraMap;
import com.cyteno.flutter.common.FlutterEngineManage;
import com.cyteno.flutter.common.FlutterEntrypoint;
import com.cyteno.flutter.common.YMBFlutterActivity;
import com.cyteno.linden.library.components.Validator;

import io.flutter.embedding.engine.FlutterEngine;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/home/department")
public class FlutterHomeDepartmentActivity extends YMBFlutterActivity {
    @Autowired(name = "path")
    public String path;

    public static void start(Context context, ExtraMap extraMap){
        Intent intent = new Intent(context,FlutterHomeDepartmentActivity.class);
        intent.putExtra("nativeParams",extraMap);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExtraMap nativeParams = (ExtraMap) getIntent().getSerializableExtra("nativeParams");
        // Example: route path "snacks" with map path "drinks" gives "cms_channel.drinks". With
        // neither, path is null and the concatenation gives "cms_channel.null".
        String trackName = path;
        if(nativeParams !=null && nativeParams.getMap() != null && nativeParams.getMap().containsKey("path")){
            trackName = nativeParams.getMap().get("path").toString();
        }
        super.setTrackName("cms_channel."+trackName);
    }

    @Nullable
    @Override
    public FlutterEngine provideFlutterEngine(@NonNull Context context) {
        ExtraMap nativeParams = (ExtraMap) getIntent().getSerializableExtra("nativeParams");
        Map nativeParamsMap = nativeParams == null ? new HashMap():nativeParams.getMap();
        // A null or empty path is not put, so the engine sees no "path" key rather than an empty
        // one.
        if(!Validator.stringIsEmpty(path) && !nativeParamsMap.containsKey("path")){
            nativeParamsMap.put("path",path);
        }

        // An origin passed by the caller is kept; otherwise the analytics default is used.
        if (!nativeParamsMap.containsKey("trackOrigin")) {
            nativeParamsMap.put("trackOrigin", AnalyticTools.getInstance(this).getTrackOrigin());
        }

        // engineId and engine are inherited fields; the engine is stored as well as returned.
        engineId = FlutterEntrypoint.mainHomeDepartment;
        engine = FlutterEngineManage.flutterEngine(context,engineId,nativeParamsMap);
        return engine;
    }
}
