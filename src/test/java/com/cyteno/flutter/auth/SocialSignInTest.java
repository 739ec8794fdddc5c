/*
 * Drives the Google and Facebook sign-in of FlutterLogineModel on an AFActivity host. Each login
 * method starts the platform's sign-in activity for result, and the test then calls
 * onActivityResult directly with that platform's request code. A Google result carrying a linked
 * account must sign the user in with a single third_login_fast request. A cancelled Facebook
 * result must send no request.
 */
package com.cyteno.flutter.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.BrireNo.Activity.AFActivity;
import com.cyteno.linden.core.Y;
import com.cyteno.yamiapp.account.AccountTestSupport;
import com.cyteno.yamiapp.account.profile.bean._User;
import com.cyteno.yamiapp.common.platform.facebook.MyFacebookActivity;
import com.cyteno.yamiapp.common.platform.google.MyGoogleActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * A social sign-in screen (Google, Facebook; their services are stand-ins) hands its account
 * to ec-customer/third/third_login_fast, which signs the linked shop account in.
 */
public class SocialSignInTest extends AccountTestSupport {

    @Test
    public void googleAccountLinkedToAliceSignsHerIn() {
        waitForGuestToken();
        AFActivity host = Robolectric.buildActivity(AFActivity.class).setup().get();
        FlutterLogineModel login = FlutterLogineModel.getInstance(host);
        login.googleLogin(null, null);
        assertEquals(MyGoogleActivity.class.getName(),
                shadowOf(host).getNextStartedActivityForResult().intent.getComponent().getClassName());

        _User google = new _User();
        google.setOpen_id("google-alice-001");
        google.setPlatform_id(4);
        // The request code picks the Google branch of onActivityResult, and the account arrives as
        // the third_user_info extra.
        login.onActivityResult(FlutterLogineModel.REQUEST_CODE_AFTER_GOOGLE, Activity.RESULT_OK,
                new Intent().putExtra("third_user_info", google));
        waitFor(() -> Y.Auth.isLoggedIn());
        assertEquals("100001", Y.Auth.getUserData().getUid());
        // Matching request lines are counted, so a repeated login post would make the count two
        // and fail.
        assertEquals(1, server.requests().stream().filter("POST /ec-customer/third/third_login_fast"::equals).count());
    }

    @Test
    public void cancelledFacebookSignInAsksTheServerNothing() {
        waitForGuestToken();
        AFActivity host = Robolectric.buildActivity(AFActivity.class).setup().get();
        FlutterLogineModel login = FlutterLogineModel.getInstance(host);
        login.facebooLogin(null, null);
        assertEquals(MyFacebookActivity.class.getName(),
                shadowOf(host).getNextStartedActivityForResult().intent.getComponent().getClassName());
        // A cancelled result comes with a null intent, so this branch must return without reading
        // any account data.
        login.onActivityResult(FlutterLogineModel.REQUEST_CODE_AFTER_FACEBOOK, Activity.RESULT_CANCELED, null);
        waitFor(() -> true);
        // requested looks through the requests the server has received, so any login post after
        // the cancel fails this check.
        assertFalse(requested("POST /ec-customer/third/third_login_fast"));
    }
}
