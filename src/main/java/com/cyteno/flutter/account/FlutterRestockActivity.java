/*
 * Shows the Flutter back-in-stock reminder page. The engine is created from the intent's
 * "nativeParams" map plus a default trackOrigin. Each onResume pushes the current notification
 * on/off state to Flutter through the inherited callFlutterChannel.
 */
package com.cyteno.flutter.account;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyteno.flutter.analytics.AnalyticTools;
import com.cyteno.flutter.common.CallFlutterChannel;
import com.cyteno.flutter.common.ExtraMap;
import com.cyteno.flutter.common.FlutterEngineManage;
import com.cyteno.flutter.common.FlutterEntrypoint;
import com.cyteno.flutter.common.YMBFlutterActivity;

import io.flutter.embedding.engine.FlutterEngine;

import java.util.HashMap;
import java.util.Map;

/**
 * @ClassName: FlutterRestockActivity
 * @Description: 到货提醒
 */
@Route(path = "/center/remind", extras = 1)
public class FlutterRestockActivity extends YMBFlutterActivity {

    /**
     * Adds nothing to the base onCreate, so all setup comes from YMBFlutterActivity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //每次回到页面时, 再次调用flutter去设置一次通知开关状态
        CallFlutterChannel.setIfEnableNotifications(callFlutterChannel);
    }

    @Nullable
    @Override
    public FlutterEngine provideFlutterEngine(@NonNull Context context) {
        ExtraMap extraMap = (ExtraMap) getIntent().getSerializableExtra("nativeParams");
        Map<String, Object> params;
        if (extraMap == null) {
            params = new HashMap<>();
        } else {
            params = extraMap.getMap();
        }
        // trackOrigin is added only when the caller's map lacks one, so a caller-supplied origin
        // is kept.
        if (!params.containsKey("trackOrigin")) {
            params.put("trackOrigin", AnalyticTools.getInstance(this).getTrackOrigin());
        }
        engineId = FlutterEntrypoint.mainRestock;
        engine = FlutterEngineManage.flutterEngine(context, engineId, params);
        return engine;
    }
}
