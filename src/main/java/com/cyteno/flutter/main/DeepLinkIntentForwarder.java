/*
 * Rebuilds a deep-link intent as an explicit ACTION_VIEW intent for FlutterMainPageActivity in a
 * new task. It copies the data URI, an allow-list of extras and the referrer. Any RuntimeException
 * while building or starting it falls back to openHome, which opens the main page on tab 0.
 */
package com.cyteno.flutter.main;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

final class DeepLinkIntentForwarder {
  /**
   * Only these keys are copied, and only when stored as Strings. getStringExtra returns null for
   * other types, so a goods_id sent as a long is dropped.
   */
  private static final String[] STRING_EXTRAS = {
      "track", "invite_code", "splash_link_url", "url", "url_en", "goods_id",
      "brand_id", "cat_id", "keyword", "keyword_en", "seller_sn", "topic_id",
      "post_id", "order_id", "utm_source", "utm_medium", "utm_campaign",
      "need_track", "track_params"
  };

  private DeepLinkIntentForwarder() {}

  static Uri getReferrerUri(Activity activity) {
    try {
      Uri referrer = activity.getReferrer();
      if (referrer == null) return null;
      // Re-parse the referrer into a fresh Uri.
      return Uri.parse(referrer.toString());
    } catch (RuntimeException ex) {
      Log.w("DeepLinkEntry", "Ignoring unreadable external referrer", ex);
      return null;
    }
  }

  static void forwardIntent(Activity activity, Intent source, Uri referrer) {
    try {
      Intent forward = new Intent(activity, FlutterMainPageActivity.class)
          .setAction(Intent.ACTION_VIEW)
          .setData(source.getData())
          .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      for (String key : STRING_EXTRAS) {
        String value = source.getStringExtra(key);
        if (value != null) forward.putExtra(key, value);
      }
      // extras may be null; copyStringOrInt treats that as "no value".
      Bundle extras = source.getExtras();
      copyStringOrInt(extras, forward, "tab");
      copyStringOrInt(extras, forward, "type");
      // hasExtra keeps an absent flag absent instead of forwarding it as false.
      if (source.hasExtra("is_change_by_user")) {
        forward.putExtra("is_change_by_user",
            source.getBooleanExtra("is_change_by_user", false));
      }
      if (referrer != null) {
        forward.putExtra(Intent.EXTRA_REFERRER, referrer);
      }
      activity.startActivity(forward);
    } catch (RuntimeException ex) {
      Log.w("DeepLinkEntry", "Deep link forwarding failed; opening home", ex);
      openHome(activity);
    }
  }

  /**
   * tab and type are kept only as String or Integer; any other type, such as Long, is dropped.
   */
  private static void copyStringOrInt(Bundle extras, Intent intent, String key) {
    Object value = extras == null ? null : extras.get(key);
    if (value instanceof String) intent.putExtra(key, (String) value);
    else if (value instanceof Integer) intent.putExtra(key, (Integer) value);
  }

  /**
   * Failure here is only logged, since no further fallback exists.
   */
  static void openHome(Activity activity) {
    try {
      activity.startActivity(new Intent(activity, FlutterMainPageActivity.class)
          .setAction(Intent.ACTION_MAIN)
          .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
          .putExtra("tab", 0));
    } catch (RuntimeException ex) {
      Log.e("DeepLinkEntry", "Unable to open home after deep link failure", ex);
    }
  }
}
