/*
 * Shows a Flutter entry point as a pop-up activity. showPopwindow packs the entry point and
 * parameters, with "dialogType" added, into the launch intent. onCreate gets an engine from
 * FlutterEngineManage for that entry point and JSON, opens the same three channels, and attaches a
 * FlutterView inside the layout's container. Dart's router and native-method calls, and activity
 * results, all go to FlutterChannelCallback. Lifecycle states go to the engine, and back press
 * closes the activity.
 */
package com.cyteno.flutter.common;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.transition.Slide;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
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

public class YMBFlutterPopwindow extends AppCompatActivity {

    private FlutterEngine mFlutterEngine;
    private String entryPoint;

    private FrameLayout flutteContainer;

    private FlutterView flutterView;

    private static final String ROUTER_METHOD_CHANNEL = "com.cyteno.flutter/router_method_channel";
    private static final String NATIVE_METHOD_CHANNEL = "com.cyteno.flutter/call_native_method_channel";
    private static final String FLUTTER_METHOD_CHANNEL = "com.cyteno.flutter/call_flutter_method_channel";

    protected MethodChannel routerChannel;
    protected MethodChannel nativeChannel;
    protected MethodChannel flutterChannel;

    /**
     * Unlike the fragment's version, every native-method call, including "refresh_cart", goes to
     * FlutterChannelCallback. No state is pushed to Dart here; that waits for the first frame.
     */
    private void initFlutter(FlutterEngine engine) {
        routerChannel = new MethodChannel(engine.getDartExecutor(), ROUTER_METHOD_CHANNEL);
        nativeChannel = new MethodChannel(engine.getDartExecutor(), NATIVE_METHOD_CHANNEL);
        flutterChannel = new MethodChannel(engine.getDartExecutor(), FLUTTER_METHOD_CHANNEL);
        AnalyticsChannel.getInstance(this, engine.getDartExecutor().getBinaryMessenger());
        routerChannel.setMethodCallHandler(
                new MethodChannel.MethodCallHandler() {
                    @Override
                    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
                        FlutterChannelCallback.getInstance(YMBFlutterPopwindow.this)
                                .onNativeRouterCall(call, result);
                    }
                });
        nativeChannel.setMethodCallHandler(
                new MethodChannel.MethodCallHandler() {
                    @Override
                    public void onMethodCall(
                            @NonNull MethodCall call, @NonNull MethodChannel.Result result)
                            throws PackageManager.NameNotFoundException {
                        FlutterChannelCallback.getInstance(YMBFlutterPopwindow.this)
                                .onNativeMethodCall(call, result);
                    }
                });
    }


    private void initFlutterEngine() {
        Intent intent = getIntent();
        // This JSON is null if the activity was started without showPopwindow.
        String json = intent.getStringExtra("data");
        mFlutterEngine = FlutterEngineManage.flutterEngine(this, entryPoint, json);
        initFlutter(mFlutterEngine);
    }

    /**
     * Static accessor used by the first-frame listener in onCreate to reach the container.
     */
    static FrameLayout getFlutterContainer(YMBFlutterPopwindow ymbFlutterPopwindow) {
        return ymbFlutterPopwindow.flutteContainer;
    }

    private void registerBackPressedHandler() {
        // The callback is enabled from the start and bound to this activity's lifecycle, so back
        // always finishes the activity.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        });
    }

    public static void showPopwindow(Activity activity, String entryPoint, String type, Map<String, Object> param) {
        // The caller's map is changed in place and must be mutable; putting a key into an
        // immutable map throws UnsupportedOperationException.
        param.put("dialogType", type);
        Intent intent = new Intent(activity, YMBFlutterPopwindow.class);
        intent.putExtra("entryPoint", entryPoint);
        intent.putExtra("data", GsonUtils.toJson(param));
        // The scene-transition options allow the Slide enter transition set in onCreate to play.
        activity.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(activity).toBundle());
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results reach FlutterChannelCallback before the superclass sees them.
        FlutterChannelCallback.getInstance(this).onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView; requesting one afterwards
        // throws an AndroidRuntimeException.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        setContentView(com.cyteno.yamiapp.R.layout.ymb_flutter_popwindow);
        Intent intent = getIntent();
        entryPoint = intent.getStringExtra("entryPoint");
        // entryPoint must already be read, because initFlutterEngine passes it to
        // FlutterEngineManage.
        initFlutterEngine();
        flutteContainer = findViewById(com.cyteno.yamiapp.R.id.flutterContainer);
        flutterView = new FlutterView(this);
        flutterView.setBackgroundColor(getResources().getColor(com.cyteno.linden.R.color.white));
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        flutteContainer.addView(flutterView, layoutParams);
        // The container is made visible, and initMethod is sent to Dart, only once the first
        // Flutter frame is drawn.
        flutterView.addOnFirstFrameRenderedListener(new FlutterUiDisplayListener() {
            @Override
            public void onFlutterUiDisplayed() {
                getFlutterContainer(YMBFlutterPopwindow.this).setVisibility(View.VISIBLE);
                CallFlutterChannel.initMethod(flutterChannel);
            }

            @Override
            public void onFlutterUiNoLongerDisplayed() {
            }
        });
        // Attaching happens after the listener is added, so the first frame cannot be missed.
        flutterView.attachToFlutterEngine(mFlutterEngine);
        getWindow().setEnterTransition(new Slide());
        registerBackPressedHandler();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The pop-up's own lifecycle is forwarded to its engine, as in the fragment.
        mFlutterEngine.getLifecycleChannel().appIsInactive();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mFlutterEngine.getLifecycleChannel().appIsResumed();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mFlutterEngine.getLifecycleChannel().appIsPaused();
    }
}
