package com.cyteno.yamiapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.cyteno.flutter.main.DeepLinkTest;
import com.cyteno.flutter.main.FlutterMainPageActivity;
import com.cyteno.linden.core.Y;
import com.cyteno.yamiapp.Service.Analytics.MyFirebaseMessagingService;
import com.cyteno.yamiapp.followbuy.FollowBuyTest;
import com.google.firebase.messaging.RemoteMessage;

import android.app.Dialog;

import com.cyteno.yamiapp.common.eventbus.LiveEntranceEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Push payloads open their targets; in-app payloads update the app. */
public class PushAndInAppTest extends AppTestSupport {

    /**
     * Builds a fresh service for every message, so no state carries over between calls. keyValues
     * must come in key/value pairs; an odd count throws at keyValues[i + 1].
     */
    private static void receive(String... keyValues) {
        Map<String, String> data = new LinkedHashMap<>();
        // Every message carries this entry with an empty default action. Pairs are put after it,
        // so a caller passing "itbl" replaces it.
        data.put("itbl", "{\"defaultAction\":{}}");
        for (int i = 0; i < keyValues.length; i += 2) data.put(keyValues[i], keyValues[i + 1]);
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage.Builder("app@fcm").setData(data).build());
    }

    /**
     * Fails with a null pointer unless a screen of the app is in front, since a push with no
     * screen in front starts nothing. It takes the started intent off the queue, so the next call
     * sees only its own push's start.
     */
    private static Intent push(String... keyValues) {
        receive(keyValues);
        Application app = RuntimeEnvironment.getApplication();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(FlutterMainPageActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void eachPushTypeOpensItsTarget() {
        // Without this, each push would go to the tray and push() would find no started activity.
        Robolectric.buildActivity(FlutterMainPageActivity.class).setup(); // the app is open
        String h5 = Y.Config.getH5ServicePath() + "/";
        Map<String, String[]> cases = new LinkedHashMap<>();
        cases.put("item/42", new String[] {"type", "1", "goods_id", "42"});
        cases.put("brand/7", new String[] {"type", "2", "brand_id", "7"});
        cases.put("category/level1/level2/9", new String[] {"type", "3", "cat_id", "9"});
        // The expected link uses keyword_en, URL-encoded: "green tea" becomes "green%20tea"; the
        // Chinese keyword does not appear in it.
        cases.put("search/result?q=green%20tea", new String[] {"type", "4", "keyword", "绿茶", "keyword_en", "green tea"});
        cases.put("seller/s1", new String[] {"type", "6", "seller_sn", "s1"});
        cases.put("topic/5", new String[] {"type", "7", "topic_id", "5"});
        cases.put("post/3", new String[] {"type", "8", "post_id", "3"});
        cases.put("center/message", new String[] {"type", "11"});
        cases.put("center/order/100", new String[] {"type", "12", "order_id", "100"});
        for (Map.Entry<String, String[]> c : cases.entrySet()) {
            assertEquals(List.of(h5 + c.getKey()), DeepLinkTest.linksRoutedBy(push(c.getValue()), 1));
        }
        // a web link is opened as given, whatever the type
        String url = "https://m.shop.example/us/en/story/spring";
        // The push is type 1 but has no goods_id; the url decides the target.
        assertEquals(List.of(url), DeepLinkTest.linksRoutedBy(push("type", "1", "url", url, "url_en", url), 1));
        // so is a web page's push (type 5) whose link is given in the other language only
        assertEquals(List.of(url), DeepLinkTest.linksRoutedBy(push("type", "5", "url", url), 1));
        // a type the app does not know, or a type-1 push without its goods id, opens nothing
        assertTrue(DeepLinkTest.linksRoutedBy(push("type", "99"), 0).isEmpty());
        assertTrue(DeepLinkTest.linksRoutedBy(push("type", "1"), 0).isEmpty());
    }

    @Test
    public void aPushTappedInTheTrayOpensItsTarget() throws Exception {
        // the app has started (and registered for pushes with its guest token), but no screen of it is in front:
        // the push goes to the tray and opens nothing yet
        waitForGuestToken();
        // No activity was built in this test, so the push can only land in the tray.
        receive("type", "12", "order_id", "100");
        Application app = RuntimeEnvironment.getApplication();
        assertNull(shadowOf(app).getNextStartedActivity());
        List<Notification> tray = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Exactly one notification: any earlier message received in this test would make this
        // fail.
        assertEquals(1, tray.size());
        // the tap opens the messaging SDK's activity from the manifest, which hands the push's action to the app
        Intent tap = shadowOf(tray.get(0).contentIntent).getSavedIntent();
        // A tap only opens a target that resolves to an activity declared in the manifest.
        assertNotNull(app.getPackageManager().resolveActivity(tap, 0));
        // The class is loaded by the name the notification carries, so this follows whatever
        // activity the SDK chose.
        Robolectric.buildActivity(Class.forName(tap.getComponent().getClassName()).asSubclass(Activity.class), tap).setup();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(FlutterMainPageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(List.of(Y.Config.getH5ServicePath() + "/center/order/100"), DeepLinkTest.linksRoutedBy(next, 1));
    }

    private static void inApp(String customPayload) {
        Map<String, String> data = new LinkedHashMap<>();
        // customPayload is spliced in raw, so callers must pass valid JSON object text; nothing is
        // escaped.
        data.put("itbl", "{\"isGhostPush\":true,\"inAppMessage\":{\"messageId\":\"m1\",\"content\":{\"html\":\"\"},"
                + "\"customPayload\":" + customPayload + "}}");
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage.Builder("app@fcm").setData(data).build());
    }

    @Test
    public void inAppPayloadsShowNoticeLiveBadgeAndInboxCount() {
        FollowBuyTest.signIn();
        FlutterMainPageActivity main = Robolectric.buildActivity(FlutterMainPageActivity.class).setup().get();

        // notice: a banner with the title and content; a tap opens its target through ArouterUtils
        inApp("{\"kind\":\"notice\",\"title\":\"Flash sale\",\"content\":\"Tea 50% off\",\"image_url\":\"a.jpg\","
                + "\"target_url\":\"https://m.shop.example/us/en/p/green-tea/123\"}");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog notice = ShadowDialog.getLatestDialog();
        String shown = describe(notice.getWindow().getDecorView());
        assertTrue(shown, shown.contains("\"Flash sale\"") && shown.contains("\"Tea 50% off\""));
        List<Object> links = new ArrayList<>();
        List<Object> counts = new ArrayList<>();
        // This handler sits on the Dart side of the channel and records what native code sends to
        // Flutter. It answers every call with success so no caller is left waiting. It must be set
        // before the tap, or an early link would be missed.
        new MethodChannel(main.getFlutterFragment().getFlutterEngine().getDartExecutor().getDartSide(),
                "com.cyteno.flutter/call_flutter_method_channel").setMethodCallHandler((call, result) -> {
                    if ("link_router_skip_to".equals(call.method)) links.add(call.arguments);
                    if ("set_inbox_count".equals(call.method)) counts.add(call.arguments);
                    result.success(null);
                });
        notice.findViewById(R.id.notice_rootview).performClick();
        assertFalse(notice.isShowing());
        waitFor(() -> links.contains("https://m.shop.example/us/en/p/green-tea/123"));

        // type 30: one more unread inbox message; the counts are asked of the SNS server and Flutter hears them
        Y.Store.save("news_num", 2L);
        inApp("{\"type\":30}");
        waitFor(() -> Y.Store.load("news_num", 0L) == 3L);
        // These counts come from the SNS server's state, not from news_num. Map.of compares Long
        // values, so the numbers must be 2L and 1L, not int.
        waitFor(() -> counts.contains(Map.of("message_count", 2L, "notifications_num", 1L)));

        // live: the entrance state is kept for screens that subscribe later
        inApp("{\"kind\":\"live\",\"status\":1,\"target_url\":\"https://m.shop.example/live/9\"}");
        // Read with no wait, so the sticky event must already be posted when onMessageReceived
        // returns; otherwise live is null.
        LiveEntranceEvent live = EventBus.getDefault().getStickyEvent(LiveEntranceEvent.class);
        assertEquals(1, live.getStatus());
        assertEquals("https://m.shop.example/live/9", live.getTarget_url());
    }
}
