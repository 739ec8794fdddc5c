/*
 * Clickable text span that passes taps to a given listener, then reports the click to Sensors Data
 * tracking, and draws its text in the app's main blue with no underline.
 */
package com.cyteno.yamiapp.account.auth;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.yamiapp.R;

public class RegisterClickableSpan extends ClickableSpan {

    private final View.OnClickListener mListener;

    private Context mContext;

    public RegisterClickableSpan(View.OnClickListener listener, Context context) {
        mListener = listener;
        mContext = context;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // The listener must be non-null; it runs before the click is tracked.
        mListener.onClick(view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // Set after super, which applies the default link color and underline, so these settings
        // override them.
        ds.setColor(mContext.getResources().getColor(R.color.common_main_blue));
        ds.setUnderlineText(false);
    }
}
