/*
 * Lets a user who signed in through a third-party platform attach an email address, either by
 * linking to an existing account with its password or by registering a new one. onCreate reads the
 * third-party profile from the intent and fills the email field. The button and the keyboard
 * action both go through bindEmail, which dispatches on clickType. At step 0 the email is checked
 * locally and then remotely, and changeAuthFlow either reveals the password row (step 1) or the
 * agreement text (step 2). Focusing or editing the email field calls initPage, which returns the
 * screen to step 0. A successful bind sets RESULT_OK and finishes, and every bind outcome is sent
 * to analytics through the shared collectMap.
 */
package com.cyteno.yamiapp.account.auth;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.Service.MixpanelCollectUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseEditText;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.profile.bean._User;
import com.cyteno.yamiapp.common.SensorsDataUtils;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.widget.ClearEditText;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.HashMap;

public class BindEmailActivity extends AFActivity implements TextView.OnEditorActionListener {
    private static final int REQUEST_CODE_FOR_FORGET_PASSWORD = 1;

    @BindView(R.id.btn_bind_email)
    Button mBtnBindEmail;
    @BindView(R.id.et_bind_email_email)
    ClearEditText mEtBindEmailEmail;
    @BindView(R.id.et_bind_email_pwd)
    BaseEditText mEtBindEmailPwd;
    @BindView(R.id.iv_bind_email_avator)
    DreamImageView mIvBindEmailAvator;
    @BindView(R.id.iv_bind_email_back)
    Button mIvBindEmailBack;
    @BindView(R.id.ll_bind_email_email)
    AutoLinearLayout mLlBindEmailEmail;
    @BindView(R.id.ll_bind_email_pwd)
    RelativeLayout mLlBindEmailPwd;
    @BindView(R.id.tv_bind_email_forget_pwd)
    BaseTextView mTvBindEmailForgetPwd;
    @BindView(R.id.tv_bind_email_name)
    BaseTextView mTvBindEmailName;
    @BindView(R.id.tv_bind_email_pwd_show)
    BaseTextView mTvBindEmailPwdShow;
    @BindView(R.id.activity_update_email)
    AutoLinearLayout mActivityUpdateEmail;
    @BindView(R.id.tv_agreement_terms)
    BaseTextView tvAgreementTerms;
    @BindView(R.id.login_email_error)
    BaseTextView mTvBindEmailerror;
    @BindView(R.id.login_pwd_error)
    BaseTextView mTvBindPwderror;
    private LoadingAlertDialog mLoadingAlertDialog;
    private String mAvatar;
    /**
     * Sent to the server as the platform id of the bind request.
     */
    private int mOpen_flag;
    private String mOpen_id;
    /**
     * Third-party profile values copied from the intent in onCreate and sent unchanged in both
     * bind requests.
     */
    private String mThird_location;

    /**
     * Tracks whether the password field currently shows plain text, so each tap on the show/hide
     * label flips it.
     */
    private boolean isShowPwd = false;
    /**
     * Both are refreshed from the input fields, trimmed, at the start of bindEmail, so the bind
     * calls use whatever was typed at the last press.
     */
    private String mPwd;
    private String mEmail;
    private String mUserName;
    /**
     * Shared by all four bind callbacks; each one overwrites the same three keys before logging,
     * so an event carries only its own channel, step and action.
     */
    private HashMap<String, Object> collectMap = new HashMap<>();
    /**
     * Platform name from the intent extra; it is matched against "wechat", "weibo", "facebook" and
     * "google" in changeAuthFlow.
     */
    private String third_platform;
    /**
     * Keeps the address the platform reported, while mEmail is overwritten by the typed address on
     * every press.
     */
    private String third_email;
    /**
     * Only changeAuthFlow moves this forward to 1 or 2, and only initPage resets it to 0, so a
     * later edit of the email resets it through the text watcher or the focus listener.
     */
    private int clickType = 0; // 0: 校验 Email; 1: 账户已存在, 绑定并登录; 2: 账户不存在, 绑定并注册


    @OnClick({R.id.iv_bind_email_back, R.id.btn_bind_email, R.id.tv_bind_email_pwd_show,
            R.id.tv_bind_email_forget_pwd})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_bind_email_back:
                finish();
                break;
            case R.id.btn_bind_email:
                bindEmail();
                break;
            case R.id.tv_bind_email_pwd_show:
                if (isShowPwd) {
                    mTvBindEmailPwdShow.setText(getString(R.string.sign_in_show));
                    mEtBindEmailPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType
                            .TYPE_TEXT_VARIATION_PASSWORD);
                    isShowPwd = false;
                } else {
                    mTvBindEmailPwdShow.setText(getString(R.string.sign_in_hide));
                    mEtBindEmailPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    isShowPwd = true;
                }
                // Puts the cursor back at the end of the text after the input type changes.
                mEtBindEmailPwd.setSelection(mEtBindEmailPwd.getText().length());
                break;
            case R.id.tv_bind_email_forget_pwd:
                UiUtils.hideSoftInput(mContext, mEtBindEmailPwd);
                // checkEmail reads mEmail rather than the field, so the typed address is copied in
                // first; otherwise the intent value or the last pressed value would be checked.
                mEmail = mEtBindEmailEmail.getText().toString().trim();
                if (checkEmail()) {
                    Intent intent = new Intent(this, ForgetPasswordActivity.class);
                    intent.putExtra("email", mEmail);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * 绑定已有账户并登录
     */
    private void bindAndLogin() {
        // Relies on bindEmail having set mPwd. The trimmed password must be non-empty and at least
        // 6 characters; for example " abc12 " trims to 5 characters and is rejected with the
        // invalid-password message.
        UiUtils.hideSoftInput(mContext, mEtBindEmailPwd);
        if (TextUtils.isEmpty(mPwd)) {
            mTvBindPwderror.setVisibility(View.VISIBLE);
            mTvBindPwderror.setText(mContext.getResources().getString(R.string.error_field_required));
            return;
        } else if (mPwd.length() < 6) {
            mTvBindPwderror.setVisibility(View.VISIBLE);
            mTvBindPwderror.setText(getString(R.string.error_invalid_password));
            return;
        }
        if (Validator.stringIsEmpty(mPwd)) {
            AFToastView.showToast(this, mContext.getResources().getString(R.string
                    .password_cannot_be_empty));
            return;
        }
        // Combines the typed email and password with the third-party profile kept from onCreate.
        _User mUser = new _User();
        mUser.setPwd(mPwd);
        mUser.setEmail(mEmail);
        mUser.setThird_email(third_email);
        mUser.setNick_name(mUserName);
        mUser.setAvator(mAvatar);
        mUser.setOpen_id(mOpen_id);
        mUser.setPlatform_id(mOpen_flag);
        mUser.setAvator(mAvatar);
        mUser.setLocation(mThird_location);
        if (mLoadingAlertDialog != null)
            mLoadingAlertDialog.showProgess("", false);
        // On success the progress dialog is left showing because the activity finishes.
        AuthInteractor.getInstance().thirdBindLogin(mUser, this, new BusinessCallback<Boolean>() {
            @Override
            public void handleSuccess(Boolean isSuccess) {
                // The empty result intent only tells the caller that the bind finished.
                Intent intent = new Intent();
                BindEmailActivity.this.setResult(RESULT_OK, intent);
                BindEmailActivity.this.finish();
                // finish() only schedules the close, so the analytics lines after it still run.
                collectMap.put("channel", third_platform);
                collectMap.put("step", "success");
                collectMap.put("action", "login");
                MixpanelCollectUtils.getInstance(mContext).collectMapEvent("event_login" +
                        ".social", collectMap);
            }

            @Override
            public void handleFailure(String errorMsg) {
                AFToastView.make(false, errorMsg);
                if (mLoadingAlertDialog != null)
                    mLoadingAlertDialog.hideProgressDialog();
                collectMap.put("channel", third_platform);
                collectMap.put("step", "failure");
                collectMap.put("action", "login");
                MixpanelCollectUtils.getInstance(mContext).collectMapEvent("event_login" +
                        ".social", collectMap);
                // Also logs the failure with the typed address and the server message.
                SensorsDataUtils.getInstance(mContext).collectLoginFailed(mEmail, errorMsg);
            }
        });
    }

    /**
     * 绑定第三方账户并注册
     */
    private void bindAndRegist() {
        // Reached from bindEmail at step 2, or straight from changeAuthFlow for google; this
        // request carries no password.
        _User mUser = new _User();
        mUser.setEmail(mEmail);
        mUser.setThird_email(third_email);
        mUser.setNick_name(mUserName);
        mUser.setAvator(mPicturePath);
        mUser.setOpen_id(mOpen_id);
        mUser.setPlatform_id(mOpen_flag);
        mUser.setAvator(mAvatar);
        mUser.setLocation(mThird_location);
        if (mLoadingAlertDialog != null)
            mLoadingAlertDialog.showProgess("", false);
        AuthInteractor.getInstance().thirdBindRegister(mUser, this, new BusinessCallback<Boolean>() {
            @Override
            public void handleSuccess(Boolean isSuccess) {
                Intent intent = new Intent();
                BindEmailActivity.this.setResult(RESULT_OK, intent);
                finish();
                collectMap.put("channel", third_platform);
                collectMap.put("step", "success");
                collectMap.put("action", "register");
                MixpanelCollectUtils.getInstance(mContext).collectMapEvent("event_login" +
                        ".social", collectMap);
            }

            @Override
            public void handleFailure(String errorMsg) {
                if (mLoadingAlertDialog != null)
                    mLoadingAlertDialog.hideProgressDialog();
                collectMap.put("channel", third_platform);
                collectMap.put("step", "failure");
                collectMap.put("action", "register");
                MixpanelCollectUtils.getInstance(mContext).collectMapEvent("event_login" +
                        ".social", collectMap);
                // mUser.getEmail() is the mEmail value copied when the request was built.
                SensorsDataUtils.getInstance(mContext).collectRegistFailed(mUser.getEmail(),
                        errorMsg);
            }
        });
    }

    private void bindEmail() {
        // Clears both error lines so only the outcome of this press is shown.
        mTvBindPwderror.setVisibility(View.GONE);
        mTvBindEmailerror.setVisibility(View.GONE);

        mEmail = mEtBindEmailEmail.getText().toString().trim();
        mPwd = mEtBindEmailPwd.getText().toString().trim();
        // Step 0 validates and asks the server about the email; step 1 links with the password;
        // any other value (2) registers.
        if (clickType == 0) {
            if (!checkEmail()) {
                return;
            }
            checkUserEmail(mEmail);
        } else if (clickType == 1) {
            bindAndLogin();
        } else {
            bindAndRegist();
        }
    }

    /**
     * Shows a red message and returns false when mEmail is empty or fails Validator.isEmailValid;
     * callers must set mEmail first.
     */
    private boolean checkEmail() {
        if (TextUtils.isEmpty(mEmail)) {
            mTvBindEmailerror.setVisibility(View.VISIBLE);
            mTvBindEmailerror.setText(mContext.getResources().getString(R.string.Input_email));
            mTvBindEmailerror.setTextColor(getResources().getColor(R.color.common_main_red));
            return false;
        } else if (!Validator.isEmailValid(mEmail)) {
            mTvBindEmailerror.setVisibility(View.VISIBLE);
            mTvBindEmailerror.setText(mContext.getResources().getString(R.string
                    .error_invalid_email));
            mTvBindEmailerror.setTextColor(getResources().getColor(R.color.common_main_red));
            return false;
        }
        return true;
    }

    /**
     * The progress dialog is hidden in both callbacks, before changeAuthFlow runs.
     */
    private void checkUserEmail(String email) {
        if (mLoadingAlertDialog != null)
            mLoadingAlertDialog.showProgess("", false);
        AuthInteractor.getInstance().checkEmail(email, this, new BusinessCallback<Boolean>() {
            @Override
            public void handleSuccess(Boolean isExist) {
                if (mLoadingAlertDialog != null)
                    mLoadingAlertDialog.hideProgressDialog();
                if (isExist) {
                    changeAuthFlow(true);
                } else {
                    UiUtils.hideKeyBoard(BindEmailActivity.this);
                    changeAuthFlow(false);
                }
            }

            // On failure clickType stays 0, so the next press repeats the check.
            @Override
            public void handleFailure(String errorMsg) {
                if (mLoadingAlertDialog != null)
                    mLoadingAlertDialog.hideProgressDialog();
            }
        });
    }

    /**
     * 根据 Email 是否已注册切换为登录绑定或注册绑定
     */
    private void changeAuthFlow(boolean isExist) {
        // An existing account first goes through checkBinding; an unknown email switches to
        // registration.
        if (isExist) {
            // Maps the platform name to the numeric code checkBinding expects, for example
            // "facebook" becomes 3 and is sent as "3"; the initial 2 is replaced in every branch.
            int type = 2;
            // third_platform comes straight from the intent extra and may be null; a null name
            // falls back to 1, as any other name does.
            if ("wechat".equals(third_platform)) {
                type = 1;
            } else if ("weibo".equals(third_platform)) {
                type = 2;
            } else if ("facebook".equals(third_platform)) {
                type = 3;
            } else if ("google".equals(third_platform)) {
                type = 4;
            } else {
                type = 1;
            }
            AuthInteractor.getInstance().checkBinding(String.valueOf(type), mEmail, this, new
                    BusinessCallback<Boolean>() {
                        @Override
                        public void handleSuccess(Boolean isSame) {
                            // false moves to step 1: the password row and the forgot-password link
                            // appear, the button text changes and the agreement text is hidden.
                            if (!isSame) {
                                clickType = 1;
                                mTvBindEmailForgetPwd.setVisibility(View.VISIBLE);
                                mLlBindEmailPwd.setVisibility(View.VISIBLE);

                                mBtnBindEmail.setText(getResources().getString(R.string
                                        .bind_and_sign_in));
                                tvAgreementTerms.setVisibility(View.GONE);
                            } else {
                                // true keeps clickType at 0 and shows a red tip naming the
                                // platform; a name outside the four leaves the name empty in the
                                // tip.
                                String mPlatform = "";
                                if ("wechat".equals(third_platform)) {
                                    mPlatform = mContext.getResources().getString(R.string.wechat);
                                } else if ("weibo".equals(third_platform)) {
                                    mPlatform = mContext.getResources().getString(R.string.weibo);
                                } else if ("facebook".equals(third_platform)) {
                                    mPlatform = mContext.getResources().getString(R.string
                                            .facebook);
                                } else if ("google".equals(third_platform)) {
                                    mPlatform = mContext.getResources().getString(R.string.google);
                                }
                                String tips = mContext.getResources().getString(R.string
                                                .binding_email_tips,
                                        mPlatform);
                                mTvBindEmailerror.setVisibility(View.VISIBLE);
                                mTvBindEmailerror.setText(tips);
                                mTvBindEmailerror.setTextColor(getResources().getColor(R.color
                                        .common_main_red));
                            }
                        }

                        @Override
                        public void handleFailure(String errorMsg) {
                            AFToastView.make(true, errorMsg);
                        }
                    });
        } else {
            // Without a platform name the method returns before clickType changes and before the
            // password field is focused, so the screen stays at step 0.
            if (third_platform == null) return;
            clickType = 2;

            // google registers at once; other platforms show a grey hint and the agreement text
            // and wait for the next press, which goes to bindAndRegist through clickType 2.
            if (third_platform.equals("google")) {
                bindAndRegist();
            } else {
                mTvBindEmailerror.setVisibility(View.VISIBLE);
                mTvBindEmailerror.setText(getResources().getString(R.string
                        .tips_unregister));
                mTvBindEmailerror.setTextColor(getResources().getColor(R.color.common_main_info_dark_grey));

                mTvBindEmailForgetPwd.setVisibility(View.GONE);
                mLlBindEmailPwd.setVisibility(View.GONE);
                mBtnBindEmail.setText(getResources().getString(R.string
                        .bind_register));
                tvAgreementTerms.setVisibility(View.VISIBLE);
                // The spans are rebuilt from the plain text each time this branch runs. Each
                // phrase is found with indexOf, and its end is start plus length.
                String mAgreementContent = tvAgreementTerms.getText().toString();
                SpannableString ss = new SpannableString(mAgreementContent);
                int termPosition = mAgreementContent.indexOf(getResources().getString(R.string
                        .yami_registration_agreement));
                int termEndPosition = termPosition + getResources().getString(R.string
                        .yami_registration_agreement).length();

                ss.setSpan(new RegisterClickableSpan(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance().build("/activity/WebContentActivity")
                                .withString("content_url", Y.Config.getH5ServicePath() +
                                        LanguageUtils.getUrlString() + "/account/agreement")
                                .withString("title", UiUtils.getString(mContext, R.string
                                        .regist_conditions))
                                .withBoolean("show_cart_menu", false)
                                .withBoolean("show_share_action", false)
                                .navigation();
                    }
                }, mContext), termPosition, termEndPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The underline leaves out the first and last character of the phrase; for a
                // phrase at 10 with length 8, the click and color spans cover 10 to 18 and the
                // underline 11 to 17.
                ss.setSpan(new UnderlineSpan(), termPosition + 1, termEndPosition - 1, 0);
                ss.setSpan(new ForegroundColorSpan(Color.parseColor("#222222")), termPosition,
                        termEndPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // Same span setup as the agreement phrase, but this link opens the privacy page.
                int privacyPosition = mAgreementContent.indexOf(getResources().getString(R.string
                        .yami_privacy_clause));
                int privacyEndPosition = privacyPosition + getResources().getString(R.string
                        .yami_privacy_clause).length();
                ss.setSpan(new RegisterClickableSpan(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance().build("/activity/WebContentActivity")
                                .withString("content_url", Y.Config.getH5ServicePath() +
                                        LanguageUtils.getUrlString() + "/account/privacy")
                                .withString("title", UiUtils.getString(mContext, R.string
                                        .regist_privacy))
                                .withBoolean("show_cart_menu", false)
                                .withBoolean("show_share_action", false)
                                .navigation();
                    }
                }, mContext), privacyPosition, privacyEndPosition, Spannable
                        .SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new UnderlineSpan(), privacyPosition + 1, privacyEndPosition - 1, 0);
                ss.setSpan(new ForegroundColorSpan(Color.parseColor("#222222")), privacyPosition,
                        privacyEndPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                tvAgreementTerms.setText(ss);
                // LinkMovementMethod is needed for the clickable spans to receive taps.
                tvAgreementTerms.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }

        // Runs after every branch except the early return, moving focus to the password field even
        // when its row is hidden.
        mEtBindEmailPwd.setFocusableInTouchMode(true);
        mEtBindEmailPwd.setFocusable(true);
        mEtBindEmailPwd.requestFocus();
    }

    private String mPicturePath = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_email);
        ButterKnife.bind(this);
        // The dialog may be null, which is why every use in this class is null-checked.
        mLoadingAlertDialog = getMLoadingAlertDialog();
        mIvBindEmailAvator.makeCircular();
        Intent intent = getIntent();
        _User mUser = intent.getParcelableExtra("third_user_info");
        third_platform = intent.getStringExtra("third_platform");
        // Without the third_user_info extra the fields stay unset and the email box starts empty.
        if (mUser != null) {
            mEmail = mUser.getThird_email();
            third_email = mUser.getThird_email();
            mUserName = mUser.getThird_nickName();
            mAvatar = mUser.getThird_avatar();
            mOpen_id = mUser.getThird_open_id();
            mOpen_flag = mUser.getThird_platform_id();
            mThird_location = mUser.getThird_location();

            // Profile values that Validator.stringIsEmpty reports as empty are replaced with ""
            // before use.
            if (Validator.stringIsEmpty(mEmail)) {
                mEmail = "";
            }
            if (Validator.stringIsEmpty(mUserName)) {
                mUserName = "";
            }
            // The text watcher is added later in initEvent, so filling the field here does not
            // call initPage.
            mEtBindEmailEmail.setText(mEmail);
            // The avatar is loaded only when the profile supplies one; otherwise the view keeps
            // its default look.
            if (!Validator.stringIsEmpty(mAvatar)) {
                mIvBindEmailAvator.setPlaceholderImageScaleType(R.mipmap.defualt_img_bg_p, 1);
                FrescoUtils.showAvatar(mIvBindEmailAvator, mAvatar);
            }
        }
        initEvent();
    }

    private void initEvent() {
        // Both fields send any keyboard action to onEditorAction, which runs bindEmail.
        mEtBindEmailEmail.setOnEditorActionListener(this);
        mEtBindEmailPwd.setOnEditorActionListener(this);
        mEtBindEmailEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Forwards the event to the field's own onFocusChange handler so that handling
                // still runs alongside the reset.
                mEtBindEmailEmail.onFocusChange(v, hasFocus);
                // Only gaining focus resets the page; losing it does not.
                if (hasFocus) {
                    initPage();
                }
            }
        });
        mEtBindEmailEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The check means typing at step 0 does nothing. The first edit after step 1 or 2
                // hides the extra rows and returns to 0.
                if (clickType != 0) {
                    initPage();
                }
            }
        });
    }

    /**
     * Resets the button text, hides the agreement text, the forgot-password link, the password row
     * and both error lines, and sets the step back to 0.
     */
    private void initPage() {
        mBtnBindEmail.setText(getResources().getString(R.string.btn_ok));
        tvAgreementTerms.setVisibility(View.GONE);
        mTvBindEmailForgetPwd.setVisibility(View.GONE);
        mLlBindEmailPwd.setVisibility(View.GONE);
        mTvBindEmailerror.setVisibility(View.GONE);
        mTvBindPwderror.setVisibility(View.GONE);
        clickType = 0;
    }

    /**
     * Any action from either field, including the password field, acts like the button, and
     * returning true marks the action as handled.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        bindEmail();
        return true;
    }
}
