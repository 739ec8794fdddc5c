/*
 * Lets a signed-in user change their password in one of two modes chosen by the stored "pwd_type"
 * value: with 1 the user types the current password, otherwise they request an emailed code and
 * type that instead. onCreate reads the value once and shows only the matching input row, and the
 * same pwd_type field then steers validation and the server call in editPwd. Every bound click
 * arrives at onViewClicked, which toggles password visibility, sends the code email, opens the
 * reset screen, goes back, or saves. A successful save, or any return from the reset screen,
 * closes this activity.
 */
package com.cyteno.yamiapp.account.profile;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.BrireNo.Activity.AFActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.analytic.shared.logger.YMLogger;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.auth.ResetPasswordActivity;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.widget.ClearEditText;
import com.cyteno.yamiapp.common.widget.CountDownTimerButton;
import com.zhy.autolayout.AutoLinearLayout;

import org.json.JSONException;
import org.json.JSONObject;

public class AmendPasswordActivity extends AFActivity {

    @BindView(R.id.tv_current_pwd)
    ClearEditText mTvCurrentPwd;
    @BindView(R.id.tv_new_pwd)
    ClearEditText mTvNewPwd;
    @BindView(R.id.reset_password_code)
    ClearEditText resetPassWordCode;
    @BindView(R.id.btn_save)
    BaseTextView mBtnSave;
    @BindView(R.id.ti_new_pwd)
    TextInputLayout tiNewPassword;
    @BindView(R.id.tv_current_show)
    BaseTextView tv_current_show;
    @BindView(R.id.tv_new_show)
    BaseTextView tv_new_show;
    @BindView(R.id.btn_back)
    Button btnCancel;
    @BindView(R.id.rl_curr_password)
    AutoLinearLayout rlCurrPassword;
    @BindView(R.id.rl_code)
    AutoLinearLayout rlCode;
    @BindView(R.id.tv_reset_pass_show_email)
    BaseTextView tvResetPassShowEmail;
    @BindView(R.id.btn_amend_code)
    CountDownTimerButton btnAmendCode;
    @BindView(R.id.tv_edit_email_forget_pwd)
    BaseTextView tvEditEmailForgetPwd;
    @BindView(R.id.tv_reset_pass_show)
    BaseTextView tvResetPassShow;
    /**
     * Visibility flags for the two password fields, where true means masked. Each click flips one
     * flag and then sets the label and input type from it. The flags start opposite, so the first
     * click on the current-password toggle reveals that field while the first click on the
     * new-password toggle masks its field.
     */
    private boolean current_show = true;
    private boolean new_show = false;
    /**
     * Loaded in onCreate with a default of 0 when nothing is stored. A value of 1 selects the
     * current-password mode, and every other value selects the emailed-code mode.
     */
    private long pwd_type;
    /**
     * Request code used to start the reset screen; onActivityResult matches on it to close this
     * activity.
     */
    private int request_code = 10001;
    private String pageName = "user_profile.password.edit";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amend_password);
        ButterKnife.bind(this);
        UiUtils.showKeyBoard(getApplicationContext());
        setTrackName(pageName);
        tvResetPassShowEmail.setText(Y.Auth.getUserData().getEmail());
        pwd_type = Y.Store.loadL("pwd_type",0);
        // Only the row for the active mode is shown. The forget-password link appears only
        // together with the current-password row, while the email label and the code row appear
        // only in code mode.
        if(pwd_type ==1){
            tvResetPassShow.setVisibility(View.GONE);
            tvResetPassShowEmail.setVisibility(View.GONE);
            rlCurrPassword.setVisibility(View.VISIBLE);
            rlCode.setVisibility(View.GONE);
            tvEditEmailForgetPwd.setVisibility(View.VISIBLE);
        }else {
            tvResetPassShow.setVisibility(View.VISIBLE);
            tvResetPassShowEmail.setVisibility(View.VISIBLE);
            rlCode.setVisibility(View.VISIBLE);
            rlCurrPassword.setVisibility(View.GONE);
            tvEditEmailForgetPwd.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Any result for the reset screen closes this activity whatever resultCode is, so leaving
        // that screen with back also leaves this one.
        if(requestCode == request_code){
            AmendPasswordActivity.this.finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The two password fields are registered here but match no case below, so clicks on them fall
     * through the switch without effect.
     */
    @OnClick({R.id.tv_current_pwd, R.id.tv_new_pwd, R.id.tv_current_show, R.id.btn_save, R.id.btn_back, R.id.tv_new_show,R.id.tv_edit_email_forget_pwd,R.id.btn_amend_code})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_current_show:
                current_show = !current_show;
                // The label reads sign_in_show while the field is masked and sign_in_hide while it
                // is visible.
                tv_current_show.setText(current_show ? UiUtils.getString(this,R.string.sign_in_show) : UiUtils.getString(mContext,R.string.sign_in_hide));
                if(current_show){
                    // mask the password
                    mTvCurrentPwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                } else {
                    // show the password as plain text
                    mTvCurrentPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                break;
            case R.id.tv_new_show:
                new_show = !new_show;
                tv_new_show.setText(new_show ? UiUtils.getString(mContext,R.string.sign_in_show) : UiUtils.getString(mContext,R.string.sign_in_hide));
                if(new_show){
                    // mask the password
                    mTvNewPwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                } else {
                    // show the password as plain text
                    mTvNewPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                break;
            case R.id.btn_save:
                editPwd();
                break;

            case R.id.tv_edit_email_forget_pwd:
                // Passes the account email and an IsAmend flag, and uses request_code so
                // onActivityResult can close this screen on return. The analytics event is sent
                // after the launch, and a JSON error is only logged, so navigation never depends
                // on it.
                Intent intent = new Intent(AmendPasswordActivity.this, ResetPasswordActivity.class);
                intent.putExtra("email",Y.Auth.getUserData().getEmail());
                intent.putExtra("IsAmend",true);
                startActivityForResult(intent,request_code);
                try {
                    JSONObject properties = new JSONObject();
                    properties.put("click_note","forget_pwd_click");
                    Y.Analytics.track("event_click",properties);
                } catch (JSONException e) {
                    YMLogger.printStackTrace(e);
                }
                break;

            case R.id.btn_amend_code:
                sendVerifyEmail();
                break;
            case R.id.btn_back:
                finish();
                break;

        }
    }

    private void sendVerifyEmail() {
        // The countdown starts before the request is sent. On failure, the server's code string is
        // shown and ResetButton restores the button so another code can be requested.
        btnAmendCode.startCountDown();
        Y.Auth.sendResetCode(Y.Auth.getUserData().getEmail(), this, new BusinessCallback<Boolean>() {
            @Override
            public void handleSuccess(Boolean obj) {
                AFToastView.make(true, getString(R.string.account_sent_verification_mail));
            }

            @Override
            public void handleFailure(String code) {
                AFToastView.make(false, code);
                btnAmendCode.ResetButton();
            }
        });
    }

    /**
     * Reads both password fields trimmed. Mode 1 requires the current password, mode 0 requires
     * the code, and any other pwd_type skips both checks but still submits through the code
     * branch. The new password then needs at least 6 characters after trimming: "  abc12 " becomes
     * "abc12" with length 5 and is rejected, while "abc123" passes.
     */
    private void editPwd() {
        UiUtils.hideSoftInput(this.mContext, mTvCurrentPwd);
        String pwd_new = mTvNewPwd.getText().toString().trim();
        String pwd_current = mTvCurrentPwd.getText().toString().trim();
        if(pwd_type==1) {
            if (Validator.stringIsEmpty(pwd_current)) {
                AFToastView.make(false, UiUtils.getString(mContext, R.string.required_cannot_be_empty));
                return;
            }
        }
        String reset_password_code = resetPassWordCode.getText().toString().trim();
        if(pwd_type==0) {
            if (Validator.stringIsEmpty(reset_password_code)) {
                AFToastView.make(false, UiUtils.getString(mContext, R.string.required_cannot_be_empty));
                return;
            }
        }

        if (Validator.stringIsEmpty(pwd_new) || pwd_new.length() < 6) {
            AFToastView.make(false,UiUtils.getString(mContext,R.string.error_invalid_password));
            return;
        }

        // Both callbacks of either branch hide the progress dialog first, so neither outcome
        // leaves it showing.
        final LoadingAlertDialog loadingAlertDialog = getMLoadingAlertDialog();
        loadingAlertDialog.showProgess("", false);
        if(pwd_type==1) {
            // Current-password mode sends the current and new passwords. On success it shows a
            // toast and closes the screen; on failure the server's code string is shown and the
            // screen stays open.
            AccountSettingInteractor.getInstance().changePassword(pwd_current, pwd_new, this, new BusinessCallback<JsonObject>() {
                @Override
                public void handleSuccess(JsonObject obj) {
                    loadingAlertDialog.hideProgressDialog();
                    AFToastView.make(true,UiUtils.getString(AmendPasswordActivity.this.mContext,R.string.successful_operation));
                    AmendPasswordActivity.this.finish();
                }

                @Override
                public void handleFailure(String code) {
                    loadingAlertDialog.hideProgressDialog();
                    AFToastView.make(true, code);
                }
            });
        }else {
            // Code mode resets by the account email plus the typed code instead of the old
            // password, with the same success and failure handling.
            Y.Auth.resetPassword(Y.Auth.getUserData().getEmail(), pwd_new, reset_password_code, this, new BusinessCallback<Boolean>() {
                @Override
                public void handleSuccess(Boolean obj) {
                    loadingAlertDialog.hideProgressDialog();
                    AFToastView.make(true,UiUtils.getString(AmendPasswordActivity.this.mContext,R.string.successful_operation));
                    AmendPasswordActivity.this.finish();
                }

                @Override
                public void handleFailure(String code) {
                    loadingAlertDialog.hideProgressDialog();
                    AFToastView.make(true, code);
                }
            });
        }
    }
}
