/*
 * Shows the Flutter sign-in page and, on creation, logs that sign-in was opened from another page.
 * onCreate injects sourceType, picks the previous scene from AnalyticTools and sends one
 * "event_click" map to three analytics calls. provideFlutterEngine then builds the engine from the
 * intent's "nativeParams" map with a stored invite code and a default trackOrigin.
 */
package com.cyteno.flutter.account;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.BrireNo.Service.MixpanelCollectUtils;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cyteno.flutter.analytics.AnalyticTools;
import com.cyteno.flutter.common.ExtraMap;
import com.cyteno.flutter.common.FlutterEngineManage;
import com.cyteno.flutter.common.FlutterEntrypoint;
import com.cyteno.flutter.common.YMBFlutterActivity;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.yamiapp.common.SensorsDataUtils;

import io.flutter.embedding.engine.FlutterEngine;

import java.util.HashMap;
import java.util.Map;

/**
 * @ClassName: FlutterSignActivity
 */
@Route(path = "/center/flutter_account_sign_activity")
public class FlutterSignActivity extends YMBFlutterActivity {

    @Autowired(name = "source_type")
    String sourceType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTrackName("user.login");
        ARouter.getInstance().inject(this);
        SensorsDataUtils.getInstance(this).clearExtraMsg();
        // lastPageName is preferred and flutterActivePage is the fallback; for example an empty
        // lastPageName and a flutterActivePage of "home" give scene "home".
        String scene = AnalyticTools.getInstance(this).lastPageName;
        if (Validator.stringIsEmpty(scene)) {
            scene = AnalyticTools.getInstance(this).flutterActivePage;
        }
        // Nothing is logged when no scene is known or when it is "user.login" in any letter case,
        // such as "USER.LOGIN".
        if (!Validator.stringIsEmpty(scene) && !("user.login".equalsIgnoreCase(scene))) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("click_note", "sign_in");
            map.put("source_flag", "full_screen");
            map.put("scene", scene);
            // source_type joins the map only when the injected "source_type" extra was non-empty.
            if (!Validator.stringIsEmpty(sourceType)) {
                map.put("source_type", sourceType);
            }
            MixpanelCollectUtils.getInstance(this).collectMapEvent("event_click", map);
            SensorsDataUtils.getInstance(this).collectClick(map);
            Y.Analytics.trackMap("event_click", map);
        }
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
        // The invite code saved under "friend_invite_code", or an empty string, always overwrites
        // any inviteCode in nativeParams.
        params.put("inviteCode", Y.Store.load("friend_invite_code", ""));
        setParams(params);
        engineId = FlutterEntrypoint.mainSignPage;
        engine = FlutterEngineManage.flutterEngine(context, engineId, params);
        return engine;
    }

    private void setParams(Map<String, Object> params) {
        if (!params.containsKey("trackOrigin")) {
            params.put("trackOrigin", AnalyticTools.getInstance(this).getTrackOrigin());
        }
    }
}
