/*
 * Shows a Flutter screen as a bottom-sheet activity. showBottomSheet packs an entry point, an
 * optional height in dp and the whole data map as JSON into an intent. onCreate reads these back,
 * gets an engine from FlutterEngineManage, wires three method channels to it and attaches a
 * FlutterView sized to that height. The container is shown, and the outgoing channel handed to
 * CallFlutterChannel, only once the first Flutter frame has rendered. Lifecycle callbacks go to
 * the engine's lifecycle channel, and activity results go to FlutterChannelCallback.
 */
package com.cyteno.flutter.common;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.transition.Slide;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.cyteno.flutter.analytics.AnalyticsChannel;
import com.cyteno.linden.library.components.GsonUtils;

import io.flutter.embedding.android.FlutterView;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.renderer.FlutterUiDisplayListener;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.reactivex.annotations.NonNull;

import java.util.Map;

public class YMBFlutterBottomSheet extends AppCompatActivity {

  private static final String NATIVE_METHOD_CHANNEL = "com.cyteno.flutter/call_native_method_channel";
  private static final String ROUTER_METHOD_CHANNEL = "com.cyteno.flutter/router_method_channel";
  private static final String FLUTTER_METHOD_CHANNEL = "com.cyteno.flutter/call_flutter_method_channel";

  protected MethodChannel nativeMethodChannel;
  protected MethodChannel routerMethodChannel;
  protected MethodChannel flutterMethodChannel;

  private FlutterView flutterView;
  private FrameLayout flutteContainer;
  private FlutterEngine mFlutterEngine;
  private String entryPoint;
  private Integer contentHeight;

  /**
   * The body is empty and super is not called, so the back key does not close the sheet.
   */
  @Override
  public void onBackPressed() {
    return;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Window features must be requested before setContentView, or Android throws. This feature is
    // what the Slide enter transition set at the end of onCreate relies on.
    getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
    setContentView(com.cyteno.yamiapp.R.layout.ymb_flutter_bottomsheet);
    Intent intent = getIntent();
    entryPoint = intent.getStringExtra("entryPoint");
    // The default of -2 equals LayoutParams.WRAP_CONTENT, so a missing height makes the Flutter
    // view wrap its content. Any other value is taken as dp and turned into pixels, e.g. 300 at
    // density 2.75 gives 825.
    contentHeight = intent.getIntExtra("contentHeight", -2);
    if (contentHeight != -2) {
      contentHeight = Math.round(contentHeight * getResources().getDisplayMetrics().density);
    }
    // The engine and its channels must exist before the view attaches to the engine and before the
    // first-frame listener uses flutterMethodChannel.
    initFlutterEngine();
    flutteContainer = findViewById(com.cyteno.yamiapp.R.id.flutterContainer);
    flutterView = new FlutterView(this);
    flutterView.setBackgroundColor(getResources().getColor(com.cyteno.yamiapp.R.color.white));
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, contentHeight);
    flutteContainer.addView(flutterView, params);
    FlutterUiDisplayListener flutterUiDisplayedListener = new FlutterUiDisplayListener() {
      // 首帧渲染后显示容器
      @Override
      public void onFlutterUiDisplayed() {
        flutteContainer.setVisibility(View.VISIBLE);
        // 开始和flutter通信。
        CallFlutterChannel.initMethod(flutterMethodChannel);
      }

      @Override
      public void onFlutterUiNoLongerDisplayed() {

      }
    };
    // The listener is registered before the view attaches to the engine, so it is already in place
    // when rendering starts.
    flutterView.addOnFirstFrameRenderedListener(flutterUiDisplayedListener);
    flutterView.attachToFlutterEngine(mFlutterEngine);
    getWindow().setEnterTransition(new Slide());
  }

  private void initFlutter(FlutterEngine flutterEngine) {
    // All three channels share the engine's Dart executor. Router and native calls from Dart go to
    // FlutterChannelCallback bound to this activity, while flutterMethodChannel gets no handler
    // here and is only used for calls into Dart.
    routerMethodChannel = new MethodChannel(flutterEngine.getDartExecutor(), ROUTER_METHOD_CHANNEL);
    nativeMethodChannel = new MethodChannel(flutterEngine.getDartExecutor(), NATIVE_METHOD_CHANNEL);
    flutterMethodChannel = new MethodChannel(flutterEngine.getDartExecutor(), FLUTTER_METHOD_CHANNEL);
    // Analytics is registered on the same messenger, and the returned instance is not kept.
    AnalyticsChannel.getInstance(this, flutterEngine.getDartExecutor().getBinaryMessenger());
    routerMethodChannel.setMethodCallHandler(new MethodChannel.MethodCallHandler() {
      @Override
      public void onMethodCall(@NonNull MethodCall call,@NonNull MethodChannel.Result result) {
        FlutterChannelCallback.getInstance(YMBFlutterBottomSheet.this).onNativeRouterCall(call, result);
      }
    });
    nativeMethodChannel.setMethodCallHandler(new MethodChannel.MethodCallHandler() {
      @Override
      public void onMethodCall(@NonNull MethodCall call,@NonNull  MethodChannel.Result result) {
        FlutterChannelCallback.getInstance(YMBFlutterBottomSheet.this).onNativeMethodCall(call, result);
      }
    });
  }

  private void initFlutterEngine() {
    Intent intent = getIntent();
    // This is the JSON of the full map from showBottomSheet, contentHeight included.
    String data = intent.getStringExtra("data");
    mFlutterEngine = FlutterEngineManage.flutterEngine(this, entryPoint, data);
    initFlutter(mFlutterEngine);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Every result goes to FlutterChannelCallback first, then to the default handling.
    FlutterChannelCallback.getInstance(this).onActivityResult(requestCode, resultCode, data);
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  protected void onStop() {
    super.onStop();
    // Notify Flutter that the host is paused.
    mFlutterEngine.getLifecycleChannel().appIsPaused();
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Notify Flutter that the host is being inactive.
    mFlutterEngine.getLifecycleChannel().appIsInactive();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Notify Flutter that the host has been resumed.
    mFlutterEngine.getLifecycleChannel().appIsResumed();
  }

  public static void showBottomSheet(Activity act, String entrypoint, Map<String, Object> data) {
    Intent intent = new Intent(act, YMBFlutterBottomSheet.class);
    intent.putExtra("entryPoint", entrypoint);
    // The cast needs the map's contentHeight to be an Integer or absent. When it is absent, the
    // extra is null and onCreate reads the -2 default.
    intent.putExtra("contentHeight", (Integer)data.get("contentHeight"));
    String ext = GsonUtils.toJson(data);
    intent.putExtra("data", ext);
    act.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(act).toBundle());
  }
}
