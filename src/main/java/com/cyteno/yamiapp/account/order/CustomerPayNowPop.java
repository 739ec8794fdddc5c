/*
 * Shows a centered popup built from dialog_pay_now, with a message and two buttons. setData fills
 * the message from a localized template and a time string. The left button calls the optional
 * OnAlertListener, dismisses the popup and logs a click event; the right button only dismisses.
 * Every click is also passed to the Sensors auto-track helper.
 */
package com.cyteno.yamiapp.account.order;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.BrireNo.Service.MixpanelCollectUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;

import java.util.HashMap;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

public class CustomerPayNowPop extends BasePopupWindow implements View.OnClickListener {
    private final BaseTextView tvdialogcontent;
    private OnAlertListener onAlertListener;
    private final Context context;

    public CustomerPayNowPop(Context context) {
        super(context);
        // Stored only after super returns, so code the superclass runs during construction cannot
        // read it.
        this.context = context;
        // These lookups expect the content from onCreateContentView to exist once super returns.
        // Both buttons share this class's onClick.
        BaseTextView tvright = (BaseTextView) findViewById(R.id.tv_dialog_right);
        BaseTextView tvleft = (BaseTextView) findViewById(R.id.tv_dialog_left);
        tvdialogcontent = (BaseTextView) findViewById(R.id.tv_dialog_content);
        setViewClickListener(this, new View[]{tvright, tvleft});
        setPopupGravity(Gravity.CENTER);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_dialog_left:
                // The listener is optional; with none set, the left button still dismisses and
                // logs.
                if (onAlertListener != null) {
                    onAlertListener.onAlertLeave();
                }
                this.dismiss();
                Map<String, Object> params = new HashMap<>();
                params.put("click_note", "continue_to_pay");
                params.put("scene", "exposure_give_up_payment");
                // Logged after dismiss, with click_note and scene as the only properties of the
                // event_click event.
                MixpanelCollectUtils.getInstance(context).collectMapEvent("event_click", params);
                break;
            case R.id.tv_dialog_right:
                this.dismiss();
                break;
        }
        // Runs for any clicked view, including IDs that match neither case.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_pay_now);
    }


    public void setData(String time) {
        // time is put into the unpay_left_time template by String.format; if the template holds
        // one %s, time replaces it and the result becomes the dialog text.
        String string = String.format(UiUtils.getString(context, R.string.unpay_left_time), time);
        tvdialogcontent.setText(string);
    }


    public interface OnAlertListener {
        void onAlertLeave();
    }

    public void setOnAlertListener(OnAlertListener listener) {
        this.onAlertListener = listener;
    }

}
