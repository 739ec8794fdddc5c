/*
 * Shows a centered popup that collects a card security code and hands the trimmed text to an
 * OnAlertListener. The constructor looks up the views from the layout that onCreateContentView
 * inflates and wires both buttons. It also adds a text watcher that enables confirm only at three
 * or more characters. setData must be called to fill the subtitle, focus the field, install the
 * keyboard Done handler and show the popup. Cancel, confirm and a valid Done all notify the
 * listener, if one is set, and then dismiss.
 */
package com.cyteno.yamiapp.checkout;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.stripe.android.view.CvcEditText;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * des: 输入CVV码的弹窗, 取消和确定两个按钮
 */
public class AlertCVVCodePop extends BasePopupWindow {

    /**
     * Optional. Every callback site checks it for null, so the popup still closes when no listener
     * was set.
     */
    private OnAlertListener onAlertListener;
    private final Context mContext;
    private BaseTextView tvDlgTitle;
    private BaseTextView tvDlgSubTitle;
    private CvcEditText etDlgInputContent;
    private Button btnCancel;
    private Button btnOk;

    /**
     * 整个弹窗构造参数赋值的地方
     *
     * @param context
     */
    public AlertCVVCodePop(Context context) {
        super(context);

        // Kept so setData and the Done handler can resolve string resources.
        mContext = context;
        tvDlgTitle = (BaseTextView) findViewById(R.id.tv_dlg_title);
        tvDlgSubTitle = (BaseTextView) findViewById(R.id.tv_dlg_sub_title);
        etDlgInputContent = (CvcEditText) findViewById(R.id.et_dlg_input_content);
        btnCancel = (Button) findViewById(R.id.btn_cancel);
        btnOk = (Button) findViewById(R.id.btn_ok);

        btnCancel.setOnClickListener(new View.OnClickListener() {

            /**
             * 被点击了
             *
             * @param view 点击到的View
             */
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (onAlertListener != null) {
                    onAlertListener.onLeftClick();
                }

                // Dismissal happens whether or not a listener exists. The analytics call runs
                // last, after the popup is closed.
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });


        btnOk.setOnClickListener(new View.OnClickListener() {

            /**
             * 被点击了
             *
             * @param view 点击到的View
             */
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (onAlertListener != null) {
                    // The listener gets the trimmed text. The enable rule in afterTextChanged
                    // counts untrimmed characters, so the two lengths can differ.
                    onAlertListener.onRightClick(etDlgInputContent.getText().toString().trim());
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // 输入至少3位才可点击确定
        etDlgInputContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button is enabled only when the current text has at least 3 characters. For
                // example, "12" gives length 2, the condition is true and confirm is disabled;
                // "123" enables it.
                boolean condition_01 = s.toString().length() < 3;
                btnOk.setEnabled(!condition_01);
            }
        });

        // 弹窗设置
        setPopupGravity(Gravity.CENTER); // 参照父在正中间！
        // The keyboard opens on the CVV field and the layout shifts for it. An outside touch
        // dismisses without any listener callback.
        setAutoShowInputMethod(etDlgInputContent, true);
        setAdjustInputMethod(true);
        setAllowDismissWhenTouchOutside(true);  // 点空白处 关闭

    }

    /**
     * 需要使用的XML文件 的设置
     *
     * @return View
     */
    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_show_cw_code);
    }

    /**
     * Content 部分 填充数据
     *
     * @param subTitle
     */

    public void setData(String subTitle) {
        // The subtitle resource is used as a format string with subTitle as its single argument,
        // so its placeholders must accept one string.
        tvDlgSubTitle.setText(String.format(mContext.getResources().getString(R.string.enter_cvv_code), subTitle));
        etDlgInputContent.setFocusable(true);
        etDlgInputContent.requestFocus();

        // Each setData call replaces the previous editor-action listener, so repeated calls do not
        // stack handlers.
        etDlgInputContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action is handled here. Returning false for other actions leaves
                // them to default processing.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String inputCode = etDlgInputContent.getText().toString().trim();
                    // Empty or blank input shows a toast and keeps the popup open. Returning true
                    // consumes the Done key.
                    if (Validator.stringIsEmpty(inputCode)) {
                        AFToastView.make(false, UiUtils.getString(mContext, R.string.null_data_not_allowed));
                        return true;
                    } else if (etDlgInputContent.getText().toString().length() < 3) {
                        AFToastView.make(false, UiUtils.getString(mContext, R.string.please_enter_the_correct_cvv));
                        return true;
                    }else {
                        // A valid code takes the same route as the confirm button, but without the
                        // click-tracking call.
                        if (onAlertListener != null) {
                            onAlertListener.onRightClick(inputCode);
                        }
                        dismiss();
                        return true;
                    }
                }
                return false;
            }
        });
        // 显示弹窗
        showPopupWindow();
    }

    /**
     * 设置自定义 监听
     *
     * @param onAlertListener 监听
     */
    public void setOnAlertListener(OnAlertListener onAlertListener) {
        // Replaces any earlier listener; passing null stops all callbacks.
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
        void onRightClick(String cvvCode);
    }


}
