/*
 * ButterKnife binds the fields after the layout is set. Two different views both run
 * attemptSignIn. Five other buttons open the Flutter sign page through ARouter and close this
 * screen without setting a result. attemptSignIn checks the input first and shows the first
 * problem under the matching field; only then does it call Y.Auth.signin. Success returns
 * RESULT_OK. On failure the error is parsed as a RestException, and its code decides which field's
 * tip shows the message.
 */
package com.cyteno.yamiapp.account.auth;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.BrireNo.Activity.AFActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.textfield.TextInputLayout;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.service.auth.IAuth;
import com.cyteno.linden.service.rest.exception.RestException;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.ClearEditText;

/**
 * Native email sign-in. Callers start it for a result: RESULT_OK once the user is signed in.
 * Sign-up and the third-party sign-ins are on the Flutter sign page, which the register and
 * platform buttons open.
 */
public class SignInActivity extends AFActivity {

    @BindView(R.id.login_email_box)
    ClearEditText mEmailView;
    @BindView(R.id.login_password_box)
    ClearEditText mPasswordView;
    @BindView(R.id.password_display_flag)
    BaseTextView mTvShowPwd;
    @BindView(R.id.login_email_error)
    BaseTextView emailErrorTip;
    @BindView(R.id.login_password_error)
    BaseTextView passwordErrorTip;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.btn_login_register)
    TextView registerButton;
    @BindView(R.id.btn_login_button)
    BaseTextView loginButton;
    @BindView(R.id.btn_login_forget_password)
    Button forgetPasswordButton;
    @BindView(R.id.btn_login_wechat)
    ImageView wechatButton;
    @BindView(R.id.btn_login_weibo)
    ImageView weiboButton;
    @BindView(R.id.btn_login_facebook)
    ImageView facebookButton;
    @BindView(R.id.ll_login_wechat)
    LinearLayout llWechatButton;
    @BindView(R.id.ll_login_weibo)
    LinearLayout llWeiboButton;
    @BindView(R.id.ll_login_facebook)
    LinearLayout llFacebookButton;
    @BindView(R.id.password_login_form)
    TextInputLayout passWordForm;
    @BindView(R.id.tv_agreement1)
    BaseTextView tvAgreement1;
    @BindView(R.id.btn_login_google)
    LinearLayout llGoogleLogin;
    @BindView(R.id.rl_bottom_btn)
    RelativeLayout rlButtomBtn;

    /**
     * Starts false, matching a masked password field. Each tap on mTvShowPwd flips it.
     */
    private boolean passwordShown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        // Must come after setContentView, because the views have to exist before ButterKnife can
        // bind them.
        ButterKnife.bind(this);

        View.OnClickListener signIn = v -> attemptSignIn();
        btnLogin.setOnClickListener(signIn);
        loginButton.setOnClickListener(signIn);

        mTvShowPwd.setOnClickListener(v -> {
            passwordShown = !passwordShown;
            // The label names the action the next tap will take: "hide" while the password is
            // visible, "show" while it is masked.
            mTvShowPwd.setText(UiUtils.getString(this, passwordShown ? R.string.sign_in_hide : R.string.sign_in_show));
            mPasswordView.setInputType(passwordShown
                    ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            // Puts the cursor back at the end of the password after the input type changes.
            mPasswordView.setSelection(mPasswordView.getText().length());
        });

        forgetPasswordButton.setOnClickListener(v -> startActivity(new Intent(this, ForgetPasswordActivity.class)));

        // After finish the caller gets the default RESULT_CANCELED, because no result was set.
        View.OnClickListener toSignPage = v -> {
            ARouter.getInstance().build("/center/flutter_account_sign_activity").navigation();
            finish();
        };
        registerButton.setOnClickListener(toSignPage);
        llWechatButton.setOnClickListener(toSignPage);
        llWeiboButton.setOnClickListener(toSignPage);
        llFacebookButton.setOnClickListener(toSignPage);
        llGoogleLogin.setOnClickListener(toSignPage);
    }

    private void attemptSignIn() {
        String email = mEmailView.getText().toString().trim();
        // The password is not trimmed, so its spaces are sent as typed. The empty check below does
        // trim, so a password of only spaces is rejected.
        String password = mPasswordView.getText().toString();
        // Both tips are hidden first, so only an error from this attempt is shown.
        emailErrorTip.setVisibility(View.GONE);
        passwordErrorTip.setVisibility(View.GONE);
        // The checks run in order: empty email, then email format, then empty password; the first
        // failure stops the attempt. "a@b" fails the format check because it has no dot followed
        // by two or more letters.
        if (Validator.stringIsEmpty(email)) {
            showError(emailErrorTip, getString(R.string.Input_email));
            return;
        }
        if (!Validator.isEmailValid(email)) {
            showError(emailErrorTip, getString(R.string.account_please_retry));
            return;
        }
        if (Validator.stringIsEmpty(password)) {
            showError(passwordErrorTip, getString(R.string.error_invalid_password));
            return;
        }
        Y.Auth.signin(email, password, "", new BusinessCallback<IAuth.Event>() {
            @Override
            public void handleSuccess(IAuth.Event event) {
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void handleFailure(String error) {
                // The error text is read as a JSON RestException. When that gives null or a null
                // message, the raw text is shown instead. Code "10030" puts the message under the
                // email field; any other code puts it under the password field.
                RestException e = GsonUtils.fromJson(error, RestException.class);
                String message = e != null && e.getMessage() != null ? e.getMessage() : error;
                if (e != null && "10030".equals(e.getCode())) {
                    showError(emailErrorTip, message);
                } else {
                    showError(passwordErrorTip, message);
                }
            }
        });
    }

    private void showError(BaseTextView tip, String message) {
        tip.setText(message);
        tip.setVisibility(View.VISIBLE);
    }
}
