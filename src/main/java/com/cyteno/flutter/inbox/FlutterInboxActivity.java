/*
 * Shows the inbox Flutter page. start packs an ExtraMap into the intent; provideFlutterEngine
 * unpacks it, adds a trackOrigin from AnalyticTools when the key is missing, and starts an engine
 * at the mainInbox entry point.
 */
package com.cyteno.flutter.inbox;

import android.content.Context;
import android.content.Intent;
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

@Route(path = "/center/message", extras = 1)
public class FlutterInboxActivity extends YMBFlutterActivity {
  public static void start(Context context, ExtraMap paramsMap) {
    Intent intent = new Intent(context, FlutterInboxActivity.class);
    intent.putExtra("nativeParams", paramsMap);
    context.startActivity(intent);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTrackName("user_message");
  }

  @Nullable
  @Override
  public FlutterEngine provideFlutterEngine(@NonNull Context context) {
    ExtraMap extraMap = (ExtraMap) getIntent().getSerializableExtra("nativeParams");
    // A missing "nativeParams" extra yields an empty map, which then holds only trackOrigin.
    Map<String, Object> params = extraMap == null ? new HashMap<>() : extraMap.getMap();
    // containsKey is true even for a null value, so a caller-supplied null trackOrigin is kept as
    // is.
    if (!params.containsKey("trackOrigin")) {
      String trackOrigin = AnalyticTools.getInstance(this).getTrackOrigin();
      params.put("trackOrigin", trackOrigin);
    }

    engineId = FlutterEntrypoint.mainInbox;
    return engine = FlutterEngineManage.flutterEngine(context, engineId, params);
  }
}
