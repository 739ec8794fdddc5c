/*
 * Drives the main screen's Flutter method channels from the Dart end of its engine and checks what
 * the Android side does and answers. Before each test, openMainScreen builds a fresh
 * FlutterMainPageActivity and takes the Dart-side messenger of its engine. Tests call channels
 * named com.cyteno.flutter/<name> through send, which records the reply as text, or call, which
 * also waits for it. Calls the app makes toward Dart are caught by a handler registered on
 * call_flutter_method_channel on the same messenger.
 */
package com.cyteno.flutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.cyteno.flutter.goods.FlutterGoodsDetailActivity;
import com.cyteno.flutter.common.ExtraMap;
import com.cyteno.flutter.main.FlutterMainPageActivity;
import com.cyteno.flutter.search.FlutterSearchActionActivity;
import com.cyteno.yamiapp.AppTestSupport;
import com.cyteno.yamiapp.common.eventbus.MainActivityUpdateEvent;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The Dart side of the main engine's channels, played from the test. */
public class FlutterBridgeTest extends AppTestSupport {

    /**
     * The screen under test and the Dart end of its engine's messenger, both replaced before every
     * test.
     */
    private FlutterMainPageActivity main;
    private BinaryMessenger dart;

    @Before
    public void openMainScreen() {
        main = Robolectric.buildActivity(FlutterMainPageActivity.class).setup().get();
        // A MethodChannel built on the Dart side invokes the Android handlers, so the test speaks
        // as the Flutter code would.
        dart = main.getFlutterFragment().getFlutterEngine().getDartExecutor().getDartSide();
        // Setting up the screen can start activities itself, and clearing the queue here makes
        // getNextStartedActivity return only what a test's own call started.
        shadowOf(main.getApplication()).clearNextStartedActivities();
    }

    /** Calls the app on a channel as Dart would; the answer is "ok:value", "error:code" or "notImplemented". */
    private String call(String channel, String method, Object args) {
        List<String> answer = send(channel, method, args);
        // The reply comes back asynchronously, so call polls until the list holds it and returns
        // only the first entry.
        waitFor(() -> !answer.isEmpty());
        return answer.get(0);
    }

    /** The call alone: its answer lands in the list when it comes. */
    private List<String> send(String channel, String method, Object args) {
        List<String> answer = new ArrayList<>();
        // Each test passes only the short name, for example router_method_channel, and the shared
        // prefix is added here.
        new MethodChannel(dart, "com.cyteno.flutter/" + channel).invokeMethod(method, args, new MethodChannel.Result() {
            // The value is joined as text, so a null result reads "ok:null" and a string result
            // push reads "ok:push".
            public void success(Object value) { answer.add("ok:" + value); }
            public void error(String code, String message, Object details) { answer.add("error:" + code + " " + message); }
            public void notImplemented() { answer.add("notImplemented"); }
        });
        return answer;
    }

    @Test
    public void routerChannelOpensTheRoutedPageAndAnswersUnknownPaths() {
        // ids come as Dart sends them (ints) and reach the page as its route declares them: id text, goods_id long
        Map<String, Object> args = new HashMap<>();
        // Both ids are sent as the Integer 1002, the type a Dart int arrives as, so the checks
        // below show each one converted to its route's declared type.
        args.put("id", 1002);
        args.put("goods_id", 1002);
        // The method name is the route path itself, and true means the router matched a route and
        // navigated.
        assertEquals("ok:true", call("router_method_channel", "/cn/goods.php", args));
        Intent started = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals(FlutterGoodsDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("1002", started.getStringExtra("id"));
        assertEquals(1002L, started.getLongExtra("goods_id", 0));
        // The whole argument map is also passed on unchanged as the nativeParams extra.
        assertEquals(args, ((ExtraMap) started.getSerializableExtra("nativeParams")).getMap());

        // A path with no route, here called with null arguments, is answered notImplemented rather
        // than with an error.
        assertEquals("notImplemented", call("router_method_channel", "/nowhere/page", null));
    }

    @Test
    public void nativeAndTrackChannelsReachTheirHandlers() {
        assertEquals("ok:null", call("call_native_method_channel", "startSearchAction",
                Collections.singletonMap("keyword", "rice")));
        Intent started = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals(FlutterSearchActionActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("rice", ((ExtraMap) started.getSerializableExtra("nativeParams")).getMap().get("keyword"));
        assertEquals("notImplemented", call("call_native_method_channel", "noSuchMethod", null));
        // refresh_cart is answered notImplemented after telling Dart to refresh its cart
        List<Object> refresh = new ArrayList<>();
        // Every method is answered with success so the app's call toward Dart does not hang, and
        // only refresh_cart arguments are recorded.
        new MethodChannel(dart, "com.cyteno.flutter/call_flutter_method_channel").setMethodCallHandler((c, r) -> {
            if ("refresh_cart".equals(c.method)) {
                refresh.add(c.arguments);
            }
            r.success(null);
        });
        assertEquals("notImplemented", call("call_native_method_channel", "refresh_cart", null));
        // The count is read right after the native answer, so the Dart call must already have been
        // made by then, and made exactly once.
        assertEquals(1, refresh.size());

        // updateMsgType is sent without a result callback, and the getMsgType that follows on the
        // same channel must read back push.
        new MethodChannel(dart, "com.cyteno.flutter/track_method_channel")
                .invokeMethod("updateMsgType", Collections.singletonMap("msgType", "push"));
        assertEquals("ok:push", call("track_method_channel", "getMsgType", null));
    }

    @Test
    public void tabSwitchReachesDartAsCurrentTabChanged() {
        List<Object> received = new ArrayList<>();
        new MethodChannel(dart, "com.cyteno.flutter/call_flutter_method_channel").setMethodCallHandler((c, r) -> {
            if ("current_tab_changed".equals(c.method)) {
                received.add(c.arguments);
            }
            r.success(null);
        });
        MainActivityUpdateEvent event = new MainActivityUpdateEvent("switch_page");
        event.setPosition(3);
        // A switch_page event with position 3 on the default EventBus acts as a native tab switch
        // that the screen relays to Dart.
        EventBus.getDefault().post(event);
        waitFor(() -> !received.isEmpty());
        assertNotNull(received.get(0));
        assertEquals(3, ((Map<?, ?>) received.get(0)).get("index"));
    }

    @Test
    public void aCancelledAccountLinkIsAnswered() {
        // send is used instead of call, since the answer comes only after the sign-in screen
        // returns its result.
        List<String> answer = send("call_native_method_channel", "linkThirdAccount", Collections.singletonMap("channel", "google"));
        waitFor(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        Intent signIn = shadowOf(main).getNextStartedActivityForResult().intent;
        // The sign-in activity is answered RESULT_CANCELED with an empty intent, and Dart must
        // still receive a success with a null value.
        shadowOf(main).receiveResult(signIn, Activity.RESULT_CANCELED, new Intent());
        waitFor(() -> !answer.isEmpty());
        assertEquals("ok:null", answer.get(0));
    }
}
