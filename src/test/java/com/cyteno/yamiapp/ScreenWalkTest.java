/*
 * One long walk from the launcher's start, through the main Flutter page and its two start-up
 * dialogs, to native screens reached the way Flutter reaches them, each checked by usable. Screens
 * come from starts the app makes: open builds the started activity after checking it is the
 * expected class. flutterOpens sends a router call on the Dart side of the main page's engine, so
 * dart must be set before its first use. Dialogs and popups are found as windows of their own
 * through windowWith, and onScreen picks the copy of an id that lies on the screen.
 */
package com.cyteno.yamiapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.BrireNo.Activity.SplashActivity;
import com.cyteno.flutter.main.FlutterMainPageActivity;
import com.cyteno.yamiapp.account.auth.BindPhoneActivity;
import com.cyteno.yamiapp.account.auth.BindPhoneVerifyActivity;
import com.cyteno.yamiapp.account.order.GroupsOrderDetailActivity;
import com.cyteno.yamiapp.common.activity.WebContentActivity;
import com.cyteno.yamiapp.followbuy.FollowBuyTest;
import com.cyteno.yamiapp.followbuy.MyFollowBuyGoodLaunchActivity;
import com.cyteno.yamiapp.followbuy.MyFollowBuyListActivity;
import com.cyteno.yamiapp.followbuy.MyFollowBuyOrderLaunchListActivity;
import com.cyteno.yamiapp.live.LivePlayerActivity;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * The ways in from the start, walked by touch on a phone of 360 by 740 dp: every control the walk
 * meets has a size, lies on the screen and takes the touch. Pictures land in target/screens.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
public class ScreenWalkTest extends AppTestSupport {

    /**
     * The application Robolectric made for the test; its shadow records the activities the app
     * starts.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set only once the main page and its dialogs are done. flutterOpens needs it.
     */
    private BinaryMessenger dart;

    private static void usable(String name, View root) throws IOException {
        // The picture is written before the check, so it exists for a failing screen too. The
        // failure message lists the faults and the whole tree, with each view's place.
        ScreenCheck.picture(root, name);
        List<String> faults = ScreenCheck.faults(root);
        assertTrue(name + ": " + faults + "\n" + ScreenCheck.describe(root), faults.isEmpty());
    }

    private Intent nextStarted() {
        return nextStart(() -> shadowOf(app).getNextStartedActivity(), i -> true);
    }

    private static <T extends Activity> T open(Class<T> type, Intent started) {
        // Fails at once when the start went to another screen, naming both classes.
        assertEquals(type.getName(), started.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, started).setup().get();
        // A condition that is true at once still costs one round, so the new screen gets 50 ms of
        // looper time before it is checked.
        waitFor(() -> true);
        return screen;
    }

    /** A tap on a Flutter page that opens a native one: Dart calls the router channel with the page's path. */
    private Intent flutterOpens(String path, Map<String, Object> args) {
        // Drains starts queued before this call, so that nextStarted returns the one this call
        // caused.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // earlier starts are not this tap's
        }
        List<Object> answer = new ArrayList<>();
        // Invoking on the Dart side's messenger reaches the app's native handler for this channel
        // just as a call from Dart would. The method name is the page path.
        new MethodChannel(dart, "com.cyteno.flutter/router_method_channel").invokeMethod(path, args, new MethodChannel.Result() {
            public void success(Object value) { answer.add(value); }
            public void error(String code, String message, Object details) { answer.add(code); }
            public void notImplemented() { answer.add("notImplemented"); }
        });
        // Any of the three answers ends the wait. success records its value and error its code, so
        // a failing assert shows what came back. Only a success carrying Boolean true passes.
        waitFor(() -> !answer.isEmpty());
        assertEquals(path, true, answer.get(0));
        return nextStarted();
    }

    /** The window that shows the view with that id: the last one added of those (a dialog or popup over its screen). */
    private static View windowWith(int id) {
        try {
            // WindowManagerGlobal is a hidden Android class. Its mViews field lists the root view
            // of each window in the order the windows were added, so walking from the end finds
            // the newest window that shows the id.
            Object windows = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            Field views = windows.getClass().getDeclaredField("mViews");
            views.setAccessible(true);
            List<?> roots = (List<?>) views.get(windows);
            for (int i = roots.size() - 1; i >= 0; i--) {
                if (onScreen((View) roots.get(i), id) != null) {
                    return (View) roots.get(i);
                }
            }
            return null;
        } catch (ReflectiveOperationException e) {
            // Any reflection failure ends the test, as the walk cannot find dialogs without it.
            throw new AssertionError(e);
        }
    }

    /** The shown view with that id that lies on the screen (a pager keeps its other pages beside it). */
    private static View onScreen(View view, int id) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        View root = view.getRootView();
        // The id alone is not enough: the view's place must also overlap its window. The overlap
        // is tested without changing the place rectangle.
        if (view.getId() == id && ScreenCheck.place(view).intersects(0, 0, root.getWidth(), root.getHeight())) {
            return view;
        }
        // Depth first, in child order; the first match wins, and hidden subtrees are skipped.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = onScreen(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void eachWayInFromTheStartIsUsable() throws IOException {
        // Notifications start off. Later, the walk waits for and closes the window with tv_ok,
        // which it names notification_prompt.
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        // The launcher's intent for this package, so the manifest decides the first screen; open
        // then checks that it is SplashActivity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = open(SplashActivity.class, launch);
        usable("splash", splash.getWindow().getDecorView());
        FlutterMainPageActivity main = open(FlutterMainPageActivity.class, nextStarted());
        usable("main", main.getWindow().getDecorView());
        // an English device is offered another language; closing that asks to allow notifications
        waitFor(() -> windowWith(R.id.languageList) != null);
        View offer = windowWith(R.id.languageList);
        usable("language_offer", offer);
        // Each dialog is closed through ScreenCheck.tap, which fails if the close control is
        // covered or off the screen.
        ScreenCheck.tap(onScreen(offer, R.id.iv_dialog_close));
        waitFor(() -> windowWith(R.id.tv_ok) != null);
        View prompt = windowWith(R.id.tv_ok);
        usable("notification_prompt", prompt);
        ScreenCheck.tap(onScreen(prompt, R.id.tv_cancel));
        // Taken after the dialogs are gone. Every flutterOpens below goes through this engine.
        dart = main.getFlutterFragment().getFlutterEngine().getDartExecutor().getDartSide();

        FollowBuyTest.signIn();

        BindPhoneActivity bind = open(BindPhoneActivity.class, flutterOpens("/bind/phone", Map.of("from", "sign")));
        usable("bind_phone", bind.getWindow().getDecorView());
        ((EditText) bind.findViewById(R.id.et_phone_number)).setText("(626) 555-0100");
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click a frame
        ScreenCheck.tap(bind.findViewById(R.id.tv_next));
        // The verify screen is started by the bind screen, so the bind screen's own shadow is
        // read, not the application's.
        BindPhoneVerifyActivity verify = open(BindPhoneVerifyActivity.class, nextStart(() -> shadowOf(bind).getNextStartedActivity(), i -> true));
        usable("bind_phone_verify", verify.getWindow().getDecorView());

        // on a device the room is on screen before its list arrives
        CountDownLatch rooms = server.hold("POST /ec-sns/live/list");
        // The live list request stays held until countDown, which comes after the room screen is
        // built. The wait that follows lets the list arrive and show tv_goods.
        Activity live = open(LivePlayerActivity.class, flutterOpens("/live/info", Map.of("live_id", "301")));
        rooms.countDown();
        View room = live.getWindow().getDecorView();
        waitFor(() -> onScreen(room, R.id.tv_goods) != null);
        // onScreen is asked again after each tap, so the loop ends only when no guide mask is left
        // on the screen, however many steps the guide has.
        for (View guide = onScreen(room, R.id.ll_mask); guide != null; guide = onScreen(room, R.id.ll_mask)) {
            ScreenCheck.tap(guide); // the first visit's guide goes with a touch
        }
        usable("live_room", room);
        // The goods list opens as a window of its own and is found by the list's id.
        ScreenCheck.tap(onScreen(room, R.id.tv_goods));
        waitFor(() -> windowWith(R.id.rc_goods_list) != null);
        usable("live_goods", windowWith(R.id.rc_goods_list));

        Activity campaigns = open(MyFollowBuyListActivity.class, flutterOpens("/freeorder/list", Map.of()));
        // Each list screen is checked only after its server answer has filled a view, so usable
        // never sees an empty, still-loading screen.
        waitFor(() -> ((TextView) campaigns.findViewById(R.id.tv_points)).length() > 0);
        usable("follow_buy_list", campaigns.getWindow().getDecorView());
        Activity orders = open(MyFollowBuyOrderLaunchListActivity.class,
                flutterOpens("/freeorder/goodOrderLaunch", Map.of("purchase_id", 770002L)));
        waitFor(() -> orders.findViewById(R.id.fo_order) != null);
        usable("follow_buy_orders", orders.getWindow().getDecorView());
        // The order row starts the goods screen itself, so the next start, whatever it is, is
        // taken.
        ScreenCheck.tap(orders.findViewById(R.id.fo_order));
        Activity goods = open(MyFollowBuyGoodLaunchActivity.class, nextStarted());
        waitFor(() -> goods.findViewById(R.id.fo_good_item) != null);
        usable("follow_buy_goods", goods.getWindow().getDecorView());

        Activity group = open(GroupsOrderDetailActivity.class,
                flutterOpens("/order/GroupsOrderDetailActivity", Map.of("id", "880002", "year", 2026)));
        waitFor(() -> ((TextView) group.findViewById(R.id.tv_order_total_price)).length() > 0);
        usable("group_order", group.getWindow().getDecorView());

        Activity web = open(WebContentActivity.class, flutterOpens("/activity/WebContentActivity",
                Map.of("content_url", "https://m.shop.example/us/en/points-mall", "show_share_action", true)));
        usable("web_page", web.getWindow().getDecorView());
        // The share button is tapped by touch. The sheet it opens is found as a window of its own
        // by share_panel_container.
        ScreenCheck.tap(web.findViewById(R.id.tv_share_action));
        waitFor(() -> windowWith(R.id.share_panel_container) != null);
        usable("share_sheet", windowWith(R.id.share_panel_container));
    }
}
