/*
 * Routed screen at /center/flutter_feedback_activity that runs the mainFeedback Flutter entry
 * point. provideFlutterEngine merges a trackOrigin from AnalyticTools into the caller's
 * nativeParams map only when the key is absent. It records engineId and engine in inherited
 * fields. onCreate performs ButterKnife binding and ARouter injection after the base setup.
 */
package com.cyteno.flutter.account;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cyteno.flutter.analytics.AnalyticTools;
import com.cyteno.flutter.common.ExtraMap;
import com.cyteno.flutter.common.FlutterEngineManage;
import com.cyteno.flutter.common.FlutterEntrypoint;
import com.cyteno.flutter.common.YMBFlutterActivity;

import io.flutter.embedding.engine.FlutterEngine;

import java.util.HashMap;
import java.util.Map;

@Route(extras = 1, path = "/center/flutter_feedback_activity")
public class FlutterFeedbackActivity extends YMBFlutterActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
    }

    @Nullable
    @Override
    public FlutterEngine provideFlutterEngine(@NonNull Context context) {
        // Null without the extra, giving an empty map. A different Serializable type throws
        // ClassCastException.
        ExtraMap nativeParams = (ExtraMap) getIntent().getSerializableExtra("nativeParams");
        Map<String,Object> params = nativeParams == null ? new HashMap<String, Object>() : nativeParams.getMap();
        // Checks for the key, not its value, so a caller can pass trackOrigin as null and it stays
        // null.
        if (!params.containsKey("trackOrigin")) {
            params.put("trackOrigin", AnalyticTools.getInstance(this).getTrackOrigin());
        }
        engineId = FlutterEntrypoint.mainFeedback;
        engine = FlutterEngineManage.flutterEngine(context, engineId, params);
        return engine;
    }
}
