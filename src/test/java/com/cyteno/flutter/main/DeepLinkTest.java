package com.cyteno.flutter.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.cyteno.yamiapp.AppTestSupport;
import com.cyteno.linden.library.components.UtmModel;
import com.orhanobut.hawk.Hawk;

import io.flutter.plugin.common.MethodChannel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** A VIEW link reaches DeepLinkEntryActivity, is forwarded to the main screen and sent to Flutter's link router. */
public class DeepLinkTest extends AppTestSupport {

    /** Opens the link on the trampoline and returns the intent it forwarded. */
    static Intent forwardedBy(String link, String goodsIdExtra) {
        Application app = RuntimeEnvironment.getApplication();
        // "secret" is outside the extras the trampoline forwards, so every forwarded intent must
        // have lost it.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).putExtra("goods_id", goodsIdExtra)
                .putExtra("secret", "dropped");
        DeepLinkEntryActivity entry = Robolectric.buildActivity(DeepLinkEntryActivity.class, view).setup().get();
        // The trampoline only forwards and must already be finishing once setup returns.
        assertTrue(entry.isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(FlutterMainPageActivity.class.getName(), next.getComponent().getClassName());
        // The action stays VIEW so the main screen handles the intent as a link.
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertNull(next.getStringExtra("secret"));
        return next;
    }

    /** Starts the main screen on the intent and returns the links it sends to Flutter's link router. */
    public static List<Object> linksRoutedBy(Intent intent, int expected) {
        FlutterMainPageActivity main = Robolectric.buildActivity(FlutterMainPageActivity.class, intent).setup().get();
        List<Object> links = new ArrayList<>();
        // A handler on the Dart side of the engine receives what the native side sends to Flutter
        // on this channel.
        new MethodChannel(main.getFlutterFragment().getFlutterEngine().getDartExecutor().getDartSide(),
                "com.cyteno.flutter/call_flutter_method_channel").setMethodCallHandler((call, result) -> {
                    if ("link_router_skip_to".equals(call.method)) links.add(call.arguments);
                    // Every call is answered so no native caller waits on a reply.
                    result.success(null);
                });
        // With nothing expected there is no condition to wait on, so three seconds of looper time
        // pass and the list must still be empty.
        if (expected == 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        } else {
            waitFor(() -> links.size() >= expected);
        }
        return links;
    }

    @Test
    public void eachLinkFormReachesItsTarget() {
        // download attribution: only the Uri goes on, and the main screen routes nothing
        Intent download = forwardedBy("https://shop.onelink.example/SYA1/spring", "42");
        // The attribution link drops even an extra that other links keep.
        assertNull(download.getStringExtra("goods_id"));
        assertTrue(linksRoutedBy(download, 0).isEmpty());

        // promotion landing with UTM: the link is routed and its UTM saved
        String xhs = "https://m.shop.example/us/en/p/green-tea/123?xhs=1&utm_source=xhs&utm_medium=note&utm_campaign=spring";
        assertEquals(List.of(xhs), linksRoutedBy(forwardedBy(xhs, null), 1));
        List<UtmModel> saved = Hawk.get("utm.list");
        // Saved UTMs are appended, so the newest one is the last entry.
        assertEquals("spring", saved.get(saved.size() - 1).getUtm_campaign());
        String app = "cyteno://home/xhs/us/en/";
        assertEquals(List.of(app), linksRoutedBy(forwardedBy(app, null), 1));

        // any other link (here xhs=10 is not the marker) is forwarded with the whitelisted extras and routed
        String site = "https://m.shop.example/us/en/b/tea-house/77?xhs=10";
        Intent forwarded = forwardedBy(site, "42");
        // goods_id is kept here but was dropped for the attribution link above.
        assertEquals("42", forwarded.getStringExtra("goods_id"));
        assertEquals(List.of(site), linksRoutedBy(forwarded, 1));
    }

    @Test
    public void aTabSentAsTextSelectsThatTab() {
        String link = "https://m.shop.example/us/en/";
        Robolectric.buildActivity(DeepLinkEntryActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link)).putExtra("tab", "3")).setup();
        Intent forwarded = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("3", forwarded.getStringExtra("tab"));
        ActivityController<FlutterMainPageActivity> main = Robolectric.buildActivity(FlutterMainPageActivity.class, forwarded).setup();
        List<Object> tabs = new ArrayList<>();
        new MethodChannel(main.get().getFlutterFragment().getFlutterEngine().getDartExecutor().getDartSide(),
                "com.cyteno.flutter/call_flutter_method_channel").setMethodCallHandler((call, result) -> {
                    if ("current_tab_changed".equals(call.method)) tabs.add(((Map<?, ?>) call.arguments).get("index"));
                    result.success(null);
                });
        // The text extra "3" must reach Flutter as the integer 3; contains compares against an
        // Integer, so a string index would time out.
        waitFor(() -> tabs.contains(3));
        // on the running screen a text tab and an int tab select theirs
        main.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)).putExtra("tab", "4"));
        waitFor(() -> tabs.contains(4));
        // An int extra selects its tab the same way, so both extra types must be read on every new
        // intent.
        main.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)).putExtra("tab", 1));
        waitFor(() -> tabs.contains(1));
    }
}
