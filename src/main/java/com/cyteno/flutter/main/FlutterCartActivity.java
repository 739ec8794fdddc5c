/*
 * Shows the cart Flutter page. It passes the ExtraMap from "nativeParams" to an engine at the
 * fullCart entry point without adding any keys, unlike the inbox and goods pages.
 */
package com.cyteno.flutter.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cyteno.flutter.common.ExtraMap;
import com.cyteno.flutter.common.FlutterEngineManage;
import com.cyteno.flutter.common.FlutterEntrypoint;
import com.cyteno.flutter.common.YMBFlutterActivity;

import io.flutter.embedding.engine.FlutterEngine;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/order/cart")
public class FlutterCartActivity extends YMBFlutterActivity  {
  public static void start(Context context, ExtraMap paramsMap) {
    Intent intent = new Intent(context, FlutterCartActivity.class);
    intent.putExtra("nativeParams", paramsMap);
    context.startActivity(intent);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTrackName("cart_main");
    // YMBFlutterActivity.onCreate already injected the route extras before super.onCreate ran
    // provideFlutterEngine; this repeat reads the same extras.
    ARouter.getInstance().inject(this);
  }

  @Nullable
  @Override
  public FlutterEngine provideFlutterEngine(@NonNull Context context) {
    ExtraMap extraMap = (ExtraMap) getIntent().getSerializableExtra("nativeParams");
    // A missing "nativeParams" extra gives the engine an empty parameter map.
    Map<String, Object> params = extraMap == null ? new HashMap<>() : extraMap.getMap();
    engineId = FlutterEntrypoint.fullCart;
    return engine = FlutterEngineManage.flutterEngine(context, engineId, params);
  }
}
