/*
 * Shows the package-level delivery tracking Flutter page. provideFlutterEngine takes the map from
 * the optional nativeParams ExtraMap, or a new empty one, and adds the order id, track number and
 * a track origin. It then gets an engine from FlutterEngineManage under the delivery track package
 * entrypoint and keeps its id and the engine in inherited fields. onCreate sets the analytics
 * track name and clears extra messages held by SensorsDataUtils.
 */
package com.cyteno.flutter.delivery;

import android.content.Context;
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
import com.cyteno.yamiapp.common.SensorsDataUtils;

import io.flutter.embedding.engine.FlutterEngine;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/center/flutter_delivery_track_package_activity", extras = 1)
public class FlutterDeliveryTrackPackageActivity extends YMBFlutterActivity {

    @Autowired
    long order_id;

    @Autowired
    String track_no;

    @Nullable
    @Override
    public FlutterEngine provideFlutterEngine(@NonNull Context context) {
        ExtraMap extraMap = (ExtraMap) getIntent().getSerializableExtra("nativeParams");
        Map<String, Object> params = extraMap == null ? new HashMap<>() : extraMap.getMap();
        setParams(params);

        this.engineId = FlutterEntrypoint.mainDeliveryTrackPackagePage;
        engine = FlutterEngineManage.flutterEngine(context, engineId, params);
        return engine;
    }

    private void setParams(Map<String, Object> params) {
        // A caller-supplied trackOrigin is kept; AnalyticTools is consulted only when the key is
        // missing.
        if (!params.containsKey("trackOrigin")) {
            String trackOrigin = AnalyticTools.getInstance(this).getTrackOrigin();
            params.put("trackOrigin", trackOrigin);
        }
        // orderId and trackNumber are always written, so any values nativeParams already held
        // under these keys are replaced.
        params.put("orderId", order_id);
        params.put("trackNumber", track_no);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTrackName("user_order.detail.tracking");
        SensorsDataUtils.getInstance(this).clearExtraMsg();

    }
}
