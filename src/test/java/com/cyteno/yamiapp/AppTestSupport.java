package com.cyteno.yamiapp;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


import com.cyteno.linden.service.auth.TokenStore;

import java.io.IOException;
import java.util.Comparator;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.function.Supplier;

import stubs.server.Session;
import stubs.server.ShopServer;

/**
 * Base of the app's tests: the manifest's Application (YMApp) is created by Robolectric on a host
 * (AndroidHostInstrumentation) whose stored base-URL setting points the app's REST calls at the
 * shop server stand-in on this machine. One server serves the whole test JVM, as the app keeps its
 * Retrofit clients in static fields.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {

    /**
     * Null until serverUrl first runs. waitFor's timeout message and requested both read it, so
     * they need that first call to have happened.
     */
    protected static ShopServer server;

    /**
     * Synchronized, so two callers never start two servers. Port 0 lets the system pick a free
     * port, and baseUrl then reports it.
     */
    static synchronized String serverUrl() throws IOException {
        if (server == null) {
            server = ShopServer.start(0);
        }
        return server.baseUrl();
    }

    /** Runs the main looper (and the clock) until the condition holds: network answers arrive on other threads. */
    protected static void waitFor(BooleanSupplier condition) {
        // The deadline is 20 s of wall time, not of the looper's clock.
        long end = System.currentTimeMillis() + 20_000;
        // Each round idles the main looper for 50 ms of its clock, then checks. It then sleeps 20
        // ms of real time, so answers from other threads can land. Because the check comes after
        // the idle, even a condition that is already true costs one round.
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        // The message lists every request the server saw, which shows how far the app got before
        // it stalled.
        throw new AssertionError("timed out; server saw " + server.requests());
    }

    /**
     * Waits until the app holds the guest token its start asked for: that answer signs out whoever
     * signed in before it, so a test signs in after this.
     */
    protected static void waitForGuestToken() {
        // the start-up work runs after a delay: let it ask first
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Three things must hold. The stored token must name a session on the server, and the
        // token request must have been made. That session must also be the newest guest one, the
        // not-signed-in session with the greatest user id.
        waitFor(() -> {
            Session held = server.state().session(TokenStore.loadToken());
            return held != null && requested("GET /ec-customer/users/get_token") && server.state().sessions().stream()
                    .filter(x -> !x.isLoggedIn()).map(Session::userId).max(Comparator.naturalOrder()).get().equals(held.userId());
        });
    }

    /** Waits for a start that the test wants, passing over the others (a route's own, a share sheet). */
    protected static Intent nextStart(Supplier<Intent> starts, Predicate<Intent> wanted) {
        // A one-slot array, because the lambda can only change what a final local points to. Each
        // round takes starts until one is wanted or none are left. Unwanted ones are dropped, and
        // starts after the wanted one stay queued for later.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            for (Intent i = starts.get(); i != null && found[0] == null; i = starts.get()) {
                found[0] = wanted.test(i) ? i : null;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The text of the app's last AFToastView toast. */
    protected static String toastText() {
        assertNotNull("no toast shown", ShadowToast.getLatestToast());
        // The text is read from the toast's own view by its toast_text id, not from the Toast
        // object.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString();
    }

    protected static boolean requested(String methodAndPath) {
        // An exact match on one "METHOD path" entry, such as "GET /ec-customer/users/get_token".
        return server.requests().contains(methodAndPath);
    }

    /** The visible views of a screen, one a line: class, id and text. */
    public static String describe(View view) {
        StringBuilder out = new StringBuilder();
        describe(view, "", out);
        return out.toString();
    }

    private static void describe(View view, String indent, StringBuilder out) {
        // A hidden view leaves out its whole subtree. Each level indents two spaces. Text shows in
        // quotes and a content description in brackets, so a test can search for a line like
        // "#tv_friend_name" followed by a quoted name.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        out.append(indent).append(ScreenCheck.name(view));
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view.getContentDescription() != null) {
            out.append(" [").append(view.getContentDescription()).append(']');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), indent + "  ", out);
            }
        }
    }
}
