/*
 * Drives the bind-email screen with a Facebook login built in the test. open() launches the screen
 * with that login as extras, press() clicks its one button, and asksPassword() tells when the
 * screen has moved to its password step. The first test binds an existing account and checks that
 * the signed-in uid belongs to that account. The second walks through the empty, malformed and
 * too-short inputs and checks each message the screen shows.
 */
package com.cyteno.yamiapp.account.auth;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cyteno.linden.core.Y;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.AccountTestSupport;
import com.cyteno.yamiapp.account.profile.bean._User;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A Facebook login not yet linked is bound to an existing email account with its password. */
public class BindEmailTest extends AccountTestSupport {

    private static BindEmailActivity open(String email) {
        _User social = new _User();
        social.setThird_open_id("fb-" + email);
        social.setThird_platform_id(3);
        social.setThird_email(email);
        social.setThird_nickName("Social name");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindEmailActivity.class)
                .putExtra("third_user_info", social).putExtra("third_platform", "facebook");
        return Robolectric.buildActivity(BindEmailActivity.class, intent).setup().get();
    }

    private static void press(Activity screen) {
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click a frame
        screen.findViewById(R.id.btn_bind_email).performClick();
    }

    /** The email belongs to an account: the screen asks for its password to bind and sign in. */
    private static boolean asksPassword(Activity screen) {
        // Both the visible password row and the bind-and-sign-in button label are required, so the
        // wait ends only once the screen has switched to its password step.
        return screen.findViewById(R.id.ll_bind_email_pwd).getVisibility() == View.VISIBLE
                && screen.getString(R.string.bind_and_sign_in).equals(((Button) screen.findViewById(R.id.btn_bind_email)).getText().toString());
    }

    @Test
    public void existingAccountIsBoundAndSignedIn() {
        JsonObject user = newUser("kate@shop.example", "kate-pass");
        waitForGuestToken();
        BindEmailActivity screen = open("kate@shop.example");
        // The first press only submits the email. Because the account exists, the screen turns to
        // its password step instead of finishing.
        press(screen);
        waitFor(() -> asksPassword(screen));

        ((EditText) screen.findViewById(R.id.et_bind_email_pwd)).setText("kate-pass");
        press(screen);
        // The second press binds and signs in. The screen finishes with RESULT_OK, and Y.Auth then
        // holds the uid of the account created above, not the social login's.
        waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(user.get("uid").getAsString(), Y.Auth.getUserData().getUid());
    }

    @Test
    public void emptyOrMalformedEmailAndShortPasswordShowTheirMessages() {
        newUser("liam@shop.example", "liam-pass");
        // There is no guest-token wait here, because the first two presses fail the screen's own
        // email checks and each assertion follows its click directly.
        BindEmailActivity screen = open("");
        TextView emailError = screen.findViewById(R.id.login_email_error);
        press(screen);
        assertEquals(screen.getString(R.string.Input_email), emailError.getText().toString());
        ((EditText) screen.findViewById(R.id.et_bind_email_email)).setText("liam@shop");
        press(screen);
        // "liam@shop" is not empty, so the message changes from the empty-email text to the
        // invalid-email text.
        assertEquals(screen.getString(R.string.error_invalid_email), emailError.getText().toString());

        ((EditText) screen.findViewById(R.id.et_bind_email_email)).setText("liam@shop.example");
        press(screen);
        // A well-formed address of an existing account is answered asynchronously, hence the wait
        // before the password step.
        waitFor(() -> asksPassword(screen));
        ((EditText) screen.findViewById(R.id.et_bind_email_pwd)).setText("liam");
        press(screen);
        // "liam" is four characters. It is refused right after the press, with no wait, and the
        // message goes to the password's own error view.
        assertEquals(screen.getString(R.string.error_invalid_password),
                ((TextView) screen.findViewById(R.id.login_pwd_error)).getText().toString());
    }
}
