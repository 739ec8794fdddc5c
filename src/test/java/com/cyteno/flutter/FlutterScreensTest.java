/*
 * Checks that every ARouter activity route into com.cyteno.flutter opens a page whose Flutter
 * engine ran the expected Dart entrypoint. The test signs in first so that guarded routes reach
 * their own pages. It then loads every generated route group into one TreeMap, which visits paths
 * in sorted order, and pairs each path with its entry in ENTRYPOINTS. Each path is navigated, the
 * started intent is built into its activity, and the entrypoint name on the engine is compared.
 * Failures are collected rather than thrown, so a single run reports every wrong route. A last
 * loop checks the three list types of the special-list page.
 */
package com.cyteno.flutter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;
import com.cyteno.flutter.common.FlutterEntrypoint;
import com.cyteno.flutter.main.FlutterMainPageActivity;
import com.cyteno.flutter.search.FlutterSearchSpecialActivity;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.service.auth.IAuth;
import com.cyteno.yamiapp.AppTestSupport;

import io.flutter.embedding.android.FlutterFragmentActivity;
import io.flutter.embedding.engine.FlutterEngine;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** The Flutter screens: every committed route to a com.cyteno.flutter activity starts its page at its entrypoint. */
public class FlutterScreensTest extends AppTestSupport {

    /** Each route to a com.cyteno.flutter activity and the entrypoint its page starts. */
    private static final String[] ENTRYPOINTS = {
            "/aa/aaa", FlutterEntrypoint.mainGoodsPublishComment,
            "/account/joinYami", FlutterEntrypoint.mainJoinYami,
            "/activity/FlutterSearchSpecialActivity", FlutterEntrypoint.mainNewArrival,
            "/center/address", FlutterEntrypoint.mainAddressList,
            "/center/creditcard", FlutterEntrypoint.mainPaymentList,
            "/center/favorite", FlutterEntrypoint.mainFavorite,
            "/center/flutter_account_sign_activity", FlutterEntrypoint.mainSignPage,
            "/center/flutter_account_sign_with_third_bind_activity", FlutterEntrypoint.mainSignWithThirdBindPage,
            "/center/flutter_contact_us_activity", FlutterEntrypoint.mainContactUs,
            "/center/flutter_country_language_activity", FlutterEntrypoint.mainCountryLanguage,
            "/center/flutter_delivery_track_activity", FlutterEntrypoint.mainDeliveryTrackPage,
            "/center/flutter_delivery_track_package_activity", FlutterEntrypoint.mainDeliveryTrackPackagePage,
            "/center/flutter_feedback_activity", FlutterEntrypoint.mainFeedback,
            "/center/message", FlutterEntrypoint.mainInbox,
            "/center/order", FlutterEntrypoint.mainOrderListPage,
            "/center/profile", FlutterEntrypoint.mainProfile,
            "/center/remind", FlutterEntrypoint.mainRestock,
            "/center/review", FlutterEntrypoint.mainUserComments,
            "/cn/MainPageActivity", FlutterEntrypoint.mainPage,
            "/cn/brand.php", FlutterEntrypoint.mainBrandHome,
            "/cn/brands", FlutterEntrypoint.mainBrandsAgg,
            "/cn/goods.php", FlutterEntrypoint.mainGoodsDetail,
            "/cn/my-orders-detail.php", FlutterEntrypoint.mainOrderDetail,
            "/cn/search.php", FlutterEntrypoint.mainSearchResult,
            "/cn/vendor.php", FlutterEntrypoint.mainSellerHome,
            "/comment/P1_ProductCommentsActivity", FlutterEntrypoint.mainGoodsCommentsList,
            "/comment/ProductCommentDetailActivity", FlutterEntrypoint.mainCommentDetail,
            "/flutter/FlutterWebContentActivity", FlutterEntrypoint.webContentPage,
            "/home/FlutterAlbumDetailActivity", FlutterEntrypoint.mainAlbumDetailPage,
            "/home/department", FlutterEntrypoint.mainHomeDepartment,
            "/order/cart", FlutterEntrypoint.fullCart,
            "/user/keepShopping", FlutterEntrypoint.keepShopping
    };

    @Test
    public void everyFlutterRouteStartsItsPageAtItsOwnEntrypoint() throws Exception {
        // signed in (after the start's guest token), so the routes the login interceptor guards open their own page
        waitForGuestToken();
        // A failed sign-in throws AssertionError from inside the callback, and success is awaited
        // by polling isLoggedIn rather than through handleSuccess.
        Y.Auth.signin("alice@shop.example", "secret-1", "", new BusinessCallback<IAuth.Event>() {
            public void handleSuccess(IAuth.Event model) { }
            public void handleFailure(String errorDesc) { throw new AssertionError(errorDesc); }
        });
        waitFor(() -> Y.Auth.isLoggedIn());

        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        // The root table maps each group name to its group class, and each group is created
        // through its no-argument constructor to add its path to RouteMeta entries.
        new ARouter$$Root$$app().loadInto(groups);
        Map<String, RouteMeta> routes = new TreeMap<>();
        for (Class<? extends IRouteGroup> group : groups.values()) {
            group.getConstructor().newInstance().loadInto(routes);
        }
        Map<String, String> expected = new HashMap<>();
        // ENTRYPOINTS alternates path and entrypoint, so stepping by two pairs index 0 with 1, 2
        // with 3, and so on.
        for (int i = 0; i < ENTRYPOINTS.length; i += 2) {
            expected.put(ENTRYPOINTS[i], ENTRYPOINTS[i + 1]);
        }
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        List<String> wrong = new ArrayList<>();
        int screens = 0;
        for (Map.Entry<String, RouteMeta> table : routes.entrySet()) {
            String path = table.getKey();
            RouteMeta route = table.getValue();
            // Only activity routes whose class name starts with com.cyteno.flutter. are checked,
            // and the trailing dot leaves out packages that only share the prefix.
            if (route.getType() != RouteType.ACTIVITY || !route.getDestination().getName().startsWith("com.cyteno.flutter.")) {
                continue;
            }
            // screens must end up equal to the number of ENTRYPOINTS pairs, so a Flutter route
            // without an entry, or an entry whose route is gone, changes the count.
            screens++;
            ARouter.getInstance().build(path).navigation();
            // The one-element array lets the lambda below store the intent it polls for, and the
            // catch block reads it to report what was started.
            Intent[] started = new Intent[1];
            try {
                waitFor(() -> (started[0] = app.getNextStartedActivity()) != null);
                @SuppressWarnings("unchecked")
                Activity page = Robolectric.buildActivity((Class<? extends Activity>) route.getDestination(), started[0]).setup().get();
                // The main page keeps its engine in a fragment, while the other pages are cast to
                // FlutterFragmentActivity, and a page that is neither fails the cast and is caught
                // below.
                boolean main = page instanceof FlutterMainPageActivity;
                FlutterEngine engine = main ? ((FlutterMainPageActivity) page).getFlutterFragment().getFlutterEngine()
                        : ((FlutterFragmentActivity) page).getFlutterEngine();
                String ran = engine.getDartExecutor().getEntrypoint().dartEntrypointFunctionName;
                // For a path missing from ENTRYPOINTS, expected.get returns null, so the mismatch
                // is recorded as ending in "not null".
                if (!ran.equals(expected.get(path))) {
                    wrong.add(path + " ran " + ran + ", not " + expected.get(path));
                }
            } catch (RuntimeException | AssertionError e) {
                // AssertionError is caught along with RuntimeException, so a failed check on one
                // route is recorded and the loop goes on to the rest.
                wrong.add(path + " (" + started[0] + ") " + e);
            }
        }
        assertEquals(expected.size(), screens);
        // Comparing the joined list with an empty string makes a failure print every wrong route
        // on its own line.
        assertEquals("", String.join("\n", wrong));

        // the special-list page picks its entrypoint from the route's list type
        String[][] lists = {{"flashsale", "mainFlashSale"}, {"bestsellers", "mainHotSale"}, {"clearance", "mainDiscountResult"}};
        for (String[] list : lists) {
            // The same path with a different specialListType extra must start a different
            // entrypoint, for example flashsale starts mainFlashSale.
            ARouter.getInstance().build("/activity/FlutterSearchSpecialActivity").withString("specialListType", list[0]).navigation();
            // The filter i -> true accepts whatever intent was started next.
            Intent started = nextStart(app::getNextStartedActivity, i -> true);
            FlutterSearchSpecialActivity page = Robolectric.buildActivity(FlutterSearchSpecialActivity.class, started).setup().get();
            assertEquals(list[1], page.getFlutterEngine().getDartExecutor().getEntrypoint().dartEntrypointFunctionName);
        }
    }
}
