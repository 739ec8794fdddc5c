/*
 * Shows the Flutter profile page. Two flags routed in as intent extras, isUpdateName and
 * isInputInviteCode, are injected into fields. They are then copied into the engine params along
 * with the "nativeParams" map and a default trackOrigin.
 */
package com.cyteno.flutter.account;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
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

/**
 * @ClassName: FlutterProfileActivity
 * @Description: 个人信息页面
 */
@Route(path = "/center/profile", extras = 1)
public class FlutterProfileActivity extends YMBFlutterActivity {
    /**
     * Set to this activity in onCreate; inside provideFlutterEngine the parameter of the same name
     * hides it, so the engine is built with the context passed in.
     */
    private Context context;

    @Autowired
    boolean isInputInviteCode;

    @Autowired
    boolean isUpdateName;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // YMBFlutterActivity.onCreate already injected isUpdateName and isInputInviteCode before the
        // engine params read them; this repeat reads the same extras.
        ARouter.getInstance().inject(this);
        context = this;
        setTrackName("user_profile");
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
        if (!params.containsKey("trackOrigin")) {
            params.put("trackOrigin", AnalyticTools.getInstance(this).getTrackOrigin());
        }
        // Both flags are always written, overwriting same-named entries from nativeParams; when
        // their extras were absent, false is sent.
        params.put("isUpdateName", isUpdateName);
        params.put("isInputInviteCode", isInputInviteCode);
        engineId = FlutterEntrypoint.mainProfile;
        engine = FlutterEngineManage.flutterEngine(context, engineId, params);
        return engine;
    }
}
