/*
 * Lets a user request a password-reset code by email. onCreate prefills the address from the
 * "email" extra and checks it when Send is tapped. A successful request opens
 * ResetPasswordActivity with the email and a forget_password flag, and a failure shows a toast. A
 * separate button closes the screen.
 */
package com.cyteno.yamiapp.account.auth;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.Service.MixpanelCollectUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.SensorsDataUtils;
import com.cyteno.yamiapp.common.widget.ClearEditText;

public class ForgetPasswordActivity extends AFActivity {

    @BindView(R.id.forget_pass_email)
    ClearEditText mEmailView;
    @BindView(R.id.email_sign_in_button)
    BaseTextView btnSend;
    @BindView(R.id.email_error)
    BaseTextView tvError;
    @BindView(R.id.btn_forget_cancel)
    Button btnForgetCancel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        this.setTrackName("user.forget-password");
        ButterKnife.bind(this);
        // mContext is set here because the click handler passes it to SensorsDataUtils.
        mContext = this;
        MixpanelCollectUtils.getInstance(this).collectNoParamEvent("event_account.forget-password");

        String emailStr = getIntent().getStringExtra("email");
        // If the extra is missing, the field receives null and stays empty.
        mEmailView.setText(emailStr);
        btnSend.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // Reset errors.
                mEmailView.setError(null);
                // Trimmed so surrounding spaces neither fail validation nor get sent.
                final String email = mEmailView.getText().toString().trim();
                // Empty input and an invalid format show different messages. Each returns early
                // after recording the click, so no request is sent.
                if (TextUtils.isEmpty(email)) {
                    mEmailView.requestFocus();
                    tvError.setText(getString(R.string.Input_email));
                    tvError.setVisibility(View.VISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                } else if (!Validator.isEmailValid(email)) {
                    mEmailView.requestFocus();
                    tvError.setText(getString(R.string.account_please_retry));
                    tvError.setVisibility(View.VISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // The click is recorded only after validation passes.
                SensorsDataUtils.getInstance(mContext).collectClick("forget_pwd_send_code");
                Y.Auth.sendResetCode(email, ForgetPasswordActivity.this, new BusinessCallback<Boolean>() {
                    @Override
                    public void handleSuccess(Boolean res) {
                        // No finish call follows, so this screen stays beneath
                        // ResetPasswordActivity with the email still filled in.
                        Intent intent1 = new Intent(ForgetPasswordActivity.this, ResetPasswordActivity.class);
                        intent1.putExtra("email", email);
                        intent1.putExtra("forget_password", true);
                        startActivity(intent1);
                    }

                    @Override
                    public void handleFailure(String failureMessage) {
                        AFToastView.make(false, failureMessage);
                    }
                });
                // Tracking runs right after the request is issued, not when it completes.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        btnForgetCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
