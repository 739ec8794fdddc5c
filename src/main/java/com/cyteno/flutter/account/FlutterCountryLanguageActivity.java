/*
 * Routed screen that runs the mainCountryLanguage Flutter entry point. The caller's nativeParams
 * map is used as the parameter set, or an empty map without that extra. trackOrigin is added from
 * AnalyticTools when missing. Unlike its sibling screens, this one stores only engine and leaves
 * engineId unassigned.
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

@Route(path = "/center/flutter_country_language_activity")
public class FlutterCountryLanguageActivity extends YMBFlutterActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
    }

    @Nullable
    @Override
    public FlutterEngine provideFlutterEngine(@NonNull Context context) {
        // A missing extra yields null and the empty-map fallback. A non-ExtraMap value throws
        // ClassCastException.
        ExtraMap nativeParams = (ExtraMap) getIntent().getSerializableExtra("nativeParams");
        Map<String, Object> params = nativeParams == null ? new HashMap<String, Object>() : nativeParams.getMap();
        // Only an absent key triggers the lookup; a key present with a null value is left as null.
        if (!params.containsKey("trackOrigin")) {
            params.put("trackOrigin", AnalyticTools.getInstance(this).getTrackOrigin());
        }
        // The entry point is passed directly instead of through engineId.
        engine = FlutterEngineManage.flutterEngine(context,FlutterEntrypoint.mainCountryLanguage,params);
        return engine;
    }
}
