/*
 * Tests call FlutterShareUtils.showShare directly, passing a Robolectric FragmentActivity, a map
 * of share arguments and a MethodChannel.Result that records the native answer in a one-slot
 * array. Each test then reads that slot. A brand share must answer true after the server shortens
 * the link, and the chooser it starts must carry the short link. A refused storage permission on
 * an SDK 29 device must answer false, and so must a link share from a host that is not an
 * AFActivity. The second test changes the static SDK level and restores it in a finally block.
 */
package com.cyteno.flutter.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import com.cyteno.yamiapp.AppTestSupport;
import com.cyteno.yamiapp.followbuy.FollowBuyTest;
import com.yanzhenjie.permission.PermissionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.Map;

import io.flutter.plugin.common.MethodChannel;

/** A Flutter page asks the native side to share (call_native "showShare", as the dispatcher hands it on). */
public class FlutterShareTest extends AppTestSupport {

    /** A Flutter result that keeps what the native side answers in answer[0]. */
    private static MethodChannel.Result answerInto(Object[] answer) {
        // Every callback writes into the same slot, so a test polling for non-null wakes on
        // success, error or notImplemented alike, and a failure shows up as a readable string in
        // the assertion message.
        return new MethodChannel.Result() {
            @Override public void success(Object result) { answer[0] = result; }
            @Override public void error(String code, String message, Object details) { answer[0] = "error " + message; }
            @Override public void notImplemented() { answer[0] = "notImplemented"; }
        };
    }

    @Test
    public void brandShareShortensTheLinkAndOpensTheShareSheet() {
        // setup() takes the activity through create, start and resume, so it is able to start the
        // chooser.
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Map<String, Object> args = new HashMap<>();
        args.put("share_type", "SHARE_BRAND");
        args.put("share_title", "Home Store");
        args.put("share_content", "Cups and more");
        args.put("share_link", "https://m.shop.example/us/en/brand/home-store");
        // The one-element array lets the anonymous Result, which can only capture effectively
        // final locals, hand a value back to the test.
        Object[] answer = new Object[1];
        FlutterShareUtils.showShare(page, args, answerInto(answer));
        // The answer comes only after the short-link request returns, so the test polls rather
        // than asserting at once.
        waitFor(() -> answer[0] != null);
        // The answer is compared as a boxed Boolean, so an error string fails here with its
        // message visible.
        assertEquals(true, answer[0]);
        assertTrue(requested("POST /ec-common/shorturl/genarate"));

        // The shadow records started intents in a queue, and this pops the first one.
        Intent chooser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send intent as EXTRA_INTENT, so the shared text is read
        // from that inner intent.
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // the sheet carries the short link the server made, not the long one
        assertTrue(text, text.matches("(?s).*https://s\\.shop\\.example/\\w{7}.*"));
        assertTrue(text, text.contains("Home Store"));
    }

    @Test
    public void refusedStoragePermissionAnswersTheImageSaveWithFalse() {
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Map<String, Object> args = new HashMap<>();
        args.put("share_type", "SHARE_WITH_SAVE_IMAGE");
        args.put("share_image", "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC");
        Object[] answer = new Object[1];
        // a phone on Android 10, where saving a picture asks for storage
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is a final static field, and ReflectionHelpers overwrites it so that code
        // branching on the version takes the Android 10 path.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.Q);
        try {
            FlutterShareUtils.showShare(page, args, answerInto(answer));
            // the user refuses on the permission screen
            PermissionActivity asking = Robolectric.buildActivity(PermissionActivity.class, shadowOf(page).getNextStartedActivity()).create().get();
            asking.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        } finally {
            // The restore sits in finally so that a throw above cannot leave the changed SDK level
            // for later tests.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // There is no wait here, so the false answer must already be delivered by the time the
        // denied result returns.
        assertEquals(false, answer[0]);
    }

    @Test
    public void linkShareFromAPageThatCannotHostTheDialogIsAnsweredFalse() {
        // a pushed Flutter page is no AFActivity, which the link share dialog needs
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Map<String, Object> args = new HashMap<>();
        args.put("share_type", "SHARE_WITH_LINK");
        args.put("share_title", "Spring sale");
        args.put("share_link", "https://m.shop.example/us/en/activity/spring");
        Object[] answer = new Object[1];
        FlutterShareUtils.showShare(page, args, answerInto(answer));
        // This is also asserted without waiting, so the refusal must happen synchronously inside
        // showShare.
        assertEquals(false, answer[0]);
    }
}
