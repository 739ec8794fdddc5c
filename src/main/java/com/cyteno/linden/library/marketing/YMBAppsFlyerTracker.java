/*
 * Queues AppsFlyer events in SharedPreferences and forwards them once a session has started.
 * initialize sets up the store, lifecycle observer and SDK, the session gate decides when
 * startIfReady may start, and flush then drains the pending queue. track validates each event,
 * deduplicates it by a key, appends it and flushes. A job moves to the completed list before it is
 * sent and is dropped if the current user differs from the one it was queued under.
 */
package com.cyteno.linden.library.marketing;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.appsflyer.AppsFlyerLib;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.ApiKeyObfuscator;
import com.cyteno.linden.library.components.VerifyUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class YMBAppsFlyerTracker {
  /**
   * track refuses new jobs while 200 are pending; flush keeps at most 2000 completed keys,
   * removing the oldest first.
   */
  private static final int MAX_PENDING = 200, MAX_COMPLETED = 2000;
  private static final Handler MAIN = new Handler(Looper.getMainLooper());
  private static final AppsFlyerSessionGate SESSION_GATE = new AppsFlyerSessionGate();
  private static Context context;
  private static SharedPreferences store;
  /**
   * Set after the first start and not reset here, so flush keeps sending across later foreground
   * periods.
   */
  private static boolean started;

  private YMBAppsFlyerTracker() {}

  public static synchronized void collectLauncherActivity(Activity activity) {
    AppsFlyerLib.getInstance().performOnDeepLinking(activity.getIntent(), activity);
    SESSION_GATE.markLauncherCollected();
    startIfReady();
  }

  /**
   * With Y.Auth present the live login state decides, giving null when signed out; otherwise the
   * uid last saved by syncIdentity is used, an empty value meaning no user.
   */
  private static String currentUid() {
    if (Y.Auth != null) {
      return Y.Auth.isLoggedIn() ? Y.Auth.getUserData().getUid() : null;
    }
    var uid = context.getSharedPreferences("yami_appsflyer", Context.MODE_PRIVATE).getString("last_uid", "");
    return uid.isEmpty() ? null : uid;
  }

  static void retryStartIfReady() {
    startIfReady();
  }

  private static void flush() {
    if (!started) return;
    try {
      JSONArray pending = new JSONArray(store.getString("pending", "[]"));
      JSONArray finished = new JSONArray(store.getString("completed", "[]"));
      while (pending.length() > 0) {
        JSONObject job = pending.getJSONObject(0);
        String uid = currentUid();
        // Jobs store "" for no user. A job queued for uid 42 is dropped when the current uid is 7
        // or null.
        boolean sameIdentity = job.getString("uid").equals(uid == null ? "" : uid);
        JSONObject values = job.getJSONObject("values");
        Map<String, Object> payload = new HashMap<>();
        for (var it = values.keys(); it.hasNext(); ) {
          var key = it.next();
          payload.put(key, values.get(key));
        }
        // Completion is committed before logging, so a crash after the commit loses the event
        // instead of sending it twice; a failed commit stops the flush with the job still pending.
        finished.put(job.getString("key"));
        if (finished.length() > MAX_COMPLETED) finished.remove(0);
        pending.remove(0);
        if (!store.edit()
            .putString("pending", pending.toString())
            .putString("completed", finished.toString())
            .commit()) return;
        if (!sameIdentity) {
          if (Y.Log != null)
            Y.Log.w("AppsFlyer: dropped queued event after identity changed");
          // Dropped jobs stay in completed, so tracking the same key again returns "duplicate".
          continue;
        }
        syncIdentity();
        AppsFlyerLib.getInstance().logEvent(context, job.getString("name"), payload);
      }
    } catch (Exception error) {
      // Any exception ends the loop; jobs not yet committed stay pending for the next flush.
      if (Y.Log != null)
        Y.Log.e("AppsFlyer: marketing handoff failed (" + error.getClass().getSimpleName() + ")");
    }
  }

  public static void handleOneLink(String rawUrl) {
    AppsFlyerLib.getInstance().performOnAppAttribution(context, java.net.URI.create(rawUrl));
  }

  public static synchronized void initialize(Application application) {
    // A non-null store means an earlier call already ran, so repeat calls do nothing.
    if (store != null) return;
    context = application.getApplicationContext();
    store = context.getSharedPreferences("yami_appsflyer", Context.MODE_PRIVATE);
    ProcessLifecycleOwner.get().getLifecycle().addObserver(new DefaultLifecycleObserver() {
      @Override
      public void onStart(@NonNull LifecycleOwner owner) {
        synchronized (YMBAppsFlyerTracker.class) {
          SESSION_GATE.enterForeground();
          retryStartIfReady();
        }
      }

      @Override
      public void onStop(@NonNull LifecycleOwner owner) {
        synchronized (YMBAppsFlyerTracker.class) {
          SESSION_GATE.leaveForeground();
        }
      }
    });
    var appsFlyer = AppsFlyerLib.getInstance();
    appsFlyer.setDebugLog(VerifyUtils.isApkDebugable(context));
    appsFlyer.init(ApiKeyObfuscator.decode(""), null, application);
    // The SDK is ready once init has returned; the gate is told on the next main-loop turn.
    MAIN.post(() -> {
      synchronized (YMBAppsFlyerTracker.class) {
        SESSION_GATE.markSdkReady();
        startIfReady();
      }
    });
  }

  public static boolean isOneLink(String rawUrl) {
    // The host is compared ignoring case; a URL without a host yields false.
    return rawUrl != null && "app.onelink.example".equalsIgnoreCase(Uri.parse(rawUrl).getHost());
  }

  private static void startIfReady() {
    // The SDK starts only after the identity is pushed; the queued jobs are drained afterwards.
    if (!SESSION_GATE.tryStartSession()) return;
    syncIdentity();
    AppsFlyerLib.getInstance().start(context);
    started = true;
    flush();
  }

  private static String string(Object value) {
    // Null becomes ""; other values are trimmed, e.g. " 123 " becomes "123".
    return value == null ? "" : value.toString().trim();
  }

  public static synchronized void syncIdentity() {
    if (store == null) return;
    String uid = currentUid();
    store.edit().putString("last_uid", uid == null ? "" : uid).apply();
    AppsFlyerLib.getInstance().setCustomerUserId(uid);
  }

  public static synchronized String track(String event, Map<String, Object> params) {
    if (store == null) throw new IllegalStateException("AppsFlyer not initialized");
    if (params == null) throw new IllegalArgumentException("Missing parameters");
    Map<String, Object> values = new HashMap<>();
    String key, eventUid = currentUid();
    // Purchases are keyed by order id, registrations by user, logins by the caller's event_id. An
    // order id must be all digits and not "0": " 1042 " gives "af_purchase:1042", while "0" or
    // "A1" throws. A non-empty customer_user_id replaces the current user.
    if ("af_purchase".equals(event)) {
      String orderId = string(params.get("af_order_id"));
      if (orderId.isEmpty() || !orderId.matches("[0-9]+") || "0".equals(orderId))
        throw new IllegalArgumentException("Invalid purchase");
      String paramUid = string(params.get("customer_user_id"));
      if (!paramUid.isEmpty()) eventUid = paramUid;
      values.put("af_order_id", orderId);
      key = event + ":" + orderId;
    } else if ("af_complete_registration".equals(event)) {
      if (eventUid == null || eventUid.isEmpty())
        throw new IllegalArgumentException("Registration requires UID");
      values.put("af_registration_method", string(params.get("af_registration_method")));
      key = event + ":" + eventUid;
    } else if ("af_login".equals(event)) {
      if (eventUid == null || eventUid.isEmpty())
        throw new IllegalArgumentException("Login requires UID");
      String eventId = string(params.get("event_id"));
      if (eventId.isEmpty()) throw new IllegalArgumentException("Login requires event ID");
      values.put("login_method", string(params.get("login_method")));
      values.put("login_type", string(params.get("login_type")));
      key = event + ":" + eventId;
    } else throw new IllegalArgumentException("Unsupported event");
    try {
      JSONArray queue = new JSONArray(store.getString("pending", "[]"));
      JSONArray finished = new JSONArray(store.getString("completed", "[]"));
      // Both lists are searched, so a key is accepted only once while it stays in either.
      for (int i = 0; i < finished.length(); i++)
        if (key.equals(finished.getString(i))) return "duplicate";
      for (int i = 0; i < queue.length(); i++)
        if (key.equals(queue.getJSONObject(i).getString("key"))) return "duplicate";
      if (queue.length() >= MAX_PENDING) throw new IllegalStateException("Marketing queue full");
      values.put("event_id", key);
      values.put("event_schema_version", "1");
      JSONObject job = new JSONObject();
      job.put("key", key);
      job.put("name", event);
      job.put("uid", eventUid == null ? "" : eventUid);
      job.put("values", new JSONObject(values));
      queue.put(job);
      // Committed before flush; if the SDK has not started, flush returns at once and the job
      // waits for startIfReady.
      if (!store.edit().putString("pending", queue.toString()).commit())
        throw new IllegalStateException("Cannot persist event");
      flush();
      return "accepted";
    } catch (JSONException error) {
      throw new IllegalStateException("Invalid marketing queue", error);
    }
  }
}
