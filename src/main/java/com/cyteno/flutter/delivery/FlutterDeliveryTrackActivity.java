/*
 * Shows the delivery tracking Flutter page for one order. provideFlutterEngine reads an optional
 * serializable ExtraMap passed as nativeParams and adds the order id, track number, item numbers
 * and a track origin to it. It then asks FlutterEngineManage for the engine keyed by the delivery
 * track entrypoint and keeps the id and engine in inherited fields. The values sent are whatever
 * the autowired fields hold when the engine is requested.
 */
package com.cyteno.flutter.delivery;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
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

@Route(path = "/center/flutter_delivery_track_activity", extras = 1)
public class FlutterDeliveryTrackActivity extends YMBFlutterActivity {

    @Autowired
    long order_id;

    @Autowired
    String track_no;

    @Autowired
    String item_numbers;


    @Nullable
    @Override
    public FlutterEngine provideFlutterEngine(@NonNull Context context) {
        // A missing nativeParams extra gives null, which is replaced by an empty map so setParams
        // can always add to it.
        ExtraMap extraMap = (ExtraMap) getIntent().getSerializableExtra("nativeParams");

        Map<String,Object> params = extraMap == null ? new HashMap<>() : extraMap.getMap();
        setParams(params);

        this.engineId = FlutterEntrypoint.mainDeliveryTrackPage;
        engine = FlutterEngineManage.flutterEngine(context, engineId, params);

        return engine;
    }

    private void setParams(Map<String,Object> params){

        // A trackOrigin already supplied by the caller wins; AnalyticTools is consulted only when
        // the key is absent.
        if(!params.containsKey("trackOrigin")){
            String trackOrigin = AnalyticTools.getInstance(this).getTrackOrigin();
            params.put("trackOrigin",trackOrigin);
        }
        params.put("orderId",order_id);
        params.put("trackNumber",track_no);
        params.put("youMayLikeItemNumbers",item_numbers);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTrackName("user_order.detail.tracking");
        SensorsDataUtils.getInstance(this).clearExtraMsg();

    }

}
