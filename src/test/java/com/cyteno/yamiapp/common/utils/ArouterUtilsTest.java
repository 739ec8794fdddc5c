/*
 * The first test maps a table of site paths through ArouterUtils.getFormalUri and collects every
 * mismatch into one string, so a single run lists all wrong mappings. It then opens a mapped brand
 * route from a plain activity. The second test stores a home tab position and a track origin,
 * checks three links with isItemDetail, and asserts that both values are unchanged.
 */
package com.cyteno.yamiapp.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.cyteno.linden.core.Y;
import com.cyteno.yamiapp.AppTestSupport;
import com.BrireNo.Service.MixpanelCollectUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Site URLs are mapped to app screens; links elsewhere open as web pages. */
public class ArouterUtilsTest extends AppTestSupport {

    @Test
    public void siteUrlsMapToAppScreens() {
        String h5 = Y.Config.getH5ServicePath();
        // Each pair holds an input link, relative or absolute, and its expected route. The route
        // is prefixed with the web host path before comparing; for example, "/b/tea-house/77" must
        // become that path plus "/cn/brand.php?id=77". A link to another site must become the
        // Flutter web content route with the whole link encoded as its url parameter.
        String[][] cases = {
                {"/p/green-tea/123", "/cn/goods.php?item_number=123&"},
                {h5 + "/en/c/snacks/700,10000", "/cn/search.php?caller=0&id=700,10000&isSkipToCategory=true"},
                {"/b/tea-house/77", "/cn/brand.php?id=77"},
                {"/s/tea-shop/5?from=app", "/cn/vendor.php?id=5&from=app"},
                {"/account/login", "/center/flutter_account_sign_activity"},
                {"/trendy", "/cn/MainPageActivity?tab=2&"},
                {"/cart", "/cn/MainPageActivity?tab=3&"},
                {"/top", "/activity/FlutterSearchSpecialActivity?specialListType=bestsellers&"},
                {"/center/order/55", "/cn/my-orders-detail.php?order_id=55"},
                {"https://news.example.org/a?b=1", "/flutter/FlutterWebContentActivity?url="
                        + Uri.encode("https://news.example.org/a?b=1")},
        };
        StringBuilder wrong = new StringBuilder();
        for (String[] c : cases) {
            String got = ArouterUtils.getFormalUri(c[0]).toString();
            // Mismatches are appended rather than asserted one by one, so checking carries on
            // through the rest of the table.
            if (!got.equals(h5 + c[1])) wrong.append(c[0]).append(" -> ").append(got).append('\n');
        }
        // An empty string means every case matched.
        assertEquals("", wrong.toString());

        // from a native screen the mapped route is opened through ARouter
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // navigateToUrl gives back a route that navigation starts from the given screen, and the
        // test polls because the start is not immediate.
        ArouterUtils.navigateToUrl(screen, "/b/tea-house/77").navigation(screen);
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertTrue(started.getComponent().getClassName(), started.getComponent().getClassName().contains("Brand"));
        // Adding an empty string makes the id extra compare as text, whatever its stored type.
        assertEquals("77", started.getExtras().get("id") + "");
    }

    /** Asking whether a link is an item detail answers only that: the home tab and track origin stay as they were. */
    @Test
    public void itemDetailCheckLeavesTabAndTrackOriginAlone() {
        String h5 = Y.Config.getH5ServicePath();
        // The position is stored as the long 3 and read back with loadL, so the types match when
        // it is compared later.
        Y.Store.save("mainactivity_currentposition", 3L);
        MixpanelCollectUtils.getInstance(RuntimeEnvironment.getApplication()).setTrackOrigin("search");

        // The root path and the main activity path, both with a track parameter, are not item
        // details, while a product path is.
        assertFalse(ArouterUtils.isItemDetail(h5 + "/?track=banner"));
        assertFalse(ArouterUtils.isItemDetail(h5 + "/cn/MainActivity?track=banner"));
        assertTrue(ArouterUtils.isItemDetail(h5 + "/p/green-tea/123"));

        // Both values must be as they were set before the three checks.
        assertEquals(3L, Y.Store.loadL("mainactivity_currentposition", 0L));
        assertEquals("search", MixpanelCollectUtils.getInstance(RuntimeEnvironment.getApplication()).getTrackOrigin());
    }
}
