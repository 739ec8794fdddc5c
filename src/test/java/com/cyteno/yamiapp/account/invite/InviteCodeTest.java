/*
 * Tests create and sign in a fresh account, show an invite popup at the bottom of a Robolectric
 * AFActivity, type into its field and fire an ACTION_UP touch on its send view. They then check
 * the server state, whether the popup is still showing, or its error text. A friend's code must
 * bind the inviter and close the popup. Empty, malformed and own codes must leave an error message
 * and keep the popup open. An email address that is already registered must keep the email popup
 * open with the reason.
 */
package com.cyteno.yamiapp.account.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.BrireNo.Activity.AFActivity;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.AccountTestSupport;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.concurrent.atomic.AtomicBoolean;

/** A new customer types a friend's invite code into InviteCodePopWindow; the server records the inviter. A customer invites a friend by email in InviteEmailPopWindow. */
public class InviteCodeTest extends AccountTestSupport {

    /**
     * The popup needs a real window to attach to, and showing it on the host's decor view makes
     * isShowing true so later checks can see it close.
     */
    private static InviteCodePopWindow popup() {
        AFActivity host = Robolectric.buildActivity(AFActivity.class).setup().get();
        InviteCodePopWindow popup = new InviteCodePopWindow(host, null);
        popup.showAtLocation(host.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        return popup;
    }

    private static void send(InviteCodePopWindow popup, String code) {
        View view = popup.getContentView();
        ((EditText) view.findViewById(R.id.invite_code)).setText(code);
        // Only an ACTION_UP with zero times and coordinates is dispatched, so the send view has to
        // act on the up event alone.
        view.findViewById(R.id.tv_send).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    @Test
    public void friendsCodeIsBoundToTheNewAccount() {
        JsonObject user = newUser("ivy@shop.example", "ivy-pass");
        signIn("ivy@shop.example", "ivy-pass");
        InviteCodePopWindow popup = popup();
        AtomicBoolean bound = new AtomicBoolean();
        // Waiting on this flag, not on the server, makes the assertions run after the popup's own
        // success path has finished.
        popup.setOnSuccessListener(() -> bound.set(true));
        send(popup, "BOB777");
        waitFor(bound::get);
        assertFalse(popup.isShowing());
        // The uid of the account that owns the code, looked up in the server state, must equal the
        // parent_id now on the new user.
        assertEquals(server.state().userByInviteCode("BOB777").get("uid").getAsLong(), user.get("parent_id").getAsLong());
    }

    @Test
    public void emptyMalformedAndOwnCodesShowTheirMessages() {
        JsonObject user = newUser("jack@shop.example", "jack-pass");
        signIn("jack@shop.example", "jack-pass");
        InviteCodePopWindow popup = popup();
        TextView error = popup.getContentView().findViewById(R.id.input_code_error);
        // Empty and malformed codes are checked without waiting, so both must be rejected locally,
        // with no request, and shown in input_code_error.
        send(popup, "");
        assertEquals(popup.getContentView().getContext().getString(R.string.invite_code_enter_empty), error.getText().toString());
        send(popup, "AB-12");
        assertEquals(popup.getContentView().getContext().getString(R.string.invite_code_enter_error), error.getText().toString());

        // The user's own code passes the local format check, and the server refuses it. The reason
        // lands in a different view, tv_invite_code_error, so the test waits on that view.
        send(popup, user.get("invite_code").getAsString());
        TextView refused = popup.getContentView().findViewById(R.id.tv_invite_code_error);
        waitFor(() -> "You cannot use your own invite code".equals(refused.getText().toString()));
        assertTrue(popup.isShowing());
        // With no parent_id on the user, no inviter was bound.
        assertFalse(user.has("parent_id"));
    }

    @Test
    public void refusedInviteEmailKeepsThePopupOpenWithTheReason() {
        newUser("kate@shop.example", "kate-pass");
        newUser("liam@shop.example", "liam-pass");
        signIn("kate@shop.example", "kate-pass");
        AFActivity host = Robolectric.buildActivity(AFActivity.class).setup().get();
        InviteEmailPopWindow popup = new InviteEmailPopWindow(host, null);
        popup.showAtLocation(host.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        View view = popup.getContentView();
        ((EditText) view.findViewById(R.id.invite_email)).setText("liam@shop.example");
        // The email belongs to an account created above, so the server is expected to refuse the
        // invite.
        view.findViewById(R.id.tv_send).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        TextView error = view.findViewById(R.id.input_email_error);
        // The refusal text arrives asynchronously in input_email_error, and the popup must still
        // be showing afterwards.
        waitFor(() -> "This email is already registered".equals(error.getText().toString()));
        assertTrue(popup.isShowing());
    }
}
