/*
 * Tracks the most recently created or resumed Activity through Application lifecycle callbacks,
 * and keeps it in a WeakReference on one static instance so a finished Activity is not held in
 * memory. init must be called before getActivity can return anything. Until then, and after the
 * tracked Activity is destroyed or collected, getActivity returns null. show uses the tracked
 * Activity when there is one and otherwise the context from UiUtils.
 */
package com.cyteno.linden.library.components;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.core.app.NotificationManagerCompat;

import java.lang.ref.WeakReference;

/**
 * Keeps the resumed Activity so toasts can be drawn inside it when system toasts are blocked
 * (notifications disabled).
 */
public class EToastUtils {
    private static final EToastUtils INSTANCE = new EToastUtils();
    private WeakReference<Activity> currentActivity;

    private EToastUtils() {
    }

    public static EToastUtils getInstance() {
        return INSTANCE;
    }

    public static void init(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                INSTANCE.currentActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Resume follows create for the same Activity and happens again when an earlier
                // Activity comes back, so the field follows the Activity in front.
                INSTANCE.currentActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Clears only when the destroyed Activity is the tracked one; destroying a
                // background Activity leaves the front one in place.
                if (INSTANCE.getActivity() == activity) {
                    INSTANCE.currentActivity = null;
                }
            }
        });
    }

    public Activity getActivity() {
        return currentActivity == null ? null : currentActivity.get();
    }

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Short toast over the current Activity, or the application when there is none.
     */
    public static void show(String text) {
        Activity activity = INSTANCE.getActivity();
        Context context = activity != null ? activity : UiUtils.getContext();
        Toast.makeText(context, text, android.widget.Toast.LENGTH_SHORT).show();
    }
}
