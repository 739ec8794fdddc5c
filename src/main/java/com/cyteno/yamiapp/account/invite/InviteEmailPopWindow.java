/*
 * Shows a popup where the user types an email address and sends an invite to it. The constructor
 * inflates the layout, wires listeners in initView, then configures the window and dims the host
 * Activity to half opacity. The overridden dismiss restores full opacity and hides the keyboard.
 * Lifting a finger off the send button runs sendEmail, which checks the address locally, shows a
 * loading dialog and calls AuthInteractor. On success the popup closes; on failure it stays open
 * and shows the returned message. The context must be an Activity, and sending needs an
 * AFActivity, because the code casts it to both.
 */
package com.cyteno.yamiapp.account.invite;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.Service.MixpanelCollectUtils;
import com.google.android.material.textfield.TextInputLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.components.toast.SnackType;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.auth.AuthInteractor;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.utils.KeyboardUtil;
import com.cyteno.yamiapp.common.widget.ClearEditText;

public class InviteEmailPopWindow  extends PopupWindow implements View.OnClickListener, View.OnTouchListener {
    private Context mContext;
    private String mUrl;
    private final View view;
    private ImageView ivClose;
    private ClearEditText etContent;
    private BaseTextView tvSend;
    private BaseTextView tvError;
    private TextInputLayout emailForm;
    /**
     * Created on the first send that passes validation, then reused for later sends.
     */
    private LoadingAlertDialog mLoadingAlertDialog;

    /**
     * Passing a Context that is not an Activity fails with ClassCastException in initView. Sending
     * from a Context that is not an AFActivity fails the same way in sendEmail.
     */
    public InviteEmailPopWindow(Context context, String url) {
        mContext = context;
        mUrl = url;
        // Inflated with a null parent, so the root's layout params are dropped and the width and
        // height set in initPopWindow decide the size.
        view = LayoutInflater.from(mContext).inflate(R.layout.popwindow_invite_email, null);
        initView();
        initPopWindow();
    }

    @SuppressLint("WrongConstant")
    private void initPopWindow() {
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // Focusable so the email field can take keyboard input. Touching outside dismisses the
        // popup through the overridden dismiss, which undoes the dimming.
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.mypopwindow_anim_style);
        //实例化一个全透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0x00ffffff);
        setBackgroundDrawable(dw);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Dims the Activity window to 0.5 as soon as the popup is built, before it is shown;
        // dismiss sets it back to 1.
        backgroundAlpha((Activity) mContext, 0.5f);
    }

    private void initView() {
        etContent = view.findViewById(R.id.invite_email);
        ivClose = view.findViewById(R.id.id_dialog_close);
        tvSend = view.findViewById(R.id.tv_send);
        tvError = view.findViewById(R.id.input_email_error);
        emailForm = view.findViewById(R.id.email_form);

        ivClose.setOnClickListener(this);
        // Send listens for touches rather than clicks; onTouch calls sendEmail on the finger-up
        // event.
        tvSend.setOnTouchListener(this);

        etContent.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit clears an earlier validation or server error and restores the black
                // border, so an error shows only until the user types again.
                tvError.setVisibility(View.GONE);
                emailForm.setBackground(mContext.getResources().getDrawable(R.drawable.shape_input_black_bg));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Focus follows the keyboard: when it shows, focus moves to the email field; when it
        // hides, focus moves to the send button, taking the cursor out of the field.
        KeyboardUtil keyboardUtil= new KeyboardUtil((Activity) mContext);
        keyboardUtil.setOnKeyboardChangeListener(new KeyboardUtil.KeyboardChangeListener() {
            @Override
            public void onKeyboardShow(int keyboardHeight) {
                etContent.setFocusable(true);
                etContent.setFocusableInTouchMode(true);
                etContent.requestFocus();
            }

            @Override
            public void onKeyboardHide() {
                tvSend.setFocusable(true);
                tvSend.setFocusableInTouchMode(true);
                tvSend.requestFocus();
            }
        });
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_dialog_close:
                // Goes through the overridden dismiss, so the dimming is undone and the keyboard
                // is hidden.
                dismiss();
                break;
            case R.id.tv_send:
                sendEmail();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void sendEmail() {
        String email = etContent.getText().toString();
        // Empty input is checked first, so the user sees the prompt to enter an email rather than
        // the invalid-format message. Either case shows the message, turns the border red and
        // returns before any request is made.
        if (Validator.stringIsEmpty(email)) {
            tvError.setText(mContext.getResources().getString(R.string.invite_share_enter_email));
            tvError.setVisibility(View.VISIBLE);
            emailForm.setBackground(mContext.getResources().getDrawable(R.drawable.shape_input_red_bg));
            return;
        } else if (!Validator.isEmailValid(email)) {
            tvError.setText(mContext.getResources().getString(R.string.error_invalid_email_invite));
            tvError.setVisibility(View.VISIBLE);
            emailForm.setBackground(mContext.getResources().getDrawable(R.drawable.shape_input_red_bg));
            return;
        }
        if (mLoadingAlertDialog == null) {
            mLoadingAlertDialog = new LoadingAlertDialog(mContext);
        }
        // The progress dialog is shown before the request and closed in both callbacks, so it
        // never stays up after a reply.
        mLoadingAlertDialog.showProgess("", false);
        AuthInteractor.getInstance().mailForInvited(email, (AFActivity) mContext, new BusinessCallback<Boolean>() {

            @Override
            public void handleSuccess(Boolean isSuccess) {
                mLoadingAlertDialog.dismissProgressDialog();
                AFToastView.show(SnackType.SUCCESS, mContext.getResources().getString(R.string.invite_email_sended));
                // Records the share result for analytics; the failure path makes the same call
                // with "failure".
                MixpanelCollectUtils.collectNewShare("success", null);
                // Closes through the overridden dismiss, restoring the background alpha and hiding
                // the keyboard.
                dismiss();
            }

            @Override
            public void handleFailure(String errorMsg) {
                mLoadingAlertDialog.dismissProgressDialog();
                // The popup stays open with the error text and red border, so the user can retry.
                tvError.setText(errorMsg);
                tvError.setVisibility(View.VISIBLE);
                emailForm.setBackground(mContext.getResources().getDrawable(R.drawable.shape_input_red_bg));
                MixpanelCollectUtils.collectNewShare("failure", null);
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // 只在抬起手指时发送一次
        if (event.getAction() != MotionEvent.ACTION_UP) {
            // Returning false on this path and after sending leaves the event unconsumed, so the
            // button's own touch handling still runs.
            return false;
        }
        switch (v.getId()) {
            case R.id.tv_send:
                sendEmail();
                break;
        }
        return false;
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param mcontext 目标Activity
     * @param bgAlpha 透明度
     */
    public void backgroundAlpha(Activity mcontext, float bgAlpha) {
        WindowManager.LayoutParams lp = mcontext.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        mcontext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // setAttributes pushes the changed alpha back to the window. With 0.5 the whole Activity
        // window draws at half opacity behind the popup.
        mcontext.getWindow().setAttributes(lp);
    }

    @Override
    public void dismiss() {
        // Full opacity is restored before the window closes, and the keyboard is hidden so it does
        // not stay open over the Activity.
        backgroundAlpha((Activity) mContext, 1f);
        UiUtils.hideKeyBoard(mContext);
        super.dismiss();
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Focus is requested after super.showAtLocation, once the popup window exists, and the
        // keyboard then opens on the email field.
        etContent.setFocusable(true);
        etContent.setFocusableInTouchMode(true);
        etContent.requestFocus();
        UiUtils.showKeyBoard(mContext);

    }
}
