/*
 * Passes the reply through unparsed and wraps the caller's callback in ActivityCallbackWrapper, so
 * a success reply can ask this side to open an activity instead of being delivered. Errors skip
 * the launch logic and reach the caller's onError directly.
 */
package com.unionpay.tsmservice.result.wrapper;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.unionpay.tsmservice.ITsmCallback;

public class RealNameAuthenticationResultWrapper extends BaseResultCallbackWrapper {

	public RealNameAuthenticationResultWrapper(int errorPrefix, ITsmCallback callback, Context context) {
		// The wrapper, not callback, becomes the base class's done, so every reply with errorCode
		// "10000" passes through its launch check.
		super(errorPrefix, new ActivityCallbackWrapper(callback, context));
	}

	@Override
	protected Bundle parseResult(Bundle b) {
		return b;
	}

	static class ActivityCallbackWrapper extends ITsmCallback.Stub {

		private final ITsmCallback mTarget;
		private final Context mActivityContext;

		ActivityCallbackWrapper(ITsmCallback target, Context activityContext) {
			mActivityContext = activityContext;
			mTarget = target;
		}

		@Override
		public void onError(String errorCode, String errorDesc) throws RemoteException {
			if (mTarget != null) {
				mTarget.onError(errorCode, errorDesc);
			}
		}

		@Override
		public void onResult(Bundle results) throws RemoteException {
			// the service may ask the caller to start an activity instead of delivering a result
			if (results.getInt("startActivity", -1) == 1) {
				// Missing keys default to "" and -1, so an absent package or path fails the
				// isEmpty checks below and an absent flag leaves the intent's flags unset.
				String activityPackage = results.getString("activityPackageName", "");
				String activityPath = results.getString("activityPath", "");
				int flag1 = results.getInt("startActivityFlag", -1);
				// Returning here drops the reply: no activity starts and mTarget is not told.
				if ((mActivityContext == null) || (TextUtils.isEmpty(activityPackage)) || (TextUtils.isEmpty(activityPath))) {
					return;
				}
				ComponentName componentName = new ComponentName(activityPackage, activityPath);
				if (!isLaunchableFromOutside(componentName)) {
					return;
				}
				Intent intent = new Intent();
				Bundle bundle = new Bundle();
				// Only packageName and encryptData are copied into the activity's extras; other
				// reply entries are not passed on.
				bundle.putString("packageName", results.getString("packageName"));
				bundle.putString("encryptData", results.getString("encryptData"));
				intent.putExtras(bundle);
				if (flag1 != -1) {
					// Grant-URI bits are removed from the service's flags; e.g.
					// FLAG_ACTIVITY_NEW_TASK | FLAG_GRANT_READ_URI_PERMISSION leaves only
					// FLAG_ACTIVITY_NEW_TASK.
					intent.setFlags(flag1 & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
							| Intent.FLAG_GRANT_WRITE_URI_PERMISSION
							| Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
							| Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
				}
				intent.setComponent(componentName);
				mActivityContext.startActivity(intent);
				return;
			}
			if (mTarget != null)
				mTarget.onResult(results);
		}

		/**
		 * Components in another package count as launchable; one in the context's own package must
		 * exist and be exported, and a failed lookup counts as not launchable.
		 */
		private boolean isLaunchableFromOutside(ComponentName componentName) {
			if (!componentName.getPackageName().equals(mActivityContext.getPackageName())) {
				return true;
			}
			try {
				ActivityInfo info = mActivityContext.getPackageManager().getActivityInfo(componentName, 0);
				return info != null && info.exported;
			} catch (PackageManager.NameNotFoundException e) {
				return false;
			}
		}
	}
}
