/*
 * Shows a centered reminder popup with an optional title, HTML content and up to two text buttons.
 * Each button reports to an OnAlertListener and closes the popup. setData decides which parts are
 * visible from whether each string is empty. setData does not show the popup, so the caller calls
 * showPopupWindow separately. Touching outside never closes it, so a button is the way out this
 * code offers.
 */
package com.cyteno.yamiapp.checkout;

import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

import razerdp.basepopup.BasePopupWindow;

/**
 * des: 提醒弹窗, 标题、内容及左右两个按钮
 */
public class AlertReminderPop extends BasePopupWindow {

    /**
     * Optional. Both button handlers check it for null before calling it.
     */
    private OnAlertListener onAlertListener;
    private final Context context;

    private BaseTextView tvDialogTitle;
    private BaseTextView tvDialogContent;
    private AutoLinearLayout llBottom;
    private BaseTextView tvDialogLeft;
    private BaseTextView tvDialogRight;

    /**
     * 整个弹窗构造参数赋值的地方
     *
     * @param context
     */
    public AlertReminderPop(Context context) {
        super(context);
        this.context = context;

        tvDialogTitle = (BaseTextView) findViewById(R.id.tv_dialog_title);
        tvDialogContent = (BaseTextView) findViewById(R.id.tv_dialog_content);
        llBottom = (AutoLinearLayout) findViewById(R.id.ll_bottom);
        tvDialogLeft = (BaseTextView) findViewById(R.id.tv_dialog_left);
        tvDialogRight = (BaseTextView) findViewById(R.id.tv_dialog_right);

        tvDialogLeft.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The left button notifies first, then dismisses, then records the click for
                // analytics.
                if (onAlertListener != null) {
                    onAlertListener.onLeftClick();
                }

                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        tvDialogRight.setOnClickListener(new View.OnClickListener() {

            /**
             * 被点击了
             *
             * @param view 点击到的View
             */
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The right button has the same order as the left, but calls onRightClick.
                if (onAlertListener != null) {
                    onAlertListener.onRightClick();
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // 弹窗设置
        setPopupGravity(Gravity.CENTER); // 参照父在正中间！
        // Outside touches do not dismiss, so a reminder stays until a button or other dismissal
        // closes it.
        setAllowDismissWhenTouchOutside(false);  // 点空白处 不关闭

    }

    /**
     * 需要使用的XML文件 的设置
     *
     * @return View
     */
    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_reminder_normal);
    }

    /**
     * Content 部分 填充数据
     *
     * @param title
     * @param content
     * @param leftText
     * @param rightText
     */

    public void setData(String title,   String content,  String leftText, String rightText) {
        // An empty title becomes INVISIBLE and keeps its space in the layout. Empty content or
        // button text becomes GONE and collapses. For example, an empty leftText leaves only the
        // right button.
        tvDialogTitle.setVisibility(Validator.stringIsEmpty(title)?View.INVISIBLE:View.VISIBLE);
        tvDialogLeft.setVisibility(Validator.stringIsEmpty(leftText)?View.GONE:View.VISIBLE);
        tvDialogRight.setVisibility(Validator.stringIsEmpty(rightText)?View.GONE:View.VISIBLE);
        tvDialogContent.setVisibility(Validator.stringIsEmpty(content)?View.GONE:View.VISIBLE);
        tvDialogTitle.setText(title);
        //处理HTML特殊符号的问题
        tvDialogContent.setText(Html.fromHtml(content == null ? "" : content, Html.FROM_HTML_MODE_COMPACT));
        tvDialogLeft.setText(leftText);
        tvDialogRight.setText(rightText);
    }

    /**
     * 设置自定义 监听
     *
     * @param onAlertListener 监听
     */
    public void setOnAlertListener(OnAlertListener onAlertListener) {
        // Replaces any earlier listener; passing null turns off the callbacks.
        this.onAlertListener = onAlertListener;
    }

    /**
     * 自定义左侧点击 和 右侧点击 事件
     */
    public interface OnAlertListener {

        /**
         * 左侧点击
         */
        void onLeftClick();

        /**
         * 右侧点击
         */
        void onRightClick();
    }

}
