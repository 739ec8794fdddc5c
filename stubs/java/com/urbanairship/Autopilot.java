// Stand-in for Urban Airship's (com.urbanairship, push service, not served) Autopilot: the app's hook
// that supplies the config and is told when Airship is ready. Nothing in the project takes Airship
// off, so these are only the overridable hooks.
package com.urbanairship;

import android.content.Context;

public class Autopilot {

    public AirshipConfigOptions createAirshipConfigOptions(Context context) {
        return null;
    }

    public void onAirshipReady(UAirship airship) {
    }
}
