package com.cyteno.yamiapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.BrireNo.Activity.SplashActivity;
import com.cyteno.flutter.main.FlutterMainPageActivity;
import com.cyteno.flutter.main.FlutterMainPageFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The Application starts, the launcher's splash hands off to the Flutter main screen. */
public class AppStartTest extends AppTestSupport {

    @Test
    public void launcherSplashHandsOffToTheMainScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric builds the Application the manifest names, so this checks that it is YMApp.
        assertTrue(app instanceof YMApp);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // The default banner image must already be set when setup returns.
        assertNotNull(((ImageView) splash.findViewById(R.id.image_banner)).getDrawable());
        // Skip shows only with a banner: on the default image it stays hidden
        assertEquals(View.GONE, splash.findViewById(R.id.image_skip).getVisibility());

        // with no token stored yet the splash asks the server for one, then times out to the main screen
        waitFor(() -> requested("GET /ec-customer/users/get_token"));
        // The splash starts the main screen only after its timeout fires, so the test polls for up
        // to ten wall-clock seconds and idles between checks.
        Intent next = null;
        long end = System.currentTimeMillis() + 10_000;
        while (next == null && System.currentTimeMillis() < end) {
            waitFor(() -> true);
            next = shadowOf(app).getNextStartedActivity();
        }
        // A null here means the splash never left within the ten seconds.
        assertNotNull("the splash started nothing", next);
        assertEquals(FlutterMainPageActivity.class.getName(), next.getComponent().getClassName());

        FlutterMainPageActivity main = Robolectric.buildActivity(FlutterMainPageActivity.class, next).setup().get();
        FlutterMainPageFragment page = main.getFlutterFragment();
        // The main fragment's engine must run the "mainPage" entry point.
        assertEquals("mainPage",
                page.getFlutterEngine().getDartExecutor().getEntrypoint().dartEntrypointFunctionName);
        // This only prints the view tree and asserts nothing.
        System.out.println("The main screen shows:\n" + describe(main.getWindow().getDecorView()));
    }
}
