/*
 * Click listener base that drops repeated clicks on the same view. A click goes to onPerfectClick
 * at once when its view id differs from the last clicked id. Otherwise it goes through only when
 * more than MIN_CLICK_DELAY_TIME ms have passed since the last accepted click. Every click,
 * filtered or not, is still reported to the analytics tracker.
 */
package com.cyteno.yamiapp.account.point;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Calendar;

/**
 * 避免多次触发点击事件
 */
public abstract class PerfectClickListener implements View.OnClickListener {

    /**
     * 两次点击按钮之间的点击间隔不能少于1000毫秒
     */
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;
    private int id = -1;

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        int viewId = v.getId();
        // A different view id resets the timer, so alternating between two views is never
        // throttled.
        if (id != viewId) {
            id = viewId;
            lastClickTime = currentTime;
            onPerfectClick(v);
        } else {
            // The comparison is strictly greater, so a second click exactly 1000 ms later is
            // dropped, and a dropped click does not move lastClickTime.
            if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                lastClickTime = currentTime;
                onPerfectClick(v);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    protected abstract void onPerfectClick(View v);
}
