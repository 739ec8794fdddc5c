/*
 * Sets up the push-messaging library at startup: Autopilot takes the options built in
 * createAirshipConfigOptions, and once the library is ready, onAirshipReady turns on user
 * notifications the first time the app runs. A boolean in a private shared-preferences file
 * records that first run, so later launches leave the notification setting untouched.
 */
package com.BrireNo.Service;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.Autopilot;
import com.urbanairship.UAirship;

public class PushMessageConfiguration extends Autopilot {
    private static final String FIRST_RUN_KEY = "first_run";
    private static final String NO_BACKUP_PREFERENCES = "com.cyteno.yamiapp.no_backup";

    @Override
    public void onAirshipReady(UAirship airship) {
        // Only this app can read the preference file.
        SharedPreferences preferences = UAirship.getApplicationContext()
                .getSharedPreferences(NO_BACKUP_PREFERENCES, Context.MODE_PRIVATE);

        // A missing key reads as true, so a fresh install or cleared app data counts as a first
        // run.
        boolean isFirstRun = preferences.getBoolean(FIRST_RUN_KEY, true);

        if (isFirstRun) {
            // apply() saves in the background, and the flag is cleared before notifications are
            // enabled.
            preferences.edit().putBoolean(FIRST_RUN_KEY, false).apply();
            airship.getPushManager().setUserNotificationsEnabled(true);
        }
    }

    @Nullable
    @Override
    public AirshipConfigOptions createAirshipConfigOptions(@NonNull Context context) {
        // With setInProduction(true), the production key and secret pair is the one in effect.
        AirshipConfigOptions configOptions = new AirshipConfigOptions.Builder()
                .setInProduction(true)
                .setDevelopmentAppKey("YOUR_DEVELOPMENT_APP_KEY")
                .setDevelopmentAppSecret("YOUR_DEVELOPMENT_APP_SECRET")
                .setProductionAppKey("YOUR_PRODUCTION_APP_KEY")
                .setProductionAppSecret("YOUR_PRODUCTION_APP_SECRET")
                .setGcmSender("YOUR_GCM_SENDER_ID")     //GCM sender ID
                .build();

        return configOptions;
    }
}
