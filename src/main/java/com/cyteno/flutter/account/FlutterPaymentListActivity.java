/*
 * Shows the Flutter payment-method list page, passing the intent's "nativeParams" map plus a
 * default trackOrigin to the engine. A selected card id given flat as "select_profile_id" is
 * rewrapped into the nested "selectedBankCard" shape before the engine is created.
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

/**
 * @ClassName: FlutterPaymentListActivity
 * @Description: 支付方式列表
 */
@Route(path = "/center/creditcard", extras = 1)
public class FlutterPaymentListActivity extends YMBFlutterActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTrackName("user_payment");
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
        // trackOrigin from AnalyticTools fills in only when the caller supplied none.
        if (!params.containsKey("trackOrigin")) {
            params.put("trackOrigin", AnalyticTools.getInstance(this).getTrackOrigin());
        }
        // For example, {"select_profile_id": 12} gains "selectedBankCard": {"profile_id": 12}; an
        // existing selectedBankCard is left as is, and select_profile_id stays in the map either
        // way.
        if (!params.containsKey("selectedBankCard") && params.containsKey("select_profile_id")) {
            Map<String, Object> selectBankCard = new HashMap<>();
            selectBankCard.put("profile_id", params.get("select_profile_id")) ;
            params.put("selectedBankCard", selectBankCard);
        }
        engineId = FlutterEntrypoint.mainPaymentList;
        engine = FlutterEngineManage.flutterEngine(context, engineId, params);
        return engine;
    }
}
