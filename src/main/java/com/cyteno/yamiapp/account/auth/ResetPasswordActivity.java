/*
 * Runs a screen where the user enters a new password and an emailed verification code to reset the
 * password of the address passed in the launching Intent. onCreate reads the Intent flags, may
 * request a code at once through sendCode, and wires the click listeners. The reset listener
 * checks the inputs locally before calling Y.Auth.resetPassword. Both network calls share one
 * loading dialog, and each reset outcome is reported to analytics through reportResult.
 */
package com.cyteno.yamiapp.account.auth;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.BrireNo.Activity.AFActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.textfield.TextInputLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.analytic.shared.logger.YMLogger;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.SensorsDataUtils;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.utils.SpanUtils;
import com.cyteno.yamiapp.common.widget.ClearEditText;
import com.cyteno.yamiapp.common.widget.CountDownTimerButton;

import org.json.JSONException;
import org.json.JSONObject;

public class ResetPasswordActivity extends AFActivity {

    @BindView(R.id.tv_reset_pass_show)
    BaseTextView tvResetPassShow;
    @BindView(R.id.reset_password_psd)
    ClearEditText resetPasswordPsd;
    @BindView(R.id.email_login_form)
    TextInputLayout emailLoginForm;
    @BindView(R.id.email_error)
    BaseTextView emailError;
    @BindView(R.id.reset_password_code)
    ClearEditText resetPasswordCode;
    @BindView(R.id.password_login_form)
    TextInputLayout passwordLoginForm;
    @BindView(R.id.btn_lgoin_register_pass)
    CountDownTimerButton btnLgoinRegisterPass;
    @BindView(R.id.btn_reset_password_resend)
    Button btnResetPasswordResend;
    @BindView(R.id.code_error)
    BaseTextView tvCodeError;
    @BindView(R.id.title_view)
    BaseTextView titleView;
    @BindView(R.id.btn_forget_cancel)
    Button btnForgetCancel;
    @BindView(R.id.tv_new_show)
    BaseTextView tvNewShow;


    private LoadingAlertDialog loadingAlertDialog;
    /**
     * True while the password field is masked. It starts true to match the masked input, and only
     * the tvNewShow click listener flips it.
     */
    private Boolean new_show = true;
    /**
     * Accepts lengths 6 through 12 inclusive, counted on the trimmed text the caller passes:
     * "abc12" (5) fails, 12 characters pass, 13 fail. Which characters are used is not checked.
     */
    private boolean isPasswordValid(String password) {
        return password.length() >= 6&&password.length() <= 12;
    }


    /**
     * Overwritten in onCreate with the "email" Intent extra. It feeds the on-screen hint and is
     * the account for both server calls.
     */
    private String email = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setTrackName("user.reset-password");
        this.setContentView(R.layout.activity_reset_password);
        ButterKnife.bind(this);
        email = getIntent().getStringExtra("email");
        final Intent intent = getIntent();
        loadingAlertDialog = new LoadingAlertDialog(mContext);
        // "IsAmend" requests a code as soon as the screen opens. It also decides later how a
        // successful reset leaves the screen.
        Boolean isAmend = intent.getBooleanExtra("IsAmend",false);
        if(isAmend)
        {
            btnLgoinRegisterPass.startCountDown();
            sendCode(email);
        }
        String startTipsStr = UiUtils.getString(mContext,R.string.passsword_code_has_send);

        // "setPwd" only changes the title and starts the countdown; no code request is made for it
        // here.
        Boolean setPwd = intent.getBooleanExtra("setPwd",false);
        if(setPwd)
        {
            btnLgoinRegisterPass.startCountDown();
            titleView.setText(getResources().getString(R.string.set_password));
        }

        Boolean forget_password = intent.getBooleanExtra("forget_password",false);
        if(forget_password){
            btnLgoinRegisterPass.startCountDown();
        }

        // The hint is the sent-code message followed by the address. Only the address part gets
        // the dark grey span, and the hint is replaced only when an email is present.
        String fullStr = (startTipsStr+email);

        if(!Validator.stringIsEmpty(email)) {
            SpannableString spanString = SpanUtils.getKeyWordSpan(UiUtils.getColor(R.color.common_main_info_dark_grey), fullStr, email);
            tvResetPassShow.setText(spanString);
        }


        btnResetPasswordResend.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                final String emailStr = email.trim();
                String passwordStr = resetPasswordPsd.getText().toString().trim();
                String codeStr = resetPasswordCode.getText().toString().trim();
                // The password is checked before the code, so an empty code is only reported once
                // the password length is acceptable. A bad password shows its message in
                // emailError.
                if (!TextUtils.isEmpty(passwordStr) && isPasswordValid(passwordStr)) {
                    if (TextUtils.isEmpty(codeStr)){
                        tvCodeError.setVisibility(View.VISIBLE);
                        tvCodeError.setText(getString(R.string.verification_code_empty));
                    } else {
                        // The dialog stays up until one of the callbacks below hides it.
                        loadingAlertDialog.showProgess("");
                        Y.Auth.resetPassword(emailStr, passwordStr, codeStr, ResetPasswordActivity.this, new BusinessCallback<Boolean>() {
                            @Override
                            public void handleSuccess(Boolean data) {
                                loadingAlertDialog.hideProgressDialog();

                                // Stores 1 under "pwd_type" only after the server accepts the new
                                // password.
                                Y.Store.saveL("pwd_type", 1L);
                                SensorsDataUtils.getInstance(mContext).collectResetPassword(emailStr,true,"");
                                reportResult("",emailStr,true);
                                // The flag is read again from the captured launching Intent. An
                                // amend flow returns RESULT_OK to its caller, while any other flow
                                // opens the sign-in route with CLEAR_TOP, which brings an existing
                                // instance to the top and removes the activities above it.
                                if(intent.getBooleanExtra("IsAmend",false)){
                                    setResult(RESULT_OK);
                                    finish();
                                }else{
                                    ARouter.getInstance()
                                            .build("/center/flutter_account_sign_activity")
                                            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                            .navigation();
                                }


                            }

                            @Override
                            public void handleFailure(String msg) {
                                loadingAlertDialog.hideProgressDialog();
                                // The server message is shown as a failure toast and is passed on
                                // as the failure reason in both analytics reports.
                                AFToastView.make(false, msg);
                                SensorsDataUtils.getInstance(mContext).collectResetPassword(emailStr,false,msg);
                                reportResult(msg,emailStr,false);
                            }
                        });
                    }
                } else {
                    emailError.setVisibility(View.VISIBLE);
                    emailError.setText(getString(R.string.error_invalid_password));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        btnLgoinRegisterPass.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                final String emailStr = email.trim();
                // Each tap sends a fresh code. sendCode also tracks an "event_click", so one tap
                // yields two click events.
                sendCode(emailStr);
                SensorsDataUtils.getInstance(mContext).collectClick("forget_pwd_send_code");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        btnForgetCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        tvNewShow.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Flipping the flag swaps the label and the input type together, which keeps the
                // label and the masking in step.
                new_show = !new_show;
                tvNewShow.setText(UiUtils.getString(mContext, new_show ? R.string.sign_in_show : R.string.sign_in_hide));

                // new_show set: the password is masked; otherwise it is shown in plain text
                if (new_show) {
                    resetPasswordPsd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    resetPasswordPsd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Shows the loading dialog and asks the server to mail a reset code. On success it restarts
     * the send button's countdown and shows a confirmation toast; on failure it only shows the
     * server message. The dialog is built here if it does not exist yet.
     */
    private void sendCode(String emailStr) {
        if (loadingAlertDialog == null){
            loadingAlertDialog = new LoadingAlertDialog(mContext);
        }
        loadingAlertDialog.showProgess("");
        Y.Auth.sendResetCode(emailStr, ResetPasswordActivity.this, new BusinessCallback<Boolean>() {
            @Override
            public void handleSuccess(Boolean data) {
                btnLgoinRegisterPass.startCountDown();
                loadingAlertDialog.hideProgressDialog();
                AFToastView.make(true, UiUtils.getString(R.string.account_sent_reset_mail));
            }

            @Override
            public void handleFailure(String msg) {
                loadingAlertDialog.hideProgressDialog();
                AFToastView.make(false, msg);
            }
        });

        // This event is sent right after the request is issued, without waiting for its result, so
        // it counts attempts rather than successful sends.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("click_note", "forget_pwd_send_code");
            Y.Analytics.track("event_click", jsonObject);
        } catch (JSONException e) {
            YMLogger.printStackTrace(e);
        }
    }

    /**
     * Sends "event_pwd_reset_result" with the email, the outcome and the reason; on success the
     * reason is an empty string. A JSONException from building the object is logged, not rethrown.
     */
    private void reportResult(String fail_reason ,String email , boolean is_success){
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("email", email);
            jsonObject.put("is_success", is_success);
            jsonObject.put("fail_reason", fail_reason);
            Y.Analytics.track("event_pwd_reset_result", jsonObject);
        } catch (JSONException e) {
            YMLogger.printStackTrace(e);
        }
    }
}
