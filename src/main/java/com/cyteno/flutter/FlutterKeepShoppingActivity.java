/*
 * Routed screen at /user/keepShopping that runs the Flutter keepShopping entry point.
 * provideFlutterEngine starts from the caller's nativeParams map, or an empty map when that extra
 * is absent. It then adds the route's id and title, stores the built engine in the inherited
 * engine field, and returns it. Because id and title are put last, they replace any keys with the
 * same names that the caller sent, even when their own values are null.
 */
package com.cyteno.flutter;

import android.content.Context;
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

@Route(path = "/user/keepShopping")
public class FlutterKeepShoppingActivity extends YMBFlutterActivity implements LifecycleProvider<ActivityEvent> {
    /**
     * Filled by ARouter injection from the route extra named id. It is put into the Flutter
     * parameters unchanged, null included.
     */
    @Autowired
    public String id;
    @Autowired
    public String title;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // YMBFlutterActivity.onCreate already injected id and title before super.onCreate built the
        // engine; this repeat reads the same extras. Fields stay null when no extras exist.
        ARouter.getInstance().inject(FlutterKeepShoppingActivity.this);

        setTrackName("keep_shopping");
    }

    @Nullable
    @Override
    public FlutterEngine provideFlutterEngine(@NonNull Context context) {
        // An absent extra gives null, which is handled on the next line. An extra of any other
        // Serializable type throws ClassCastException here.
        ExtraMap nativeParams = (ExtraMap) getIntent().getSerializableExtra("nativeParams");

        Map<String, Object> params = nativeParams == null ? new HashMap<String, Object>() : nativeParams.getMap();
        params.put("id",id);
        params.put("title",title);
        // Kept in the inherited engine field as well as returned, so the same instance is
        // reachable after creation.
        engine = FlutterEngineManage.flutterEngine(this, FlutterEntrypoint.keepShopping, params);
        return engine;
    }
}
