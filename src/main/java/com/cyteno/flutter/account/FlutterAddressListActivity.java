/*
 * Routed screen at /center/address that runs the mainAddressList Flutter entry point. The caller's
 * nativeParams map is forwarded, with a trackOrigin added from AnalyticTools when the caller did
 * not send one. The entry point and engine are recorded in the inherited engineId and engine
 * fields.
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

@Route(extras = 1, path = "/center/address")
public class FlutterAddressListActivity extends YMBFlutterActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTrackName("user_address");
    }

    @Nullable
    @Override
    public FlutterEngine provideFlutterEngine(@NonNull Context context) {
        // An absent extra becomes an empty map on the next line. An extra that is not an ExtraMap
        // throws ClassCastException.
        ExtraMap nativeParams = (ExtraMap) getIntent().getSerializableExtra("nativeParams");
        Map<String, Object> params = nativeParams == null ? new HashMap<String, Object>() : nativeParams.getMap();
        // containsKey rather than a null check: a trackOrigin key sent with a null value counts as
        // present and stays null.
        if (!params.containsKey("trackOrigin")) {
            params.put("trackOrigin", AnalyticTools.getInstance(this).getTrackOrigin());
        }

        engineId = FlutterEntrypoint.mainAddressList;
        engine = FlutterEngineManage.flutterEngine(context, engineId, params);
        return engine;
    }
}
