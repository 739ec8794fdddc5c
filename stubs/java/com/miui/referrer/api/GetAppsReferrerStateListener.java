// Stand-in for Xiaomi's GetApps install-referrer client, which the served AppsFlyer SDK looks for
// (no registry serves it). The GetApps store service is not on this device.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
