// Stand-in for Urban Airship's (com.urbanairship, push service, not served) UAirship: the shared
// instance and its push manager. With no Airship service there is no registration, so the push
// channel id stays empty.
package com.urbanairship;

import android.content.Context;

import com.urbanairship.push.PushManager;

public class UAirship {

    private static UAirship sharedAirship;
    private static Context applicationContext;
    private final PushManager pushManager = new PushManager();

    /**
     * This never throws; Airship's shared() throws until takeOff has run.
     */
    public static synchronized UAirship shared() {
        if (sharedAirship == null) {
            sharedAirship = new UAirship();
        }
        return sharedAirship;
    }

    /** The application context Airship was started with; null while it has not been started. */
    public static Context getApplicationContext() {
        return applicationContext;
    }

    public PushManager getPushManager() {
        return pushManager;
    }
}
