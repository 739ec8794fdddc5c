package com.cyteno.yamiapp.account.order;

import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyteno.yamiapp.AppTestSupport;
import com.cyteno.yamiapp.followbuy.FollowBuyTest;

import org.junit.Test;

/** D6: a group-buy order's detail, opened by its route for an order the server holds. */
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
    }
}
