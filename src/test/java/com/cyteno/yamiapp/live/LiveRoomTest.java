package com.cyteno.yamiapp.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyteno.linden.core.Y;
import com.cyteno.yamiapp.AppTestSupport;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.followbuy.FollowBuyTest;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import stubs.server.PubNubEndpoints;
import stubs.server.Request;
import stubs.server.Session;

/** A live room opened from its route, and what a viewer does in it. */
public class LiveRoomTest extends AppTestSupport {

    /**
     * Returns the player fragment of the resumed page showing this live id, once that fragment has
     * a view.
     */
    private LivePlayerFragment openRoom(String liveId) {
        Application app = RuntimeEnvironment.getApplication();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // earlier starts are not this route's
        }
        // The route is navigated from a bare activity. Its started intent is captured, checked,
        // and used to build the room activity by hand.
        ARouter.getInstance().build("/live/info").withString("live_id", liveId).navigation(host);
        Intent next = nextStart(() -> shadowOf(app).getNextStartedActivity(), i -> true);
        assertEquals(LivePlayerActivity.class.getName(), next.getComponent().getClassName());
        // on a device the room is on screen before the list arrives: its pager then makes the pages
        // at once, and they hear which page is current
        CountDownLatch list = server.hold("POST /ec-sns/live/list");
        FragmentActivity room = Robolectric.buildActivity(LivePlayerActivity.class, next).setup().get();
        list.countDown();
        LivePlayerFragment[] player = new LivePlayerFragment[1];
        // Polled because the pages come after the list. A page counts only when its status
        // fragment is resumed for this id and its child player has a view.
        waitFor(() -> (player[0] = playerOf(room, liveId)) != null && player[0].getView() != null);
        return player[0];
    }

    /**
     * Only resumed status fragments whose live info carries the id are searched, so off-screen
     * pages for other rooms are skipped. Returns the first LivePlayerFragment child found, or null
     * when none matches yet.
     */
    private static LivePlayerFragment playerOf(FragmentActivity room, String liveId) {
        for (Fragment f : room.getSupportFragmentManager().getFragments()) {
            if (f instanceof LivePlayerStatusFragment && f.isResumed()
                    && liveId.equals(((LivePlayerStatusFragment) f).getLiveInfo().getLive_id())) {
                for (Fragment c : f.getChildFragmentManager().getFragments()) {
                    if (c instanceof LivePlayerFragment) {
                        return (LivePlayerFragment) c;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Depth-first search returning the first matching view in child order. Visibility is checked
     * per view only, so a visible child inside a hidden group can still be returned. A null text
     * matches any view, TextView or not.
     */
    private static View find(View root, String idName, String text) {
        if (root.getVisibility() == View.VISIBLE && root.getId() != View.NO_ID
                && root.getResources().getResourceEntryName(root.getId()).equals(idName)
                && (text == null || root instanceof TextView && ((TextView) root).getText().toString().contains(text))) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), idName, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * getDeclaredField sees only fields declared on the owner's own class, not inherited ones. The
     * cast to T is unchecked, so a wrong type fails only where the result is used.
     */
    private static <T> T field(Object owner, String name) throws ReflectiveOperationException {
        java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(owner);
    }

    @Test
    public void roomShowsHostItemsAndComments() {
        FollowBuyTest.signIn();
        View room = openRoom("301").getView();
        RecyclerView comments = room.findViewById(R.id.live_comment_view);
        waitFor(() -> {
            comments.scrollToPosition(0);                         // the list shows its latest, after earlier tests' comments
            return find(room, "tv_normal_text_msg", "Welcome to tea night!") != null;
        });
        assertEquals("Tea tasting night", ((TextView) find(room, "tv_title", null)).getText().toString());
        assertEquals("Shop Live", ((TextView) find(room, "tv_user_name", null)).getText().toString());
        assertEquals("2", ((TextView) find(room, "tv_goods", null)).getText().toString());
    }

    @Test
    public void commentPassesTheWordCheckBeforeItIsSent() throws Exception {
        FollowBuyTest.signIn();
        LivePlayerFragment player = openRoom("301");
        player.getView().findViewById(R.id.tv_input).performClick();
        // The comment sheet is created by the tap on tv_input and kept only in a private field of
        // the player, so it is read by reflection.
        BottomSheetBarPop bar = field(player, "mBottomSheetBar");
        EditText input = bar.getContentView().findViewById(R.id.et_comment);

        input.setText("   ");                                   // refused as empty (trimmed): nothing is sent
        bar.getBtnCommit().performClick();
        input.setText("a fake tea");                            // refused by the server's word list
        bar.getBtnCommit().performClick();
        // The blank commit sends nothing, so the toast awaited here is the refusal from the word
        // check.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Your comment contains words that are not allowed", toastText());
        // A refused comment stays in the input, so the user can edit it.
        assertEquals("a fake tea", input.getText().toString());

        input.setText("Lovely oolong");
        bar.getBtnCommit().performClick();
        waitFor(() -> input.getText().length() == 0);           // checked, handed to the chat transport, closed
        // Collects the content of every word-check request in the log. The blank text must be
        // missing from it, which shows it was dropped before any check.
        List<String> checked = new ArrayList<>();
        for (Request r : server.requestLog()) {
            if (r.path().equals("ec-sns/live/sensitiveword/check")) {
                checked.add(r.json().getAsJsonObject().get("content").getAsString());
            }
        }
        assertEquals(Arrays.asList("a fake tea", "Lovely oolong"), checked);
    }

    @Test
    public void likesAreCountedByTheServer() {
        FollowBuyTest.signIn();
        View room = openRoom("301").getView();
        TextView likes = room.findViewById(R.id.tv_like);
        waitFor(() -> likes.getText().length() > 0);             // the room's stats
        // The stats text is parsed as a plain integer. Any formatting, such as separators, would
        // fail here.
        int before = Integer.parseInt(likes.getText().toString());
        room.findViewById(R.id.iv_like).performClick();
        // Each tap must raise the shown count by exactly one, so two taps end at before + 2.
        waitFor(() -> likes.getText().toString().equals(String.valueOf(before + 1)));
        room.findViewById(R.id.iv_like).performClick();
        waitFor(() -> likes.getText().toString().equals(String.valueOf(before + 2)));
    }

    @Test
    public void anItemGoesIntoTheCart() throws Exception {
        Session s = FollowBuyTest.signIn();
        LivePlayerFragment player = openRoom("301");
        player.getView().findViewById(R.id.tv_goods).performClick();
        // The goods popup is likewise held only in a private field of the player.
        BottomItemPop pop = field(player, "bottomItemPop");
        RecyclerView rows = pop.getContentView().findViewById(R.id.rc_goods_list);
        View[] add = new View[1];
        waitFor(() -> {
            // Scrolling to the last row makes the recycler bind rows, so an add_to_cart button
            // exists in the tree to be found.
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            return (add[0] = find(rows, "add_to_cart", null)) != null;
        });
        assertTrue(describe(rows), describe(rows).contains("Oolong"));
        int before = cartQty(s);
        add[0].performClick();
        waitFor(() -> requested("POST /ec-so/cart/v2"));
        waitFor(() -> cartQty(s) == before + 1);
    }

    /**
     * Total units across the session's cart lines; zero for an empty cart.
     */
    private static int cartQty(Session s) {
        int n = 0;
        for (Session.CartLine line : s.cart()) {
            n += line.qty;
        }
        return n;
    }

    @Test
    public void followingTheHostIsKeptByTheServer() {
        FollowBuyTest.signIn();
        View room = openRoom("301").getView();
        // The button starts visible, so the signed-in user does not yet follow host 9001.
        assertEquals(View.VISIBLE, room.findViewById(R.id.iv_user_add).getVisibility());
        room.findViewById(R.id.iv_user_add).performClick();
        waitFor(() -> requested("POST /ec-sns/live/anchor/9001/subscription"));
        waitFor(() -> room.findViewById(R.id.iv_user_add).getVisibility() == View.GONE);
        // a room opened afresh learns from the server that the host is followed
        View again = openRoom("301").getView();
        // The second room is a new activity, so its hidden button reflects the server's answer,
        // not view state left over from the first room.
        assertEquals(View.GONE, again.findViewById(R.id.iv_user_add).getVisibility());
    }

    @Test
    public void chatAndHostEventsTravelOnTheRoomsChannel() throws Exception {
        FollowBuyTest.signIn();
        LivePlayerFragment player = openRoom("301");
        View room = player.getView();
        // The channel name is derived from the live id by the app's config, so the test publishes
        // on the channel the app listens to.
        String channel = Y.Config.getLivePubnubPrefix("301");
        // the room's subscription holds a timetoken: what is published from here on reaches it
        waitFor(() -> server.requestLog().stream().anyMatch(r -> r.path().startsWith("pubnub/v2/subscribe/")
                && r.path().endsWith("/" + channel + "/0") && !"0".equals(r.query("tt"))));
        pubnub("publish/pub/sub/0/" + channel + "/0/" + URLEncoder.encode("{\"type\":\"user\",\"action\":\"chat\","
                + "\"from\":{\"id\":\"77\",\"name\":\"Mei\",\"role\":\"normal\"},\"data\":{\"text\":\"Smells of peach\"}}", "UTF-8"));
        waitFor(() -> find(room, "tv_normal_text_msg", "Smells of peach") != null);
        pubnub("publish/pub/sub/0/" + channel + "/0/" + URLEncoder.encode("{\"type\":\"system\",\"action\":\"getCoupon\","
                + "\"data\":{\"ps_code\":\"LIVE5\",\"coupon_ename\":\"$5 off live\",\"coupon_ename_sub\":\"On orders over $39\"}}", "UTF-8"));
        // A getCoupon system event must open a dialog titled with the coupon's English name.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("$5 off live", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());

        // another subscriber of the channel hears the user's chat
        String since = pubnub("v2/subscribe/sub/" + channel + "/0?tt=0").getAsJsonObject().getAsJsonObject("t").get("t").getAsString();
        // since was taken before the user comments, so a later subscribe from it returns only
        // messages published afterwards, and these must include this comment.
        room.findViewById(R.id.tv_input).performClick();
        BottomSheetBarPop bar = field(player, "mBottomSheetBar");
        EditText input = bar.getContentView().findViewById(R.id.et_comment);
        input.setText("Is this oolong roasted");
        bar.getBtnCommit().performClick();
        waitFor(() -> input.getText().length() == 0);
        // Polled because the comment reaches the chat transport asynchronously, after the input
        // has already been cleared.
        waitFor(() -> pubnub("v2/subscribe/sub/" + channel + "/0?tt=" + since).toString().contains("\"text\":\"Is this oolong roasted\""));
    }

    @Test
    public void hostsRecommendationAndBanReachTheUser() throws Exception {
        Session s = FollowBuyTest.signIn();
        LivePlayerFragment player = openRoom("301");
        View room = player.getView();
        TextView input = room.findViewById(R.id.tv_input);
        String channel = Y.Config.getLivePubnubPrefix("301");
        // Same wait as in the chat test: the app's subscription must hold a nonzero timetoken
        // before anything is published.
        waitFor(() -> server.requestLog().stream().anyMatch(r -> r.path().startsWith("pubnub/v2/subscribe/")
                && r.path().endsWith("/" + channel + "/0") && !"0".equals(r.query("tt"))));
        // A recommendGoods event carries only an item number; the room must look up and show that
        // item's name and price.
        pubnub("publish/pub/sub/0/" + channel + "/0/" + URLEncoder.encode("{\"type\":\"system\",\"action\":\"recommendGoods\","
                + "\"data\":{\"item_number\":\"SN1001\"}}", "UTF-8"));
        waitFor(() -> find(room, "tv_goods_name", "Oolong Tea") != null);
        assertEquals("$12.99", ((TextView) find(room, "tv_curr_price", null)).getText().toString());

        input.performClick();                                   // the comment sheet is open when the host bans
        BottomSheetBarPop bar = field(player, "mBottomSheetBar");
        EditText comment = bar.getContentView().findViewById(R.id.et_comment);
        pubnub("publish/pub/sub/0/" + channel + "/0/" + URLEncoder.encode("{\"type\":\"system\",\"action\":\"ban\","
                + "\"data\":{\"user_id\":\"" + s.userId() + "\",\"ban_duration\":2}}", "UTF-8"));   // seconds: shown as 1 minute
        String banned = player.getString(R.string.live_ban_minutes, "1");
        // While the ban lasts, the input shows the ban text, and the already-open sheet's hint
        // carries the same text.
        waitFor(() -> input.getText().toString().equals(banned));
        assertEquals(banned, comment.getHint().toString().trim());
        // With a two-second ban, this wait also covers the ban running out and the normal hint
        // coming back.
        waitFor(() -> input.getText().toString().equals(player.getString(R.string.live_comment_hint)));
    }

    @Test
    public void aNextPageOfRoomsThatFailedIsAskedForAgain() {
        FollowBuyTest.signIn();
        ViewPager pager = openRoom("301").getActivity().findViewById(R.id.viewpage);
        // The index of the last room the first list page filled.
        int last = pager.getAdapter().getCount() - 1;
        // The log's size is remembered so that only list requests made from here on are counted.
        int before = server.requestLog().size();
        pager.setCurrentItem(last);                             // the last room asks for page 2: there is none yet
        waitFor(() -> {
            pager.setCurrentItem(last - 1);                     // the viewer comes back to the last room
            pager.setCurrentItem(last);
            return listPages(before).size() >= 2;
        });
        // The first two list requests after the move must both ask for page 2, not move on to page
        // 3.
        assertEquals(Arrays.asList(2, 2), listPages(before).subList(0, 2));
    }

    /**
     * Returns page numbers of ec-sns/live/list requests from log index from onward, in order. Each
     * call reads the log afresh, so it sees requests added since the last call.
     */
    private static List<Integer> listPages(int from) {
        List<Request> log = server.requestLog();
        List<Integer> pages = new ArrayList<>();
        for (Request r : log.subList(from, log.size())) {
            if (r.path().equals("ec-sns/live/list")) {
                pages.add(r.json().getAsJsonObject().get("page").getAsInt());
            }
        }
        return pages;
    }

    /** What another PubNub client asks of the stand-in. */
    private static JsonElement pubnub(String path) {
        try (Reader in = new InputStreamReader(new URL(server.baseUrl() + PubNubEndpoints.PREFIX + path).openStream(), "UTF-8")) {
            return JsonParser.parseReader(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
