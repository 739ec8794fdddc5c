/*
 * Routed screen that opens the Flutter webContentPage entry point. provideFlutterEngine reads the
 * caller's nativeParams map, falling back to an empty map, and adds the injected url. It then
 * builds the engine through FlutterEngineManage and keeps it in the inherited engine field. The
 * caller's map is the only way to pass further parameters to the page.
 */
package com.cyteno.flutter;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.cyteno.flutter.common.ExtraMap;
import com.cyteno.flutter.common.FlutterEngineManage;
import com.cyteno.flutter.common.FlutterEntrypoint;
import com.cyteno.flutter.common.YMBFlutterActivity;

import io.flutter.embedding.engine.FlutterEngine;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/flutter/FlutterWebContentActivity")
public class FlutterWebcontentActivity extends YMBFlutterActivity implements LifecycleProvider<ActivityEvent> {


    @Autowired
    public String url;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // YMBFlutterActivity.onCreate already injected url from the route extras before super.onCreate
        // ran provideFlutterEngine; this repeat reads the same extras. Without extras url stays null
        // and is still put into the parameters.
        ARouter.getInstance().inject(FlutterWebcontentActivity.this);

        // Shares the keep_shopping tracking name with FlutterKeepShoppingActivity, so both screens
        // report under the same name.
        setTrackName("keep_shopping");
    }

    @Nullable
    @Override
    public FlutterEngine provideFlutterEngine(@NonNull Context context) {
        ExtraMap nativeParams;
        // From API 33 the class-checked overload is used, because the one-argument
        // getSerializableExtra is deprecated there. Older releases have only the one-argument form
        // and need the explicit cast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            nativeParams = getIntent().getSerializableExtra("nativeParams",ExtraMap.class);
        } else {
            nativeParams = (ExtraMap) getIntent().getSerializableExtra("nativeParams");
        }
        Map<String, Object> params = nativeParams == null ? new HashMap<String, Object>() : nativeParams.getMap();
        // Put after the caller's map is read, so the route's url overrides any url key the caller
        // supplied.
        params.put("url",url);
        engine = FlutterEngineManage.flutterEngine(this, FlutterEntrypoint.webContentPage, params);
        return engine;
    }
}
