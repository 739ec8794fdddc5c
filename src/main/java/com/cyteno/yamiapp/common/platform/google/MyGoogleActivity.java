/*
 * Checks that Google Play services are usable, then starts Google sign-in through GoogleLogin and
 * closes once the reply is handled. If services are missing but the user can fix them, a
 * non-cancellable error dialog is shown, and its reply (request code 9000) starts the sign-in
 * setup again. If the problem cannot be fixed, the activity finishes without setting a result, so
 * the caller sees Android's default cancelled result. The sign-in reply (request code 32) goes to
 * GoogleLogin.handleSignInResult1, which sets the actual result.
 */
package com.cyteno.yamiapp.common.platform.google;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.Task;

public class MyGoogleActivity extends AppCompatActivity implements GoogleApiClient.OnConnectionFailedListener,
        GoogleLogin.GoogleSignListener {

    private GoogleLogin             mGoogleLogin;
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = googleApiAvailability.isGooglePlayServicesAvailable(this);
        if (resultCode == ConnectionResult.SUCCESS) {
            initGoogleSignIn();
        } else if (googleApiAvailability.isUserResolvableError(resultCode)) {
            Dialog dialog = googleApiAvailability.getErrorDialog(this, resultCode, PLAY_SERVICES_RESOLUTION_REQUEST);
            if (dialog != null) {
                // Not cancellable, so the Back key cannot dismiss the dialog; its outcome comes
                // back through onActivityResult with code 9000.
                dialog.setCancelable(false);
                dialog.show();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    private void initGoogleSignIn() {
        mGoogleLogin = new GoogleLogin(MyGoogleActivity.this,this);
        mGoogleLogin.setGoogleSignListener(this);
        if (mGoogleLogin != null) {
            mGoogleLogin.signIn();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Sign-in setup is retried after the resolution screen, whatever resultCode that screen
        // returned.
        if (requestCode == PLAY_SERVICES_RESOLUTION_REQUEST) {
            initGoogleSignIn();
        } else if (requestCode == 32) {
            // The task holds either the signed-in account or the ApiException that
            // handleSignInResult1 turns into RESULT_CANCELED.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            mGoogleLogin.handleSignInResult1(task);
            finish();
        }
    }

    /**
     * These callbacks are left empty; the sign-in result reaches the caller through setResult in
     * GoogleLogin instead.
     */
    @Override
    public void googleLoginSuccess() {

    }

    @Override
    public void googleLogoutSuccess() {

    }

    @Override
    public void googleLogoutFail() {

    }

    @Override
    public void googleLoginFail() {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }
}
