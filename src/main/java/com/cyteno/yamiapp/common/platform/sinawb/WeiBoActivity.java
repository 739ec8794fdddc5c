/*
 * Runs Weibo OAuth authorization through the app-wide API object from YMApp and returns the token
 * to the activity that started it. onCreate shows a loading dialog and starts the combined
 * authorization at once, then binds buttons that can start it again by the client-only, web-only
 * or combined route. Each route reports to a new SelfWbAuthListener, which sets the activity
 * result and finishes: RESULT_OK with a _User under third_user_info for a valid session, otherwise
 * RESULT_CANCELED.
 */
package com.cyteno.yamiapp.common.platform.sinawb;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.BrireNo.Activity.AFActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.common.UiError;
import com.cyteno.linden.library.widget.BaseButton;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.YMApp;
import com.cyteno.yamiapp.account.profile.bean._User;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;

/**
 * 微博授权登陆，将获取的Token和UID返回给调用方。
 */
public class WeiBoActivity extends AFActivity implements View.OnClickListener {

    /**
     * 单击登录按钮后的显示内容
     */
    private BaseTextView tvAccessToken;

    /**
     * 微博授权认证信息
     */
    private Oauth2AccessToken mAccessToken;

    /**
     * These buttons are bound in initView and each one restarts authorization through its own
     * route.
     */
    private BaseButton btnSsoLogIn;
    private BaseButton btnWebLogIn;
    private BaseButton btnAllInOneLogIn;

    private BaseTextView tvNickName;
    private BaseTextView tvGender;
    private BaseTextView tvLocation;

    /**
     * 微博授权认证回调。
     */
    private class SelfWbAuthListener implements WbAuthListener {
        @Override
        public void onComplete(final Oauth2AccessToken token) {
            // Posting to the UI thread keeps the text view update and setResult/finish on the main
            // thread, whatever thread the SDK calls back on.
            WeiBoActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mAccessToken = token;
                    // An invalid session is returned to the caller as a cancelled result.
                    if (mAccessToken.isSessionValid()) {
                        tvAccessToken.setText("Access_token:\n" + mAccessToken.getAccessToken());
                        String access_token = mAccessToken.getAccessToken();
                        long expires_in = mAccessToken.getExpiresTime();
                        String uid = mAccessToken.getUid();
                        _User user = new _User();
                        user.setAccess_token(access_token);
                        // The SDK's expiry value is stored unchanged as its decimal string; for
                        // example, 7200 becomes "7200".
                        user.setExpires_in(String.valueOf(expires_in));
                        user.setThird_uid(uid);
                        // Only the token, expiry, uid and platform id 2 are filled in; no name or
                        // email is set on this path.
                        user.setPlatform_id(2);
                        Intent intent = new Intent();
                        intent.putExtra("third_user_info", user);
                        WeiBoActivity.this.setResult(RESULT_OK, intent);
                        WeiBoActivity.this.finish();
                    } else {
                        WeiBoActivity.this.setResult(RESULT_CANCELED, null);
                        WeiBoActivity.this.finish();
                    }
                }
            });
        }

        @Override
        public void onCancel() {
            // Cancel and error both end as RESULT_CANCELED with no data, so the caller cannot tell
            // them apart.
            WeiBoActivity.this.setResult(RESULT_CANCELED, null);
            WeiBoActivity.this.finish();
        }

        @Override
        public void onError(UiError error) {
            WeiBoActivity.this.setResult(RESULT_CANCELED, null);
            WeiBoActivity.this.finish();
        }
    }

    /**
     * @see {@link Activity#onActivityResult}
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // SSO 授权回调
        // 重要：发起 SSO 登陆的 Activity 必须重写 onActivityResult
        if (YMApp.getmWBAPI() != null) {
            // Passing the reply on lets the SDK finish the client-app authorization and call the
            // listener. The call is skipped when the app-level API object is null.
            YMApp.getmWBAPI().authorizeCallback(this, requestCode, resultCode, data);
        }
    }

    private LoadingAlertDialog mLoadingAlertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weibo);
        mLoadingAlertDialog = getMLoadingAlertDialog();
        if (mLoadingAlertDialog != null) {
            // The progress dialog is shown with an empty message while authorization runs.
            mLoadingAlertDialog.showProgess("", false);
        }
        // Authorization starts as soon as the screen is created; the buttons that initView binds
        // can only start it again.
        startAllInOneWeiBoLogIn();
        initView();
    }

    private void initView() {
        btnSsoLogIn = (BaseButton) findViewById(R.id.logIn_btn_SsoLogin);
        btnSsoLogIn.setOnClickListener(this);

        btnWebLogIn = (BaseButton) findViewById(R.id.logIn_btn_WebLogin);
        btnWebLogIn.setOnClickListener(this);

        btnAllInOneLogIn = (BaseButton) findViewById(R.id.logIn_btn_AllInOneLogin);
        btnAllInOneLogIn.setOnClickListener(this);

        tvAccessToken = (BaseTextView) findViewById(R.id.logIN_tv_accessToken);
        tvNickName = (BaseTextView) findViewById(R.id.logIn_tv_nickName);
        tvGender = (BaseTextView) findViewById(R.id.logIn_tv_gender);
        tvLocation = (BaseTextView) findViewById(R.id.logIn_tv_location);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Each button starts a fresh authorization with a new listener; an id that is not listed
        // reaches the default case and does nothing.
        switch (v.getId()) {
            case R.id.logIn_btn_SsoLogin:
                startSsoWeiBoLogIn();
                break;

            case R.id.logIn_btn_WebLogin:
                startWebWeiBoLogIn();
                break;

            case R.id.logIn_btn_AllInOneLogin:
                startAllInOneWeiBoLogIn();
                break;

            default:
                break;

        }
        // The click is reported to the analytics helper after dispatch, for every view id,
        // including unknown ones.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 启动SSO微博授权登陆流程
     */
    private void startSsoWeiBoLogIn() {
        if (YMApp.getmWBAPI() != null) {
            YMApp.getmWBAPI().authorizeClient(this, new SelfWbAuthListener());
        }
    }

    /**
     * 启动Web微博授权登陆流程
     */
    private void startWebWeiBoLogIn() {
        if (YMApp.getmWBAPI() != null) {
            YMApp.getmWBAPI().authorizeWeb(this, new SelfWbAuthListener());
        }
    }

    /**
     * This is the combined route, where the SDK chooses between the installed client and the web
     * page; onCreate uses this route.
     */
    private void startAllInOneWeiBoLogIn() {
        if (YMApp.getmWBAPI() != null) {
            YMApp.getmWBAPI().authorize(this, new SelfWbAuthListener());
        }
    }
}
