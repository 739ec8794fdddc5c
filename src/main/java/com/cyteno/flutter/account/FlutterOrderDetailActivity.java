/*
 * Shows a Flutter order detail page, building the engine with order fields from the launching
 * intent and any "nativeParams" map. The autowired fields must be filled from extras before
 * provideFlutterEngine runs, because setParams copies them into the params given to
 * FlutterEngineManage. Separately, a FollowBuyEvent received on the main thread sets a flag that
 * the next onResume turns into one share-success call.
 */
package com.cyteno.flutter.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyteno.flutter.analytics.AnalyticTools;
import com.cyteno.flutter.comments.FlutterCommentsListActivity;
import com.cyteno.flutter.common.ExtraMap;
import com.cyteno.flutter.common.FlutterEngineManage;
import com.cyteno.flutter.common.FlutterEntrypoint;
import com.cyteno.flutter.common.YMBFlutterActivity;
import com.cyteno.yamiapp.common.SensorsDataUtils;
import com.cyteno.yamiapp.common.eventbus.FollowBuyEvent;
import com.cyteno.yamiapp.followbuy.MyFollowBuyListInteractor;

import io.flutter.embedding.engine.FlutterEngine;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/cn/my-orders-detail.php", extras = 1)
public class FlutterOrderDetailActivity extends YMBFlutterActivity {

    /**
     * Each autowired field is filled from the intent extra of the same name; when that extra is
     * absent the field keeps its Java default, so order_id and year are sent as 0 and the booleans
     * as false.
     */
    @Autowired
    long order_id;
    @Autowired
    int year;
    @Autowired
    boolean is_coupon;
    @Autowired
    boolean is_egift;

    /**
     * This intent targets this class, so start opens the
     * order detail page.
     */
    public static void start(Context context, ExtraMap extraMap) {
        // The map rides under "nativeParams", the key provideFlutterEngine reads back as the
        // starting params.
        Intent intent = new Intent(context, FlutterOrderDetailActivity.class);
        intent.putExtra("nativeParams", extraMap);
        context.startActivity(intent);
    }

    /**
     * isShowShareSuccess records that a share-success event arrived; canShowShareSuccess drops to
     * false after the first call, so the share-success call runs at most once per activity
     * instance.
     */
    private boolean isShowShareSuccess = false;
    private boolean canShowShareSuccess = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTrackName("user_order.detail");
        SensorsDataUtils.getInstance(this).clearExtraMsg();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FollowBuyEvent event) {
        // Any FollowBuyEvent with this message sets the flag, whatever scene it names.
        if ("event_is_show_follow_buy_success".equals(event.getMessage())) {
            isShowShareSuccess = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isShowShareSuccess && canShowShareSuccess) {
            isShowShareSuccess = false;
            canShowShareSuccess = false;
            MyFollowBuyListInteractor.getInstance().shareSuccess(FlutterOrderDetailActivity.this);
        }
    }




    private void setParams(Map<String, Object> params) {
        if (!params.containsKey("trackOrigin")) {
            params.put("trackOrigin", AnalyticTools.getInstance(this).getTrackOrigin());
        }
        // The order fields always overwrite same-named keys from nativeParams, and is_coupon is
        // sent under "is_vouchers"; is_egift true gives order_type "giftcard", false gives
        // "normal".
        params.put("order_id", order_id);
        params.put("year", year);
        params.put("is_vouchers", is_coupon);
        params.put("order_type", is_egift ? "giftcard" : "normal");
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
        setParams(params);
        engineId = FlutterEntrypoint.mainOrderDetail;
        engine = FlutterEngineManage.flutterEngine(context, engineId, params);
        return engine;
    }

}
