/*
 * Acts as a trampoline that routes an incoming deep link and then always finishes itself. For
 * download promotion links with a live main task, it records attribution and moves that task to
 * the front; otherwise it forwards only the link's data URI. Xiaohongshu promotion links are
 * either forwarded or handed to a live main page. All other links are forwarded with their
 * allow-listed extras. findLiveMainTask finds a live FlutterMainPageActivity by matching its task
 * id against ActivityManager's app tasks, and a RuntimeException during routing falls back to
 * opening home.
 */
package com.cyteno.flutter.main;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.cyteno.linden.library.marketing.YMBAppsFlyerTracker;
import com.cyteno.yamiapp.YMApp;

import java.util.List;

public final class DeepLinkEntryActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    try {
      Intent incoming = getIntent();
      String url = incoming.getDataString();
      // matches returns false for a null data string, so an intent without a URI never takes this
      // branch.
      if (DownloadPromotionLink.matches(url)) {
        LiveMainTask live = findLiveMainTask();
        if (live != null) {
          // Attribution is recorded only when an existing task is reused; a fresh launch gets just
          // the URI.
          recordDownloadAttribution(url);
          live.appTask.moveToFront();
          return;
        }
        // A new intent holding only the data URI is forwarded, so the incoming extras are not
        // copied.
        DeepLinkIntentForwarder.forwardIntent(this, new Intent().setData(incoming.getData()),
            DeepLinkIntentForwarder.getReferrerUri(this));
      } else if (XhsPromotionLink.isXhsPromotionUrl(url)) {
        openXhsPromotion(incoming, url);
      } else {
        DeepLinkIntentForwarder.forwardIntent(this, incoming,
            DeepLinkIntentForwarder.getReferrerUri(this));
      }
    } catch (RuntimeException ex) {
      Log.w("DeepLinkEntry", "Deep link entry failed; opening home", ex);
      DeepLinkIntentForwarder.openHome(this);
    } finally {
      // Runs on every path, including the early return after moveToFront and the error fallback.
      finish();
    }
  }

  @Override
  protected void onNewIntent(android.content.Intent intent) {
    super.onNewIntent(intent);
    PushAutoTrackHelper.onNewIntent(this, intent);
  }

  private void openXhsPromotion(Intent incoming, String url) {
    try {
      Intent forward;
      // Landing URIs are always forwarded as a new launch, even when a main page is alive.
      if (XhsPromotionLink.isXhsLandingUri(incoming.getData())) {
        forward = new Intent().setData(incoming.getData());
      } else {
        LiveMainTask live = findLiveMainTask();
        if (live != null) {
          live.appTask.moveToFront();
          // Other Xiaohongshu links go straight to the live main page instead of starting a new
          // activity.
          live.mainPageActivity.processXhsPromotion(url);
          return;
        }
        forward = new Intent().setData(incoming.getData());
      }
      DeepLinkIntentForwarder.forwardIntent(this, forward,
          DeepLinkIntentForwarder.getReferrerUri(this));
    } catch (RuntimeException ex) {
      Log.w("DeepLinkEntry",
          "Unable to deliver Xiaohongshu promotion link: " + ex.getClass().getSimpleName());
    }
  }

  private void recordDownloadAttribution(String url) {
    try {
      // Attribution failures are logged and swallowed, so moveToFront still runs afterwards.
      YMBAppsFlyerTracker.collectLauncherActivity(this);
      YMBAppsFlyerTracker.handleOneLink(url);
    } catch (RuntimeException ex) {
      Log.w("DeepLinkEntry", "Download attribution failed; restoring existing task", ex);
    }
  }

  private LiveMainTask findLiveMainTask() {
    ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
    // Without the system service, no live task is reported, and callers forward the link instead.
    if (manager == null) return null;
    for (Activity activity : YMApp.getActivitys()) {
      // Finishing or destroyed main pages are skipped, so only an activity still able to receive
      // calls is returned.
      if (!(activity instanceof FlutterMainPageActivity)
          || activity.isFinishing() || activity.isDestroyed()) {
        continue;
      }
      int currentTaskId = activity.getTaskId();
      List<ActivityManager.AppTask> tasks = manager.getAppTasks();
      for (ActivityManager.AppTask task : tasks) {
        ActivityManager.RecentTaskInfo info = task.getTaskInfo();
        // From Android Q the task id is read from taskId; older versions use id.
        int taskId = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? info.taskId : info.id;
        if (taskId == currentTaskId) {
          // The first match wins, in the order YMApp.getActivitys returns activities.
          return new LiveMainTask((FlutterMainPageActivity) activity, task);
        }
      }
    }
    return null;
  }

  /**
   * Pairs the main page with its task so a caller can both bring the task forward and call into
   * the activity.
   */
  private static final class LiveMainTask {
    final FlutterMainPageActivity mainPageActivity;
    final ActivityManager.AppTask appTask;

    LiveMainTask(FlutterMainPageActivity mainPageActivity, ActivityManager.AppTask appTask) {
      this.mainPageActivity = mainPageActivity;
      this.appTask = appTask;
    }
  }
}
