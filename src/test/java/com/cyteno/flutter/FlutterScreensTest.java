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
import com.cyteno.flutter.main.FlutterMainPageFragment;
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

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The Flutter screens: every committed route to a com.cyteno.flutter activity starts its page at the entrypoint it names. */
public class FlutterScreensTest extends AppTestSupport {

    @Test
    public void everyFlutterRouteStartsItsPageAtItsOwnEntrypoint() throws Exception {
        // signed in (after the start's guest token), so the routes the login interceptor guards open their own page
        waitForGuestToken();
        Y.Auth.signin("alice@shop.example", "secret-1", "", new BusinessCallback<IAuth.Event>() {
            public void handleSuccess(IAuth.Event model) { }
            public void handleFailure(String errorDesc) { throw new AssertionError(errorDesc); }
        });
        waitFor(() -> Y.Auth.isLoggedIn());

        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        new ARouter$$Root$$app().loadInto(groups);
        Map<String, RouteMeta> routes = new TreeMap<>();
        for (Class<? extends IRouteGroup> group : groups.values()) {
            group.getConstructor().newInstance().loadInto(routes);
        }
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        List<String> wrong = new ArrayList<>();
        int screens = 0;
        for (Map.Entry<String, RouteMeta> table : routes.entrySet()) {
            String path = table.getKey();
            RouteMeta route = table.getValue();
            if (route.getType() != RouteType.ACTIVITY || !route.getDestination().getName().startsWith("com.cyteno.flutter.")) {
                continue;
            }
            screens++;
            ARouter.getInstance().build(path).navigation();
            Intent[] started = new Intent[1];
            try {
                waitFor(() -> (started[0] = app.getNextStartedActivity()) != null);
                @SuppressWarnings("unchecked")
                Activity page = Robolectric.buildActivity((Class<? extends Activity>) route.getDestination(), started[0]).setup().get();
                boolean main = page instanceof FlutterMainPageActivity;
                FlutterEngine engine = main ? ((FlutterMainPageActivity) page).getFlutterFragment().getFlutterEngine()
                        : ((FlutterFragmentActivity) page).getFlutterEngine();
                String ran = engine.getDartExecutor().getEntrypoint().dartEntrypointFunctionName;
                Set<String> named = entrypointsNamedIn(main ? FlutterMainPageFragment.class : page.getClass());
                if (!named.contains(ran)) {
                    wrong.add(path + " ran " + ran + ", its page names " + named);
                }
            } catch (RuntimeException | AssertionError e) {
                wrong.add(path + " (" + started[0] + ") " + e);
            }
        }
        assertEquals(32, screens);
        assertEquals("", String.join("\n", wrong));

        // the special-list page picks its entrypoint from the route's list type
        String[][] lists = {{"flashsale", "mainFlashSale"}, {"bestsellers", "mainHotSale"}, {"clearance", "mainDiscountResult"}};
        for (String[] list : lists) {
            ARouter.getInstance().build("/activity/FlutterSearchSpecialActivity").withString("specialListType", list[0]).navigation();
            Intent[] started = new Intent[1];
            waitFor(() -> (started[0] = app.getNextStartedActivity()) != null);
            FlutterSearchSpecialActivity page = Robolectric.buildActivity(FlutterSearchSpecialActivity.class, started[0]).setup().get();
            assertEquals(list[1], page.getFlutterEngine().getDartExecutor().getEntrypoint().dartEntrypointFunctionName);
        }
    }

    /** The values of the FlutterEntrypoint constants the class's source names. */
    private static Set<String> entrypointsNamedIn(Class<?> type) throws Exception {
        String source = new String(Files.readAllBytes(Paths.get("src/main/java", type.getName().replace('.', '/') + ".java")));
        Set<String> names = new TreeSet<>();
        Matcher m = Pattern.compile("FlutterEntrypoint\\.(\\w+)").matcher(source);
        while (m.find()) {
            names.add((String) FlutterEntrypoint.class.getField(m.group(1)).get(null));
        }
        return names;
    }
}
