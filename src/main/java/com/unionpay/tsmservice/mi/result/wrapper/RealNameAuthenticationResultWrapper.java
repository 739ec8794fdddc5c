/*
 * Handles real-name authentication results, which may ask the client to open an activity instead
 * of returning data. The base class routes by the bundle's own errorCode. A success then reaches
 * an inner stub, which either launches the named activity with the encrypted payload or passes the
 * bundle on to the caller's callback.
 */
package com.unionpay.tsmservice.mi.result.wrapper;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.unionpay.tsmservice.mi.ITsmCallback;
import com.unionpay.tsmservice.mi.ITsmCallback.Stub;

public class RealNameAuthenticationResultWrapper extends BaseResultCallbackWrapper {
    public RealNameAuthenticationResultWrapper(int errorPrefix, ITsmCallback callback, Context appContext) {
        // The caller's callback is wrapped, so every success from the base class passes through
        // the activity-launch check first.
        super(errorPrefix, new ActivityCallbackWrapper(callback, appContext));
    }

    @Override
    protected Bundle parseResult(Bundle results) {
        // No parsing is done, so the errorCode sent by the service decides success or error
        // unchanged.
        return results;
    }

    static class ActivityCallbackWrapper extends ITsmCallback.Stub {
        private final Context mActivityContext;
        private final ITsmCallback mTarget;

        ActivityCallbackWrapper(ITsmCallback realTarget, Context activityContext) {
            this.mActivityContext = activityContext;
            this.mTarget = realTarget;
        }

        @Override
        public void onError(String errorCode, String errorDesc) throws RemoteException {
            if (this.mTarget != null) {
                this.mTarget.onError(errorCode, errorDesc);
            }
        }

        @Override
        public void onResult(Bundle results) throws RemoteException {
            // startActivity equal to 1 selects the launch path; an absent key reads as -1 and
            // falls through to normal forwarding.
            if (results.getInt("startActivity", -1) == 1) {
                String packageNameForStart = results.getString("activityPackageName", "");
                String activityNameForStart = results.getString("activityPath", "");
                int flag = results.getInt("startActivityFlag", -1);
                // If the context is null or either name is empty, the method returns without
                // launching and without calling the target.
                if (this.mActivityContext != null && !TextUtils.isEmpty(packageNameForStart) && !TextUtils.isEmpty(activityNameForStart)) {
                    ComponentName cn = new ComponentName(packageNameForStart, activityNameForStart);
                    Intent intent = new Intent();
                    Bundle extras = new Bundle();
                    // Only packageName and encryptData are copied into the launched activity's
                    // extras.
                    extras.putString("packageName", results.getString("packageName"));
                    extras.putString("encryptData", results.getString("encryptData"));
                    intent.putExtras(extras);
                    // -1 means no flags were sent, so the intent keeps its default flags.
                    if (flag != -1) {
                        intent.setFlags(flag);
                    }
                    intent.setComponent(cn);
                    this.mActivityContext.startActivity(intent);
                    return;
                }
                return;
            }
            if (this.mTarget != null) {
                this.mTarget.onResult(results);
            }
        }
    }
}
