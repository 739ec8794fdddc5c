// Stand-in for the Iterable Android SDK (package com.iterable.iterableapi, not served):
// tracks the activity currently in the foreground.
package com.iterable.iterableapi;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public class IterableActivityMonitor implements Application.ActivityLifecycleCallbacks {
    private static final IterableActivityMonitor INSTANCE = new IterableActivityMonitor();
    private WeakReference<Activity> currentActivity;
    private Application registeredWith;

    public static IterableActivityMonitor getInstance() {
        return INSTANCE;
    }

    /** Watches the given application's activities; a new one starts with none in front. */
    void registerWith(Application application) {
        if (registeredWith != application) {
            registeredWith = application;
            currentActivity = null;
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    public Activity getCurrentActivity() {
        return currentActivity != null ? currentActivity.get() : null;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (getCurrentActivity() == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    /**
     * Started and stopped are ignored, so this stub keeps no count of visible activities and has
     * no foreground or background callbacks, unlike the SDK's monitor.
     */
    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
