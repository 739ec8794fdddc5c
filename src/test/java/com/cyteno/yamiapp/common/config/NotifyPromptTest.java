package com.cyteno.yamiapp.common.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.provider.Settings;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.BrireNo.Activity.SplashActivity;
import com.cyteno.flutter.main.FlutterMainPageActivity;
import com.cyteno.yamiapp.AppTestSupport;
import com.cyteno.yamiapp.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubs.server.Request;

/** On an English device the main screen first offers another language; closing that asks to allow notifications if they are off. */
public class NotifyPromptTest extends AppTestSupport {

    @Test
    public void notificationsOffTheMainScreenAsksAndItsButtonOpensTheirSettings() {
        Application app = RuntimeEnvironment.getApplication();
        // Set before launching, so the check made after the language offer closes already sees
        // notifications off.
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        FlutterMainPageActivity main = launchAndCloseTheLanguageOffer();
        waitFor(() -> asked("first_cyteno"));
        // Until the prompt appears, the latest popup is still the language offer, so the wait is
        // for a popup whose content holds tv_ok.
        waitFor(() -> shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_ok) != null);
        PopupWindow prompt = shadowOf(app).getLatestPopupWindow();
        assertTrue(prompt.isShowing());
        TextView ok = prompt.getContentView().findViewById(R.id.tv_ok);
        assertEquals("Go to settings", ok.getText().toString());

        ok.performClick();
        // The click starts the settings screen from the main activity, so the intent is read from
        // that activity's shadow.
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(app.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        assertFalse(prompt.isShowing());
    }

    @Test
    public void notificationsOnItAsksForTheLocationInstead() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).setNotificationsEnabled(true);
        launchAndCloseTheLanguageOffer();
        waitFor(() -> asked("first_enter"));
        // Checked only after first_enter has been logged, so first_cyteno is absent from the same
        // point in the flow, not merely early in launch.
        assertFalse(asked("first_cyteno"));
    }

    /** The launcher's splash hands off to the main screen, which resumes and offers the language list; it is closed. */
    private static FlutterMainPageActivity launchAndCloseTheLanguageOffer() {
        Application app = RuntimeEnvironment.getApplication();
        // The splash gets the launcher intent the package declares, as a tap on the app icon
        // would.
        Robolectric.buildActivity(SplashActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        // The first intent the splash starts, whatever it is, is used to build the main screen, so
        // the main screen receives the splash's extras.
        Intent next = nextStart(() -> shadowOf(app).getNextStartedActivity(), i -> true);
        FlutterMainPageActivity main = Robolectric.buildActivity(FlutterMainPageActivity.class, next).setup().get();
        waitFor(() -> shadowOf(app).getLatestPopupWindow() != null);
        PopupWindow offer = shadowOf(app).getLatestPopupWindow();
        assertTrue(offer.getContentView().findViewById(R.id.languageList) != null);
        offer.getContentView().findViewById(R.id.iv_dialog_close).performClick();
        return main;
    }

    /**
     * True if any logged request went to the alert check path with exactly this trigger. The path
     * is compared without a leading slash. A request with no trigger query never matches, because
     * trigger is non-null.
     */
    private static boolean asked(String trigger) {
        for (Request r : server.requestLog()) {
            if (r.path().equals("ec-customer/alert/check") && trigger.equals(r.query("trigger"))) {
                return true;
            }
        }
        return false;
    }
}
