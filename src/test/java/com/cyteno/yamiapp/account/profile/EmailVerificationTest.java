/*
 * Checks email verification for a signed-in user. The route helper starts the verify screen with
 * the user's address, the send button mails a code and toasts success, and typing that code and
 * confirming finishes the screen with RESULT_OK and sets the user's email_verify_flag on the
 * server. The second test covers confirming with no code and with a code the server refuses.
 */
package com.cyteno.yamiapp.account.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.AccountTestSupport;
import com.cyteno.yamiapp.common.utils.SkipUitils;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** /center/profile-email mails a code to the account's address and checks the typed code. */
public class EmailVerificationTest extends AccountTestSupport {

    @Test
    public void mailedCodeVerifiesTheAccountEmail() {
        JsonObject user = newUser("gina@shop.example", "gina-pass");
        signIn("gina@shop.example", "gina-pass");
        // skipToEmailVerify starts the screen, and startedBy hands back its intent, which carries
        // the account's address under "user_email".
        Intent open = startedBy(() -> SkipUitils.skipToEmailVerify("sign", false));
        assertEquals(EmailVerificationActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("gina@shop.example", open.getStringExtra("user_email"));

        EmailVerificationActivity screen = Robolectric.buildActivity(EmailVerificationActivity.class, open).setup().get();
        screen.findViewById(R.id.btn_send_reset_email).performClick();
        // Waiting for the success toast means the mail has been sent before lastCodeSentTo reads
        // it.
        waitFor(() -> ShadowToast.getLatestToast() != null
                && screen.getString(R.string.account_sent_verification_mail_success).equals(toastText()));
        ((EditText) screen.findViewById(R.id.velidate_email_input)).setText(lastCodeSentTo("gina@shop.example"));
        screen.findViewById(R.id.btn_velidate_email_ok).performClick();
        waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // By now the success toast has replaced the earlier send toast as the latest one.
        assertEquals(screen.getString(R.string.email_verify_sucess), toastText());
        assertEquals(1, user.get("email_verify_flag").getAsInt());
    }

    @Test
    public void emptyAndWrongCodesShowTheirMessages() {
        newUser("hank@shop.example", "hank-pass");
        signIn("hank@shop.example", "hank-pass");
        // Opened without any intent extras.
        EmailVerificationActivity screen = Robolectric.buildActivity(EmailVerificationActivity.class).setup().get();
        screen.findViewById(R.id.btn_velidate_email_ok).performClick();
        // An empty code is refused at once with a toast, asserted with no wait.
        assertEquals(screen.getString(R.string.verification_code_empty), toastText());

        screen.findViewById(R.id.btn_send_reset_email).performClick();
        waitFor(() -> screen.getString(R.string.account_sent_verification_mail_success).equals(toastText()));
        ((EditText) screen.findViewById(R.id.velidate_email_input)).setText("not-the-code");
        screen.findViewById(R.id.btn_velidate_email_ok).performClick();
        // A wrong code reaches the verify_email endpoint, and the server's message is toasted. The
        // wait needs both to have happened.
        waitFor(() -> requested("GET /ec-customer/users/verify_email")
                && "The verification link is wrong or has expired".equals(toastText()));
    }
}
