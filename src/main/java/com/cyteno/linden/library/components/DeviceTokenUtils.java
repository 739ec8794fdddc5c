package com.cyteno.linden.library.components;

import android.content.Context;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Fetches the push (FCM) registration token.
 */
public class DeviceTokenUtils {
    private static final String TAG = "DeviceTokenUtils";

    public interface OnDeviceTokenResultListener {
        void onDeviceTokenResult(String deviceToken);
    }

    /**
     * The listener is called once with the token when it is available; on failure it is not called.
     */
    public static void getDeviceToken(Context context, OnDeviceTokenResultListener listener) {
        try {
            // getInstance throws when Firebase is not set up. That failure is logged, and the
            // listener is not called.
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
                if (task.isSuccessful() && task.getResult() != null) {
                    // The complete-listener runs on the main thread. A null result is treated as a
                    // failure.
                    listener.onDeviceTokenResult(task.getResult());
                } else {
                    Log.w(TAG, "getToken failed", task.getException());
                }
            });
        } catch (Exception e) {
            Log.w(TAG, "getToken failed", e);
        }
    }
}
