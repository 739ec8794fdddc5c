package com.cyteno.yamiapp.account;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.service.auth.IAuth.Event;
import com.cyteno.yamiapp.AppTestSupport;
import com.google.gson.JsonObject;


import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/** Account screens: signing in through the app's own Y.Auth, reading mailed codes and toasts. */
public abstract class AccountTestSupport extends AppTestSupport {

    /** A new account on the server stand-in, so a test's changes touch no other test's user. */
    protected static JsonObject newUser(String email, String password) {
        // The username is the part before '@'. An email without '@' makes substring(0, -1) throw.
        // Each new user starts with zero orders.
        JsonObject user = new JsonObject();
        user.addProperty("email", email);
        user.addProperty("password", password);
        user.addProperty("username", email.substring(0, email.indexOf('@')));
        user.addProperty("orders", 0);
        return server.state().addUser(user);
    }

    /** Signs in as the sign-in screen does (Y.Auth.signin) and waits for the stored login. */
    protected static void signIn(String email, String password) {
        // The guest token is needed before signing in.
        waitForGuestToken();
        AtomicBoolean done = new AtomicBoolean();
        Y.Auth.signin(email, password, "", new BusinessCallback<Event>() {
            @Override
            public void handleSuccess(Event event) {
                done.set(true);
            }

            @Override
            public void handleFailure(String message) {
                // Any sign-in failure is reported as an assertion error carrying the server's
                // message.
                throw new AssertionError("sign-in failed: " + message);
            }
        });
        waitFor(done::get);
        assertTrue(Y.Auth.isLoggedIn());
    }

    /** The digits of the last message the server sent to an address. */
    protected static String lastCodeSentTo(String address) {
        List<JsonObject> sent = server.state().sentTo(address);
        // This reads the latest message and fails if none was sent. The code is the text after the
        // last space: "Your code is 123456" gives "123456".
        String text = sent.get(sent.size() - 1).get("text").getAsString();
        return text.substring(text.lastIndexOf(' ') + 1);
    }

    /** Navigation of a route is started from a plain screen; returns the intent it started. */
    protected static Intent startedBy(Runnable navigation) {
        navigation.run();
        // The wait uses peek, so the start is still there for getNextStartedActivity to take.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static Activity host() {
        // A bare Activity serves as the screen that navigation starts from.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }
}
