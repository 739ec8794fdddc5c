/*
 * Shows a notification-permission prompt with a transparent window background. An image dismisses
 * the prompt, and a button opens the app's system settings page through GuideUtils and then
 * dismisses. Each click is reported to the Sensors Data tracker after it is handled.
 */
package com.cyteno.yamiapp.common.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.library.widget.BaseButton;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.utils.GuideUtils;

/**
 * Extends ProgressDialog, but onCreate replaces the content with its own layout, so no progress UI
 * is shown.
 */
public class ShowNotifyDialog extends ProgressDialog {
    private BaseButton mBtnNotify;
    private static final int PACKAGE_SETTING = 0;
    private ImageView mIvNotify;
    Context context;
    int layoutRes;
    public ShowNotifyDialog(Context context) {
        super(context);
        this.context=context;

    }

    public ShowNotifyDialog(Context context, int layoutRes) {
        super(context);
        this.context=context;
        this.layoutRes=layoutRes;
    }

    public ShowNotifyDialog(Context context, int themeResId,int layoutRes) {
        super(context,themeResId);
        this.context=context;
        this.layoutRes=layoutRes;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Always inflates dialog_notify, whichever constructor was used.
        setContentView(R.layout.dialog_notify);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A touch outside does not close the prompt, but setCancelable(true) still lets the back
        // key cancel it.
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        mIvNotify=findViewById(R.id.iv_notify_me);
        mBtnNotify=findViewById(R.id.btn_notify_me);
        // The image acts as the close control.
        mIvNotify.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                // Records the click with the Sensors Data auto-track helper; the
                // SensorsDataInstrumented annotation marks the method as already instrumented.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mBtnNotify.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // open this app's system settings page
                Intent localIntent = GuideUtils.getGuideInstance().getAppDetailSettingIntent(context);
                // Uses the context passed to the constructor, so the settings screen opens from
                // that context.
                context.startActivity(localIntent);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        new PreferenceManager.OnActivityResultListener() {

            @Override
            public boolean onActivityResult(int requestCode, int resultCode,
                                            Intent data) {
                ShowNotifyDialog.this.dismiss();
                return false;
            }
        };
    }
}
