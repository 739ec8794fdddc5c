/*
 * Shows the Flutter order list page under the track name "user_order". The engine gets the
 * intent's "nativeParams" map, with a trackOrigin added when missing. A FollowBuyEvent whose scene
 * equals "user_order" and whose message is the share-success one sets a flag. The next onResume
 * turns that flag into a single share-success call for this activity instance.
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
import com.cyteno.yamiapp.common.eventbus.FollowBuyEvent;
import com.cyteno.yamiapp.followbuy.MyFollowBuyListInteractor;

import io.flutter.embedding.engine.FlutterEngine;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @ClassName: FlutterOrderListActivity
 * @Description: 订单列表
 */
@Route(path = "/center/order", extras = 1)
public class FlutterOrderListActivity extends YMBFlutterActivity {

    private boolean isShowShareSuccess = false;
    private boolean canShowShareSuccess = true;
    /**
     * Serves both as the tracking name and as the filter for which FollowBuyEvent scenes this page
     * acts on.
     */
    private String scene = "user_order";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTrackName(scene);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FollowBuyEvent event) {
        String pageName = event.getScene();
        // Calling equals on the constant means an event with a null scene is simply ignored.
        if (scene.equals(pageName) && "event_is_show_follow_buy_success".equals(event.getMessage())) {
            isShowShareSuccess = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isShowShareSuccess && canShowShareSuccess) {
            isShowShareSuccess = false;
            // Clearing both flags before the call means later events and resumes never repeat it
            // for this instance.
            canShowShareSuccess = false;
            MyFollowBuyListInteractor.getInstance().shareSuccess(FlutterOrderListActivity.this);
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
        if (!params.containsKey("trackOrigin")) {
            params.put("trackOrigin", AnalyticTools.getInstance(this).getTrackOrigin());
        }
        engineId = FlutterEntrypoint.mainOrderListPage;
        engine = FlutterEngineManage.flutterEngine(context, engineId, params);
        return engine;
    }
}
