/*
 * Follows phone binding from the /bind/phone route. The bind screen takes a number and starts the
 * verify screen with it. The verify screen checks the SMS code as it is typed, and its RESULT_OK
 * makes the bind screen finish. The second test covers an empty number, a number that is turned
 * down, and a code that doesn't match the one sent.
 */
package com.cyteno.yamiapp.account.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.AccountTestSupport;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** /bind/phone -> code by SMS -> the verify screen checks it and reports back. */
public class PhoneVerificationTest extends AccountTestSupport {

    @Test
    public void smsCodeVerifiesThePhone() {
        JsonObject user = newUser("erin@shop.example", "erin-pass");
        signIn("erin@shop.example", "erin-pass");
        Activity host = host();
        // The route is navigated from a plain host activity, and startedBy returns the intent it
        // started rather than the screen.
        Intent open = startedBy(() -> ARouter.getInstance().build("/bind/phone").withString("from", "sign").navigation(host));
        assertEquals(BindPhoneActivity.class.getName(), open.getComponent().getClassName());

        // The controller is kept so that the verify result can later be delivered to this same
        // bind screen.
        ActivityController<BindPhoneActivity> bind = Robolectric.buildActivity(BindPhoneActivity.class, open).setup();
        ((EditText) bind.get().findViewById(R.id.et_phone_number)).setText("(626) 555-0100");
        // "(626) 555-0100" is reduced to its digits and given the +1 prefix, which yields
        // "+1-6265550100" in the extra checked below.
        bind.get().findViewById(R.id.tv_next).performClick();
        // The intent kept is the one started for the verify screen, as the predicate picks it out.
        Intent verifyIntent = nextStart(() -> shadowOf(bind.get()).getNextStartedActivity(),
                i -> BindPhoneVerifyActivity.class.getName().equals(i.getComponent().getClassName()));
        assertEquals("+1-6265550100", verifyIntent.getStringExtra("phoneNumber"));

        BindPhoneVerifyActivity verify = Robolectric.buildActivity(BindPhoneVerifyActivity.class, verifyIntent).setup().get();
        ((EditText) verify.findViewById(R.id.vet_verify_code)).setText(lastCodeSentTo("+16265550100"));
        waitFor(verify::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(verify).getResultCode());
        // The server record now marks the phone verified and stores the number without the dash.
        assertEquals(1, user.get("phone_verify_flag").getAsInt());
        assertEquals("+16265550100", user.get("phone").getAsString());

        // Delivering the verify screen's RESULT_OK back to the bind screen makes it finish.
        shadowOf(bind.get()).receiveResult(verifyIntent, Activity.RESULT_OK, null);
        assertTrue(bind.get().isFinishing());
    }

    @Test
    public void emptyNumberMalformedNumberAndWrongCodeShowTheirMessages() {
        newUser("fred@shop.example", "fred-pass");
        signIn("fred@shop.example", "fred-pass");
        // Built with no intent extras, unlike the routed screen in the first test.
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        TextView error = bind.findViewById(R.id.verify_phone_error);
        bind.findViewById(R.id.tv_next).performClick();
        // The empty-number message is set at once. The two-digit number below gets its message
        // asynchronously, hence the wait.
        assertEquals(bind.getString(R.string.invite_phone_empty), error.getText().toString());

        ((EditText) bind.findViewById(R.id.et_phone_number)).setText("12");
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click a frame
        bind.findViewById(R.id.tv_next).performClick();
        waitFor(() -> "Invalid phone number".equals(error.getText().toString()));

        Intent verifyIntent = new Intent(bind, BindPhoneVerifyActivity.class).putExtra("phoneNumber", "+1-6265550111");
        BindPhoneVerifyActivity verify = Robolectric.buildActivity(BindPhoneVerifyActivity.class, verifyIntent).setup().get();
        // The verify screen sends its SMS on its own when opened, and the wait ensures a code
        // exists before a wrong one is chosen.
        waitFor(() -> !server.state().sentTo("+16265550111").isEmpty());
        // Any code other than the one sent is wrong. If the sent code is 000000, then 111111 is
        // typed instead.
        String wrong = lastCodeSentTo("+16265550111").equals("000000") ? "111111" : "000000";
        ((EditText) verify.findViewById(R.id.vet_verify_code)).setText(wrong);
        TextView codeError = verify.findViewById(R.id.verify_code_error);
        waitFor(() -> "The verification code is wrong or has expired".equals(codeError.getText().toString()));
        // After the refusal the code input is emptied.
        assertEquals("", ((EditText) verify.findViewById(R.id.vet_verify_code)).getText().toString());
    }
}
