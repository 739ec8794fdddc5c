/*
 * Shows the Flutter brands aggregation page and passes a category, region and search text to its
 * engine. provideFlutterEngine writes the three injected values without checking the map first.
 * They replace any same-named keys in the caller's "nativeParams" map, even when the values are
 * null.
 */
package com.cyteno.flutter.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyteno.flutter.common.ExtraMap;
import com.cyteno.flutter.common.FlutterEngineManage;
import com.cyteno.flutter.common.FlutterEntrypoint;
import com.cyteno.flutter.common.YMBFlutterActivity;

import io.flutter.embedding.engine.FlutterEngine;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/cn/brands")
public class FlutterBrandsAggregationActivity extends YMBFlutterActivity {

    /**
     * Only "nativeParams" is sent, so the injected fields stay null. provideFlutterEngine then
     * writes null over any categoryId, regionId or searchText the caller's map carried.
     */
    public static void start(Context context, ExtraMap extraMap){
        Intent intent = new Intent(context, FlutterBrandsAggregationActivity.class);
        intent.putExtra("nativeParams",extraMap);
        context.startActivity(intent);
    }

    @Autowired(name = "cat_id")
    String categoryId;

    @Autowired(name = "region_id")
    String regionId;

    @Autowired(name = "search_text")
    String searchText;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The track name is fixed for every launch.
        super.setTrackName("brand_agg");
    }

    @Nullable
    @Override
    public FlutterEngine provideFlutterEngine(@NonNull Context context) {
        // engineId and engine are inherited fields; the engine built here is both stored and
        // returned.
        engineId = FlutterEntrypoint.mainBrandsAgg;
        ExtraMap nativeParams = (ExtraMap) getIntent().getSerializableExtra("nativeParams");
        Map nativeParamsMap = nativeParams == null ? new HashMap():nativeParams.getMap();
        nativeParamsMap.put("categoryId",categoryId);
        nativeParamsMap.put("regionId",regionId);
        nativeParamsMap.put("searchText",searchText);
        engine = FlutterEngineManage.flutterEngine(context,engineId,nativeParamsMap);
        return engine;
    }
}
