/*
 * Runs a Facebook login as a short-lived screen and hands the outcome back to the activity that
 * started it for a result. onCreate creates a callback manager, signs out any current Facebook
 * session, registers the login callback and then launches the read-permission login. The SDK's
 * reply arrives through onActivityResult, which forwards it to the callback manager so that one of
 * the three callback methods fires. Each of those methods sets the activity result and then
 * finishes the screen.
 */
package com.cyteno.yamiapp.common.platform.facebook;

import android.content.Intent;
import android.os.Bundle;

import com.BrireNo.Activity.AFActivity;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.yamiapp.account.profile.bean._User;

import java.util.Arrays;

public class MyFacebookActivity extends AFActivity {

    private CallbackManager mCallbackManager;
    private LoginManager    mLoginManager;

    public CallbackManager getCallbackManager() {
        return mCallbackManager;
    }

    /**
     * Fetches the SDK's shared LoginManager on first use; onCreate also assigns it directly, so
     * after onCreate this returns that same instance.
     */
    public LoginManager getLoginManager() {
        if (mLoginManager==null){
            mLoginManager = LoginManager.getInstance();
        }
        return mLoginManager;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding here routes the login screen's reply to the callback registered in onCreate;
        // without it, none of onSuccess, onCancel or onError runs.
        mCallbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCallbackManager = CallbackManager.Factory.create();
        mLoginManager = LoginManager.getInstance();
        // Logging out first means the login below starts with no current access token.
        if (AccessToken.getCurrentAccessToken()!=null){
            LoginManager.getInstance().logOut();
        }
        getLoginManager().registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                AccessToken accessToken = loginResult.getAccessToken();
                String       token       = accessToken.getToken();
                // Date.getTime gives an absolute expiry in milliseconds since the epoch, not a
                // duration; it is stored in expires_in as a string.
                long         time        = accessToken.getExpires().getTime();
                String       userId      = accessToken.getUserId();

                _User user = new _User();
                user.setAccess_token(token);
                user.setPlatform_id(3);
                user.setThird_uid(userId);
                user.setExpires_in(String.valueOf(time));
                Intent intent = new Intent();
                // The caller reads the _User from the third_user_info extra, which is the same key
                // the Google and Weibo screens use.
                intent.putExtra("third_user_info", user);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onCancel() {
                setResult(RESULT_CANCELED, null);
                finish();
            }

            @Override
            public void onError(FacebookException error) {
                setResult(RESULT_CANCELED, null);
                AFToastView.showToast(MyFacebookActivity.this, error.toString());
                finish();
            }
        });

        // This call comes after registerCallback so that the login result has a registered
        // callback to reach.
        getLoginManager().logInWithReadPermissions(this, Arrays.asList("email", "public_profile"));
    }

}
