/*
 * Embeds the Flutter category page in a native tab and measures how long the user stays on it.
 * onResume stamps startTimeMillis and reports a page view. onPause turns the elapsed time into
 * whole seconds and sends a category-leave event to both SensorsDataUtils and
 * MixpanelCollectUtils. The engine comes from FlutterEngineManage with trackOrigin and an
 * embedded-tab flag, and a sticky invite toggle is forwarded to Flutter one second after it
 * arrives.
 */
package com.cyteno.flutter.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.BrireNo.Service.MixpanelCollectUtils;
import com.cyteno.flutter.analytics.AnalyticTools;
import com.cyteno.flutter.common.CallFlutterChannel;
import com.cyteno.flutter.common.FlutterEngineManage;
import com.cyteno.flutter.common.FlutterEntrypoint;
import com.cyteno.flutter.common.YMBFlutterFragment;
import com.cyteno.yamiapp.common.SensorsDataUtils;
import com.cyteno.yamiapp.common.bean.ToggleInviteBottomBean;

import io.flutter.embedding.android.RenderMode;
import io.flutter.embedding.engine.FlutterEngine;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FlutterCategoryFragment extends YMBFlutterFragment {

    public static FlutterCategoryFragment newInstance(){
        return new FlutterCategoryFragment();
    }

    @NonNull
    @Override
    public RenderMode getRenderMode() {
        return RenderMode.texture;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        this.setTrackName("item_category");
        return view;
    }

    @Override
    public void onFlutterUiDisplayed() {
        super.onFlutterUiDisplayed();

    }

    @Nullable
    @Override
    public FlutterEngine provideFlutterEngine(@NonNull Context context) {
        Map<String,Object> params = new HashMap<>();
        // The map is fresh, so trackOrigin is always added here.
        if(!params.containsKey("trackOrigin")) {
            params.put("trackOrigin", AnalyticTools.getInstance(this.getContext()).getTrackOrigin());
        }
        params.put("isEmbeddedInNativeTab", true);
        this.engineId = FlutterEntrypoint.mainCategory;
        this.engine = FlutterEngineManage.flutterEngine(
                context,
                FlutterEntrypoint.mainCategory,
                params
        );
        return this.engine;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToggleInviteBottomBean bean){
        // A sticky event is delivered even if it was posted before registration. The Handler,
        // created on the main thread, delays the popup call by 1000 ms.
        new Handler().postDelayed(()->CallFlutterChannel.inviteFriendPopup(flutterChannel, bean), 1000);
    }

    /**
     * Set when the fragment is constructed and reset on every onResume, so each pause measures
     * only the latest visible span.
     */
    long startTimeMillis = System.currentTimeMillis();

    @Override
    public void onPause() {
        super.onPause();
        // Integer division truncates to whole seconds. Example: 2999 ms gives 2, and 999 ms gives
        // 0.
        long time=(System.currentTimeMillis()-startTimeMillis)/1000;
        HashMap properties = new HashMap();
        // $url carries the fragment's class name and $title its fixed track name, next to the
        // duration in seconds.
        properties.put("$url", this.getClass().getName());
        properties.put("$title", "item_category");
        properties.put("duration", time);
        SensorsDataUtils.getInstance(getContext()).collectCategoryLeave(properties);
        MixpanelCollectUtils.getInstance(getContext()).collectCategoryLeave(time);
    }

    @Override
    public void onResume() {
        super.onResume();
        startTimeMillis = System.currentTimeMillis();
        AnalyticTools.getInstance(getContext()).mainPageView("item_category");
    }
}
