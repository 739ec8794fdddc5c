/*
 * Covers the forgot-password flow from both ends. The forget screen takes an email and starts the
 * reset screen, which takes a new password and the mailed code; the server's stored password then
 * changes before the sign-in screen starts. The second test goes through each local check on the
 * two screens in turn. It then sends a wrong code that only the server can refuse, and checks that
 * the server's message is toasted and the stored password is left as it was.
 */
package com.cyteno.yamiapp.account.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.cyteno.flutter.account.FlutterSignActivity;
import com.cyteno.yamiapp.account.AccountTestSupport;
import com.cyteno.yamiapp.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


/** Forgot password -> code by mail -> new password, then the sign-in screen. */
public class PasswordResetTest extends AccountTestSupport {

    @Test
    public void emailedCodeResetsThePasswordAndLeadsToSignIn() {
        // A fresh user, whose returned record is read again at the end because the server's
        // password update shows in it.
        JsonObject user = newUser("dora@shop.example", "old-pass");

        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        ((EditText) forget.findViewById(R.id.forget_pass_email)).setText(" dora@shop.example ");
        // The address was typed with surrounding spaces, and the started intent carries it
        // trimmed.
        forget.findViewById(R.id.email_sign_in_button).performClick();
        // The reset screen is started asynchronously after the click, so the test polls for it.
        waitFor(() -> shadowOf(forget).peekNextStartedActivity() != null);
        Intent next = shadowOf(forget).getNextStartedActivity();
        assertEquals(ResetPasswordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("dora@shop.example", next.getStringExtra("email"));

        // The code is the last word of the newest mail to that address, as lastCodeSentTo reads
        // it.
        String code = lastCodeSentTo("dora@shop.example");
        // Built from the intent the forget screen started, so its "email" extra is the trimmed
        // address.
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class, next).setup().get();
        ((EditText) reset.findViewById(R.id.reset_password_psd)).setText("new-pass1");
        ((EditText) reset.findViewById(R.id.reset_password_code)).setText(code);
        // Clicking btn_reset_password_resend submits the password and code. The test waits first
        // for the server record to change, then for the sign-in screen to start.
        reset.findViewById(R.id.btn_reset_password_resend).performClick();
        waitFor(() -> "new-pass1".equals(user.get("password").getAsString()));
        waitFor(() -> shadowOf(reset).peekNextStartedActivity() != null);
        assertEquals(FlutterSignActivity.class.getName(),
                shadowOf(reset).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyOrMalformedFieldsShowTheScreensOwnMessages() {
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        TextView error = forget.findViewById(R.id.email_error);
        forget.findViewById(R.id.email_sign_in_button).performClick();
        // With an empty field the empty-email message is set synchronously, so no wait is needed.
        assertEquals(forget.getString(R.string.Input_email), error.getText().toString());
        ((EditText) forget.findViewById(R.id.forget_pass_email)).setText("dora@shop");
        forget.findViewById(R.id.email_sign_in_button).performClick();
        // On this screen a malformed address gets the account_please_retry text rather than an
        // invalid-email one.
        assertEquals(forget.getString(R.string.account_please_retry), error.getText().toString());

        Intent open = new Intent(RuntimeEnvironment.getApplication(), ResetPasswordActivity.class)
                .putExtra("email", "alice@shop.example");
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class, open).setup().get();
        ((EditText) reset.findViewById(R.id.reset_password_psd)).setText("abc12");
        // "abc12" has five characters and is refused. "abc123" passes, which brings up the
        // empty-code check next.
        reset.findViewById(R.id.btn_reset_password_resend).performClick();
        assertEquals(reset.getString(R.string.error_invalid_password),
                ((TextView) reset.findViewById(R.id.email_error)).getText().toString());
        ((EditText) reset.findViewById(R.id.reset_password_psd)).setText("abc123");
        reset.findViewById(R.id.btn_reset_password_resend).performClick();
        // The code error has its own view, code_error, while the password error shares email_error
        // with the email screen's layout.
        assertEquals(reset.getString(R.string.verification_code_empty),
                ((TextView) reset.findViewById(R.id.code_error)).getText().toString());

        // a wrong code reaches the server, which refuses it; the screen shows the server's message
        ((EditText) reset.findViewById(R.id.reset_password_code)).setText("000000");
        reset.findViewById(R.id.btn_reset_password_resend).performClick();
        // Both the reset request and a toast are needed, since the refusal only arrives after the
        // server answers.
        waitFor(() -> requested("GET /ec-customer/users/reset_password") && ShadowToast.getLatestToast() != null);
        assertEquals("The verification code is wrong or has expired", toastText());
        // The refused code leaves the stored password unchanged.
        assertTrue(server.state().userByEmail("alice@shop.example").get("password").getAsString().equals("secret-1"));
    }
}
