/*
 * Wraps Google Sign-In for an activity that will receive the result. The constructor builds
 * sign-in options that request email, id, profile and a server auth code, creates the client from
 * them, and then signs out and revokes access. signIn launches the sign-in intent with request
 * code 32. The hosting activity must catch that code in onActivityResult and pass the task to
 * handleSignInResult1, which turns the account into a _User, sets it as the activity's result and
 * finishes the activity.
 */
package com.cyteno.yamiapp.common.platform.google;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.Task;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.GlobalConstant;
import com.cyteno.yamiapp.account.profile.bean._User;

public class GoogleLogin {

    private FragmentActivity activity;
    private final GoogleSignInClient client;
    private GoogleSignInOptions gso;
    private GoogleApiClient.OnConnectionFailedListener listener;
    private GoogleApiClient mGoogleApiClient;

    public GoogleLogin(FragmentActivity activity, GoogleApiClient.OnConnectionFailedListener listener) {
        this.activity = activity;
        this.listener = listener;

        // requestServerAuthCode makes the returned account carry a one-time code, which
        // handleSignInResult1 reads with getServerAuthCode in place of an access token.
        gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestId()
                //web客户端id，用于请求用户的认证
                .requestServerAuthCode(GlobalConstant.getGoogleServiceClientId())
                .requestProfile()
                .build();

        client = GoogleSignIn.getClient(activity, gso);
        //先注销(防止上次没有注销)
        client.signOut();
        // revokeAccess also removes the app's granted access, so the next sign-in asks the user
        // for consent again.
        client.revokeAccess();
    }

    /**
     * getResult(ApiException.class) throws on a failed sign-in. Each outcome ends in setResult and
     * finish: RESULT_OK with the _User under third_user_info when an account comes back, and
     * RESULT_CANCELED for a null account or an exception.
     */
    public void handleSignInResult1(Task<GoogleSignInAccount> task) {
        Y.Log.d("handleSignInResult+++" + task.toString());
        try {
            GoogleSignInAccount acct = task.getResult(ApiException.class);
            if (acct != null) {
                Uri photoUrl = acct.getPhotoUrl();
                // The avatar falls back to an empty string when the account has no photo, so
                // setAvator never receives null from here.
                String uri = "";
                if (photoUrl!=null){
                    uri = photoUrl.toString();
                }
                Intent intent = new Intent();
                _User user = new _User();
                user.setUser_name(acct.getDisplayName());
                user.setEmail(acct.getEmail());
                user.setAvator(uri);
                // Both open_flag and platform_id are set to 4. Unlike the Facebook and Weibo
                // paths, no access token or expiry is set here, only the server auth code and the
                // account id.
                user.setOpen_flag(4);
                user.setPlatform_id(4);
                user.setCode(acct.getServerAuthCode());
                user.setThird_uid(acct.getId());
                intent.putExtra("third_user_info", user);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            } else {
                activity.setResult(Activity.RESULT_CANCELED, null);
                activity.finish();
            }
        } catch (ApiException e) {
            e.printStackTrace();
            activity.setResult(Activity.RESULT_CANCELED, null);
            activity.finish();
        }
    }


    public void setGoogleSignListener(GoogleSignListener googleSignListener) {
        this.googleSignListener = googleSignListener;
    }

    private GoogleSignListener googleSignListener;

    /**
     * Callback contract for sign-in and sign-out outcomes; none of its methods takes arguments.
     */
    public interface GoogleSignListener {
        public void googleLoginSuccess();

        public void googleLogoutSuccess();

        public void googleLogoutFail();

        public void googleLoginFail();
    }


    public void signIn() {
        Intent signInIntent = client.getSignInIntent();
        // 32 is the request code that MyGoogleActivity.onActivityResult matches to hand the reply
        // to handleSignInResult1.
        activity.startActivityForResult(signInIntent, 32);
    }
}
