/*
 * Routed screen that runs the mainContactUs Flutter entry point. provideFlutterEngine copies the
 * caller's nativeParams entries into the parameters and fills trackOrigin from AnalyticTools only
 * when the caller omitted that key. It records both engineId and engine in inherited fields.
 * onCreate then runs ButterKnife binding and ARouter injection after the base setup.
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

@Route(path = "/center/flutter_contact_us_activity")
public class FlutterContactUsActivity extends YMBFlutterActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(FlutterContactUsActivity.this);
        ARouter.getInstance().inject(FlutterContactUsActivity.this);
    }

    @Nullable
    @Override
    public FlutterEngine provideFlutterEngine(@NonNull Context context) {
        // Null when the extra is absent, in which case an empty map is used. Any other
        // Serializable type fails the cast.
        ExtraMap nativeParams = (ExtraMap) getIntent().getSerializableExtra("nativeParams");
        Map<String, Object> params = nativeParams == null ? new HashMap<String, Object>() : nativeParams.getMap();
        // A caller-supplied trackOrigin always wins, even a null one, because only the key's
        // presence is checked.
        if (!params.containsKey("trackOrigin")) {
            params.put("trackOrigin", AnalyticTools.getInstance(this).getTrackOrigin());
        }
        engineId = FlutterEntrypoint.mainContactUs;
        engine = FlutterEngineManage.flutterEngine(context, engineId, params);
        return engine;
    }
}
