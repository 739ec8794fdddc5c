/*
 * Lets the user change the account email. Two text watchers keep the save button dimmed and
 * unclickable until both the email and password fields hold text. A save tap validates the input
 * locally, shows a progress dialog, and sends the email and password through ProfileInteractor. On
 * success it updates the cached user data, returns the new address and closes; on failure it shows
 * the server message and stays open. The forgot-password link opens another screen and passes it
 * the current address.
 */
package com.cyteno.yamiapp.account.profile;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.BrireNo.Activity.AFActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseEditText;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.service.rest.entity.RestActionResult;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.fragment.PrettyTopBarFragment;
import com.cyteno.yamiapp.common.utils.SkipUitils;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Screen for changing the account email. The caller passes the current address as "user_email" and
 * gets the new one back under the same key with RESULT_OK.
 */
public class AmendEmailActivity extends AFActivity {

    /**
     * Bound in onCreate by ButterKnife.bind, so these views are null before that call and must not
     * be touched earlier.
     */
    @BindView(R.id.et_amend_email_email)
    BaseEditText mEtAmendEmailEmail;
    @BindView(R.id.ll_amend_email_email)
    AutoLinearLayout mLlAmendEmailEmail;
    @BindView(R.id.et_amend_email_pwd)
    BaseEditText mEtAmendEmailPwd;
    @BindView(R.id.ll_amend_email_pwd)
    AutoLinearLayout mLlAmendEmailPwd;
    @BindView(R.id.activity_amend_email)
    AutoLinearLayout mActivityAmendEmail;
    @BindView(R.id.tv_save)
    BaseTextView tv_save;
    @BindView(R.id.tv_edit_email_forget_pwd)
    BaseTextView mTvEditEmailForgetPwd;

    private PrettyTopBarFragment mTopBarFragment;
    private String mEmail;
    /**
     * Request code sent with the forgot-password launch in onClick.
     */
    private static final int REQUEST_FORGET_PWD = 1;
    /**
     * Taken from the base class in onCreate and may be null, so each use below checks it first.
     */
    private LoadingAlertDialog mLoadingAlertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amend_email);
        ButterKnife.bind(this);
        mLoadingAlertDialog = getMLoadingAlertDialog();

        // The cast assumes the fragment at R.id.top_bar is a PrettyTopBarFragment; any other type
        // throws ClassCastException here.
        mTopBarFragment = (PrettyTopBarFragment) getSupportFragmentManager().findFragmentById(R.id.top_bar);
        mTopBarFragment.setTitle(getString(R.string.update_email));
        // Null if the caller left out the extra; it is only passed on to the forgot-password
        // screen.
        mEmail = getIntent().getStringExtra("user_email");

        // Both fields start empty, so save starts at alpha 75 of 255 and unclickable; the watchers
        // in initEvent change this as the user types.
        tv_save.getBackground().setAlpha(75);
        tv_save.setClickable(false);
        initEvent();
    }

    /**
     * Both bound views route here, and the analytics call runs after either branch.
     */
    @OnClick({R.id.tv_save, R.id.tv_edit_email_forget_pwd})
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_save:
                updateEmail();
                break;
            case R.id.tv_edit_email_forget_pwd:
                SkipUitils.skipForgetPwd(this, REQUEST_FORGET_PWD, "edit_email", mEmail);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void initEvent() {
        mEtAmendEmailEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Checks the untrimmed text, so a field of only spaces enables save; updateEmail
                // trims and rejects it later.
                if(Validator.isEmpty(mEtAmendEmailEmail.getText().toString())
                        || Validator.isEmpty(mEtAmendEmailPwd.getText().toString())){
                    tv_save.getBackground().setAlpha(75);
                    tv_save.setClickable(false);
                }else{
                    tv_save.getBackground().setAlpha(255);
                    tv_save.setClickable(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mEtAmendEmailPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(Validator.isEmpty(mEtAmendEmailEmail.getText().toString())
                        || Validator.isEmpty(mEtAmendEmailPwd.getText().toString())){
                    tv_save.getBackground().setAlpha(75);
                    tv_save.setClickable(false);
                }else{
                    tv_save.getBackground().setAlpha(255);
                    tv_save.setClickable(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void updateEmail(){

        final String email = mEtAmendEmailEmail.getText().toString().trim();
        final String pwd = mEtAmendEmailPwd.getText().toString().trim();

        if(Validator.stringIsEmpty(email)){
            AFToastView.make(false, getString(R.string.email_cannot_be_empty));
            return;
        }

        if(!Validator.isEmailValid(email)){
            AFToastView.make(false, getString(R.string.error_invalid_email));
            return;
        }

        if(Validator.stringIsEmpty(pwd)){
            AFToastView.make(false, getString(R.string.password_cannot_be_empty));
            return;
        }

        // The minimum length of 6 applies after trimming.
        if(pwd.length() < 6){
            AFToastView.make(false, getString(R.string.password_too_short));
            return;
        }

        // Shown before the request; both callbacks hide it again.
        if (mLoadingAlertDialog != null) {
            mLoadingAlertDialog.showProgess("");
        }
        ProfileInteractor.getInstance().updateEmail(email, pwd, this, new BusinessCallback<RestActionResult>() {
            @Override
            public void handleSuccess(RestActionResult entity) {
                if (mLoadingAlertDialog != null) {
                    mLoadingAlertDialog.hideProgressDialog();
                }
                // Updates the cached user only after the server accepts the change, so other
                // screens read the new address.
                Y.Auth.getUserData().setEmail(email);

                Intent intent = new Intent();
                intent.putExtra("user_email", email);
                // The caller reads the new address from the "user_email" extra.
                setResult(RESULT_OK, intent);

                finish();
            }

            @Override
            public void handleFailure(String message) {
                if (mLoadingAlertDialog != null) {
                    mLoadingAlertDialog.hideProgressDialog();
                }
                // The inputs are kept, so the user can correct them and tap save again.
                AFToastView.make(false, message);
            }
        });
    }
}
