/*
 * Shows a centered alert popup with an optional title, message, two text buttons and a close icon,
 * built on the BasePopupWindow library. The constructor looks up the views of the
 * dialog_normal_alert layout and routes their clicks to onClick, and setData then fills in the
 * texts and shows the popup. Only the top button reports back, through an OnAlertListener that
 * must be set before the user taps it.
 */
package com.cyteno.yamiapp.setting.livechat;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;

import razerdp.basepopup.BasePopupWindow;

public class AlertBackChatPop extends BasePopupWindow implements View.OnClickListener {

    private BaseTextView tvDialogTitle;
    private IconFontTextView tvClose;
    private BaseTextView tvDialogContent;
    private BaseTextView tvDialogTop;
    private BaseTextView tvDialogBottom;
    private final Context context;
    private OnAlertListener onAlertListener;

    public interface OnAlertListener {
        void onClickTop();

        void onClickBottom();
    }


    public AlertBackChatPop(Context context) {
        super(context);
        this.context = context;

        tvDialogTitle = (BaseTextView) findViewById(R.id.tv_dialog_title);
        tvClose = (IconFontTextView) findViewById(R.id.tv_close);
        tvDialogContent = (BaseTextView) findViewById(R.id.tv_dialog_content);
        tvDialogTop = (BaseTextView) findViewById(R.id.tv_dialog_top);
        tvDialogBottom = (BaseTextView) findViewById(R.id.tv_dialog_bottom);


        // One listener, this popup, handles all three buttons, and onClick tells them apart by
        // view id.
        setViewClickListener(this,
                tvDialogBottom, tvDialogTop, tvClose);

        setPopupGravity(Gravity.CENTER);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_normal_alert);
    }

    /**
     * Each text argument both fills and shows its view; a value that Validator.stringIsEmpty
     * reports as empty hides that view with GONE, so a caller can drop the title or a button by
     * passing an empty string. The popup is shown at the end, so set the listener before calling
     * this.
     */
    public void setData(String title, String content, String topBtnTxt, String bottomBtnTxt, String tvClose) {

        tvDialogTitle.setVisibility(Validator.stringIsEmpty(title) ? View.GONE : View.VISIBLE);
        tvDialogContent.setVisibility(Validator.stringIsEmpty(content) ? View.GONE : View.VISIBLE);
        tvDialogTop.setVisibility(Validator.stringIsEmpty(topBtnTxt) ? View.GONE : View.VISIBLE);
        tvDialogBottom.setVisibility(Validator.stringIsEmpty(bottomBtnTxt) ? View.GONE : View.VISIBLE);
        this.tvClose.setVisibility(Validator.stringIsEmpty(tvClose) ? View.GONE : View.VISIBLE);

        this.tvDialogTitle.setText(title);
        this.tvDialogContent.setText(content);
        this.tvDialogTop.setText(topBtnTxt);
        this.tvDialogBottom.setText(bottomBtnTxt);
        // The tvClose parameter shadows the field, so this. is needed to reach the close view.
        this.tvClose.setText(tvClose);

        showPopupWindow();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The top button notifies the listener before dismissing; the bottom button and close icon
        // only dismiss.
        switch (v.getId()) {
            case R.id.tv_dialog_top:
                if (onAlertListener != null) {
                    onAlertListener.onClickTop();
                }
                dismiss();
                break;
            case R.id.tv_dialog_bottom:
                dismiss();
                break;
            case R.id.tv_close:
                dismiss();
                break;
        }
        // Reports every click to Sensors Data analytics, whichever branch ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setOnAlertListener(OnAlertListener onAlertListener) {
        this.onAlertListener = onAlertListener;
    }
}
