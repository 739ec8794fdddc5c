package com.cyteno.yamiapp.followbuy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.service.auth.TokenStore;
import com.cyteno.yamiapp.AppTestSupport;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.eventbus._UserProfileEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.Session;

/** The follow-buy campaign screens, opened by their routes, against the server stand-in. */
public class FollowBuyTest extends AppTestSupport {

    /** Signs the seed's first user (alice, uid 100001) in, after the app's start has taken its guest token. */
    public static Session signIn() {
        // This waits for the app's guest token first, and the user's token is saved after it.
        waitForGuestToken();
        Session s = server.state().newUserSession(server.state().seedArray("users").get(0).getAsJsonObject());
        // Both the uid and the token are saved, then the user data is reloaded, so the app acts as
        // signed in without the login screen.
        Y.Store.save("user_uid", s.userId());
        TokenStore.saveToken(s.token());
        Y.Auth.getUserData().load();
        return s;
    }

    /** Navigates the route from a plain activity and returns the screen it started, set up. */
    public static <T extends Activity> T open(Class<T> type, Postcard route) {
        Application app = RuntimeEnvironment.getApplication();
        // The route is navigated from a throwaway plain activity, and the started intent is read
        // off the application.
        route.navigation(Robolectric.buildActivity(Activity.class).setup().get());
        Intent started = nextStart(() -> shadowOf(app).getNextStartedActivity(), i -> true);
        // This fails here, before the screen is built, if the route maps to another screen.
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }

    /** The screen's text once the list has been scrolled to its end and shows the wanted text. */
    static String shownAfterScrolling(Activity screen, int listId, String wanted) {
        RecyclerView rows = screen.findViewById(listId);
        String[] shown = new String[1];
        waitFor(() -> {
            // Every poll scrolls to the last row, because rows bind as the list grows and the
            // wanted text may sit in a later row.
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            // The text from the matching poll is kept, so the caller sees the screen as it was
            // when it held the wanted text.
            return (shown[0] = describe(screen.getWindow().getDecorView())).contains(wanted);
        });
        return shown[0];
    }

    @Test
    public void myListShowsTheUsersCampaignsAndPoints() {
        signIn();
        MyFollowBuyListActivity list = open(MyFollowBuyListActivity.class, ARouter.getInstance().build("/freeorder/list"));
        // bob bought through alice's share: 50 points, worth $0.50
        waitFor(() -> describe(list.getWindow().getDecorView()).contains("#tv_points \"Follow buy points: 50 0.50\""));
        String shown = shownAfterScrolling(list, R.id.rl_follow_list, "SO880001");
        // This is checked after the screen shows the list data, so the request has already been
        // made.
        assertTrue(requested("GET /ec-activity/fo/v1/list"));
        // the campaign runs, capped at 300 points
        assertTrue(shown, shown.contains("#tv_followbuy_status \"In progress\""));
        assertTrue(shown, shown.contains("Followbuy most points: 300"));
    }

    @Test
    public void detailShowsTheCampaignAndItsFollowers() {
        signIn();
        MyFollowBuyDetailActivity detail = open(MyFollowBuyDetailActivity.class,
                ARouter.getInstance().build("/freeorder/detail").withInt("fo_id", 5001));
        String shown = shownAfterScrolling(detail, R.id.rl_detail, "#tv_name \"bob\"");
        assertTrue(requested("GET /ec-activity/fo/v1/5001/detail"));
        assertTrue(requested("GET /ec-activity/fo/v1/follower_list"));
        assertTrue(shown, shown.contains("#tv_point \"50\""));
        assertTrue(shown, shown.contains("#tv_point_price \"$0.50\""));

        // the user edits their profile: the detail reloads behind its loading dialog, which then closes
        EventBus.getDefault().post(new _UserProfileEvent("user_info_update"));
        // The loading dialog must already be showing straight after the post.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof LoadingAlertDialog && loading.isShowing());
        waitFor(() -> !loading.isShowing());
    }

    @Test
    public void launchFromAnOrderCreatesACampaignOfThePickedItems() {
        signIn();
        MyFollowBuyOrderLaunchListActivity orders = open(MyFollowBuyOrderLaunchListActivity.class,
                ARouter.getInstance().build("/freeorder/goodOrderLaunch").withLong("purchase_id", 770002L));
        // The order row is awaited before it is tapped.
        waitFor(() -> orders.findViewById(R.id.fo_order) != null);
        orders.findViewById(R.id.fo_order).performClick();
        Application app = RuntimeEnvironment.getApplication();
        Intent started = nextStart(() -> shadowOf(app).getNextStartedActivity(), i -> true);
        assertEquals(MyFollowBuyGoodLaunchActivity.class.getName(), started.getComponent().getClassName());
        MyFollowBuyGoodLaunchActivity goods = Robolectric.buildActivity(MyFollowBuyGoodLaunchActivity.class, started).setup().get();
        waitFor(() -> goods.findViewById(R.id.fo_good_item) != null);

        // nothing picked: the code's own message, and nothing is created
        goods.findViewById(R.id.id_share).performClick();
        // Tapping share with nothing picked shows this message and makes no create request.
        assertEquals(goods.getString(R.string.follow_select_items), toastText());
        assertFalse(requested("POST /ec-activity/fo/v1/create"));

        goods.findViewById(R.id.fo_good_item).performClick();
        // the picked item's amount shows (and the frame passes, so the share button takes a tap again)
        waitFor(() -> goods.findViewById(R.id.id_amount).getVisibility() == View.VISIBLE);
        goods.findViewById(R.id.id_share).performClick();
        // Sharing asks for the follow status and posts the create. The detail then opens with the
        // new campaign's id, 5002, and the goods screen finishes.
        Intent detail = nextStart(() -> shadowOf(app).getNextStartedActivity(), i -> true);
        assertTrue(requested("GET /ec-activity/fo/v1/880002/follow_status"));
        assertTrue(requested("POST /ec-activity/fo/v1/create"));
        assertEquals(MyFollowBuyDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(5002, detail.getIntExtra("fo_id", 0));
        assertTrue(goods.isFinishing());
    }
}
