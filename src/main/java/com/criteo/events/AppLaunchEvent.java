package com.criteo.events;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicReference;

/**
 * An event that describes the fact that the application was launched.
 */
public class AppLaunchEvent extends Event {
    /**
     * Stays null until setGoogleReferrer is given a non-null value.
     */
    private AtomicReference<String> googleReferrer = new AtomicReference<>();

    public AppLaunchEvent() {}

    public AppLaunchEvent(AppLaunchEvent appLaunchEvent) {
        super(appLaunchEvent);
    }

    // Returns true only the first time it is called, remembering this in shared preferences.
    boolean d() {
        final SharedPreferences sp = EventService.b.getSharedPreferences(EventService.a, Context.MODE_PRIVATE);
        final String firstLaunch = "first_launch";
        final int hasFirstLaunch = sp.getInt(firstLaunch, 0);
        if (hasFirstLaunch != 0) {
            return false;
        } else {
            SharedPreferences.Editor editor = sp.edit();
            editor.putInt(firstLaunch, 1);
            editor.apply();
            return true;
        }
    }

    /**
     * Returns the Google Referrer.
     *
     * @return the Google Referrer. May be null if it has not been set yet.
     */
    public String getGoogleReferrer() {
        return googleReferrer.get();
    }

    /**
     * Sets the Google Referrer.
     *
     * @param referrer the Google Referrer.
     * @see #getGoogleReferrer
     */
    public void setGoogleReferrer(String referrer) {
        // A null referrer is logged and ignored, so any earlier value is kept.
        if (referrer == null) {
            CRTOLog.a("Argument googleReferrer must not be null");
        } else {
            this.googleReferrer.set(referrer);
        }
    }
}
