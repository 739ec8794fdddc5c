/*
 * Hosts the Flutter "account security more" page in an activity opened through the router path.
 * When the embedding asks for an engine, provideFlutterEngine reads the serialized nativeParams
 * extra, or uses an empty map if the extra is absent. It lets setParams add a trackOrigin default,
 * then takes the engine for the account-security-more entry point from FlutterEngineManage. The
 * engine and its id are stored in inherited fields as well as returned. onCreate also resets the
 * track name and clears extra data held by SensorsDataUtils.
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
import com.cyteno.yamiapp.common.SensorsDataUtils;

import io.flutter.embedding.engine.FlutterEngine;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/center/flutter_account_security_more_activity", extras = 1)
public class FlutterAccountSecurityMoreActivity  extends YMBFlutterActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setTrackName("");
        SensorsDataUtils.getInstance(this).clearExtraMsg();
    }

    /**
     * Adds the current trackOrigin from AnalyticTools only when the caller did not pass one, so a
     * value in nativeParams wins. The map is edited in place, so it must be mutable.
     */
    private void setParams(Map<String, Object> params){
        if(!params.containsKey("trackOrigin")) {
            params.put("trackOrigin", AnalyticTools.getInstance(this).getTrackOrigin());
        }
    }

    @Nullable
    @Override
    public FlutterEngine provideFlutterEngine(@NonNull Context context) {
        ExtraMap map = (ExtraMap) getIntent().getSerializableExtra("nativeParams");
        Map<String,Object> params = null;
        // A missing extra gives an empty map, so setParams and the engine never receive null.
        if(map == null){
            params = new HashMap<>();
        } else {
            params = map.getMap();
        }
        setParams(params);
        this.engineId = FlutterEntrypoint.mainAccountSecurityMorePage;
        this.engine = FlutterEngineManage.flutterEngine(
                context,
                FlutterEntrypoint.mainAccountSecurityMorePage,
                params
        );
        return this.engine;
    }
}
