/*
 * Shows the Flutter order-result page. Callers launch it with start, which puts an ExtraMap under
 * the nativeParams extra. provideFlutterEngine later reads that extra back and hands its map to
 * FlutterEngineManage for the order-result entry point, or an empty map when the extra is absent.
 */
package com.cyteno.flutter.checkout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyteno.flutter.common.ExtraMap;
import com.cyteno.flutter.common.FlutterEngineManage;
import com.cyteno.flutter.common.FlutterEntrypoint;
import com.cyteno.flutter.common.YMBFlutterActivity;

import io.flutter.embedding.engine.FlutterEngine;

import java.util.HashMap;
import java.util.Map;

public class FlutterCheckoutResultActivity extends YMBFlutterActivity {
    public static void start(Context context, ExtraMap map){
        Intent intent = new Intent(context, FlutterCheckoutResultActivity.class);
        intent.putExtra("nativeParams", map);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setTrackName("cart_purchase");
    }

    @Nullable
    @Override
    public FlutterEngine provideFlutterEngine(@NonNull Context context) {
        ExtraMap map = (ExtraMap) getIntent().getSerializableExtra("nativeParams");
        Map<String,Object> params = null;
        if(map == null){
            params = new HashMap<>();
        } else {
            params = map.getMap();
        }
        // Unlike the other screens, this one adds no trackOrigin and sets no engineId. It passes
        // the activity itself as the context, not the context argument.
        this.engine = FlutterEngineManage.flutterEngine(
                this,
                FlutterEntrypoint.mainOrderResult,
                params
        );
        return this.engine;
    }
}
