/*
 * Full-screen popup where the signed-in user enters a new email and the password to change the
 * account email. Two text watchers keep the save button clickable only while both fields are
 * non-empty, and each edit hides the matching error line. Save validates the input locally, then
 * sends the change through ProfileInteractor, using the context cast to AFActivity as the
 * lifecycle. On success the new email goes into the user data and into mEmail. Whenever the popup
 * closes, the listener receives mEmail, so it gets the new address after a change and the original
 * one otherwise.
 */
package com.cyteno.yamiapp.account.profile;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.BrireNo.Activity.AFActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.service.rest.entity.RestActionResult;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.ClearEditText;

public class AmendEmailPopWindow extends PopupWindow implements View.OnClickListener,PopupWindow.OnDismissListener{
    private Context mContext;
    private View mView;
    private ImageView ivBack;
    private ClearEditText etAmendEmailEmail;
    private ClearEditText etAmendEmailPwd;
    private BaseTextView tvSave;
    private BaseTextView tv_new_show;
    private BaseTextView change_email_error;
    private BaseTextView change_password_error;
    /**
     * True while the toggle shows the show label and the password field uses input type 129; each
     * tap on tv_new_show flips it.
     */
    private boolean new_show = true;
    /**
     * Starts as the email passed in and is replaced only after a successful update; the listener
     * receives it on dismiss.
     */
    private String mEmail;

    private EmainDismissListener emainDismissListener;

    public void setEmainDismissListener(EmainDismissListener emainDismissListener){
        this.emainDismissListener = emainDismissListener;
    }

    /**
     * The context must be an AFActivity, because updateEmail casts it to one to bind the request
     * to its lifecycle.
     */
    public AmendEmailPopWindow(Context context, String email){
        super(context);
        mContext = context;
        mEmail = email;
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = mInflater.inflate(R.layout.popwindow_amend_email, null);
        setContentView(mView);
        // Takes the full screen width and the height from UiUtils.getRealStockScreenHeight, and
        // with clipping off the popup may extend past the usual window bounds.
        setWidth(UiUtils.getScreenWidth());
        setHeight(UiUtils.getRealStockScreenHeight());
        // Focusable so that the text fields can take keyboard input.
        setFocusable(true);
        setAnimationStyle(R.style.mypopwindow_anim_style);
        setClippingEnabled(false);
        setBackgroundDrawable(null);
        // The popup is its own dismiss listener, so every close reports mEmail: the back arrow, a
        // successful save or any other dismiss.
        setOnDismissListener(this);
        initView();
        initEvent();
    }

    private void initEvent() {
        etAmendEmailEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both fields are read on every change, so the button state reflects whichever
                // field was just edited.
                if (!Validator.isEmpty(etAmendEmailEmail.getText().toString()) && !Validator.isEmpty(etAmendEmailPwd.getText().toString())) {
                    tvSave.setClickable(true);
                } else {
                    tvSave.setClickable(false);
                }
                change_email_error.setVisibility(View.GONE);
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        etAmendEmailPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!Validator.isEmpty(etAmendEmailEmail.getText().toString()) && !Validator.isEmpty(etAmendEmailPwd.getText().toString())) {
                    tvSave.setClickable(true);
                } else {
                    tvSave.setClickable(false);
                }
                change_password_error.setVisibility(View.GONE);
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        tvSave.setOnClickListener(this);
        ivBack.setOnClickListener(this);
    }

    private void initView() {
        ivBack = (ImageView) mView.findViewById(R.id.iv_back);
        etAmendEmailEmail = (ClearEditText) mView.findViewById(R.id.et_amend_email_email);
        etAmendEmailPwd = (ClearEditText) mView.findViewById(R.id.et_amend_email_pwd);
        tvSave = (BaseTextView) mView.findViewById(R.id.tv_save);
        tv_new_show = (BaseTextView) mView.findViewById(R.id.tv_new_show);
        tv_new_show.setOnClickListener(this);
        // Save starts unclickable and stays so until both fields hold text.
        tvSave.setClickable(false);
        change_email_error = mView.findViewById(R.id.change_email_error);
        change_password_error = mView.findViewById(R.id.change_password_error);
    }


    private void updateEmail() {
        // Both values are trimmed before checking, so a password made only of spaces counts as
        // empty.
        final String email = etAmendEmailEmail.getText().toString().trim();
        final String pwd = etAmendEmailPwd.getText().toString().trim();

        // The checks run in order and stop at the first failure: empty email, malformed email,
        // empty password, then a password shorter than 6 characters. For example, a valid email
        // with the password abc12 shows the invalid-password message and sends nothing.
        if (Validator.stringIsEmpty(email)){
            change_email_error.setText(mContext.getString(R.string.Input_email));
            change_email_error.setVisibility(View.VISIBLE);
            return;
        }
        if (!Validator.isEmailValid(email)) {
            change_email_error.setText(mContext.getString(R.string.account_please_retry));

            change_email_error.setVisibility(View.VISIBLE);
            return;
        }
        if (Validator.stringIsEmpty(pwd)){
            change_password_error.setText(mContext.getString(R.string.password_cannot_be_empty));
            change_password_error.setVisibility(View.VISIBLE);
            return;
        }
        if (pwd.length()<6){
            change_password_error.setText(mContext.getString(R.string.error_invalid_password));
            change_password_error.setVisibility(View.VISIBLE);
            return;
        }


        // A reply whose success flag is false only shows a fail toast and leaves the popup open; a
        // transport failure shows its message under the email field.
        ProfileInteractor.getInstance().updateEmail(email, pwd, (AFActivity)mContext, new BusinessCallback<RestActionResult>() {
            @Override
            public void handleSuccess(RestActionResult result) {
                if (result.isSuccess()) {
                    Y.Auth.getUserData().setEmail(email);
                    mEmail = email;
                    AFToastView.make(true, mContext.getResources().getString(R.string.success));
                    dismiss();
                } else {
                    AFToastView.make(true, mContext.getResources().getString(R.string.fail));
                }
            }
            @Override
            public void handleFailure(String errorMessage) {
                change_email_error.setText(errorMessage);
                change_email_error.setVisibility(View.VISIBLE);
            }
        });

    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                dismiss();
                break;
            case R.id.tv_save:
                updateEmail();
                break;
            case R.id.tv_new_show:
                // Each tap flips the flag and the label: true restores input type 129, and false
                // switches to the visible-password text type so the characters show.
                new_show = !new_show;
                tv_new_show.setText(UiUtils.getString(mContext, new_show ?R.string.sign_in_show : R.string.sign_in_hide));
                if (new_show){
                    etAmendEmailPwd.setInputType(129);
                }else{
                    etAmendEmailPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                break;
        }
        // After handling, every click is reported to the SensorsData auto-track helper, whichever
        // view was tapped.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDismiss() {
        if(null != emainDismissListener){
            emainDismissListener.onDismissWithEmail(mEmail);
        }
    }


    /**
     * Shows the popup anchored at bottom centre with no offset; the given view only supplies the
     * window token.
     */
    public void showAtBottom(View view){
        showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }



    public interface EmainDismissListener{
        void onDismissWithEmail(String email);
    }
}
