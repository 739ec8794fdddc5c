package com.cyteno.yamiapp.account.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyteno.yamiapp.AppTestSupport;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.followbuy.FollowBuyTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** A group-buy order's detail, opened by its route for an order the server holds. */
public class GroupsOrderDetailTest extends AppTestSupport {

    @Test
    public void showsTheOrderItsGroupAndMorePins() {
        FollowBuyTest.signIn();
        GroupsOrderDetailActivity detail = FollowBuyTest.open(GroupsOrderDetailActivity.class,
                ARouter.getInstance().build("/order/GroupsOrderDetailActivity").withString("id", "880002").withInt("year", 2026));
        waitFor(() -> describe(detail.getWindow().getDecorView()).contains("#tv_order_num \"Order num: SO880002"));
        String shown = describe(detail.getWindow().getDecorView());
        assertTrue(requested("GET /ec-so/orders/880002/v2"));
        // alice opened a team of 3 alone: 2 places are left; the member asked for her share code
        assertTrue(shown, shown.contains("remaining time start 2 "));
        assertTrue(requested("PUT /ec-mkt/pin_pool/share"));
        assertTrue(shown, shown.contains("#tv_order_total_price \"$29.00\""));
        assertTrue(shown, shown.contains("#tv_user_name \"Alice Smith\""));
        // the other group buys on offer
        assertTrue(requested("GET /ec-mkt/pin/morePins"));
        assertTrue(shown, shown.contains("#tv_item_title \"Thermos cup, team of 3\""));
        // a pull to refresh loads them again in place of the list shown
        Fragment morePins = detail.getSupportFragmentManager().findFragmentById(R.id.fl_detail_more_pin_list);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(detail.findViewById(R.id.swp), "mListener")).onRefresh();
        waitFor(() -> detail.getSupportFragmentManager().findFragmentById(R.id.fl_detail_more_pin_list) != morePins);
        assertEquals(1, ((ViewGroup) detail.findViewById(R.id.fl_detail_more_pin_list)).getChildCount());

        // "Invite friends" (once the screen holds her share code) opens the invite sheet on the group buy it stands for
        waitFor(() -> !ReflectionHelpers.getField(detail, "Pin_Code").equals(""));
        detail.findViewById(R.id.tv_again_groups).performClick();
        String[] sheet = new String[1];
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null && (sheet[0] =
                describe(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView())).contains("#tv_content"));
        assertTrue(requested("GET /ec-mkt/pin_pool/join"));
        assertTrue(sheet[0], sheet[0].contains("#tv_content \"Thermos cup, team of 3\""));
        assertTrue(sheet[0], sheet[0].contains("#tv_people_num \"People groups: 3\""));
    }

    @Test
    public void anOrderWithoutGroupInfoStillShowsItsDetail() {
        // 880001 is an ordinary order: its detail carries no pin info
        FollowBuyTest.signIn();
        GroupsOrderDetailActivity detail = FollowBuyTest.open(GroupsOrderDetailActivity.class,
                ARouter.getInstance().build("/order/GroupsOrderDetailActivity").withString("id", "880001").withInt("year", 2026));
        waitFor(() -> describe(detail.getWindow().getDecorView()).contains("#tv_order_num \"Order num: SO880001"));
        String shown = describe(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("#tv_user_name \"Alice Smith\""));
        assertTrue(shown, shown.contains("#tv_order_total_price \"$"));
        // no group to show or invite to
        assertTrue(shown, !shown.contains("#tv_again_groups") && !shown.contains("#tv_inviting_friends"));
    }
}
