package com.cyteno.yamiapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.BrireNo.Activity.SplashActivity;
import com.cyteno.flutter.main.FlutterMainPageActivity;
import com.cyteno.flutter.main.FlutterMainPageFragment;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.service.auth.TokenStore;
import com.cyteno.linden.service.rest.exception.RestException;
import com.cyteno.linden.service.rest.recipe.RestArrayObserver;
import com.cyteno.linden.service.rest.recipe.RestComposer;
import com.cyteno.linden.service.rest.recipe.RestObserver;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;
import stubs.server.Reply;

/**
 * The Application starts, the launcher's splash hands off to the Flutter main screen; the app's REST
 * client renews an expired token, words a failure the server left without words, and hands a
 * failure on its direct chain to the caller; a body that is a JSON array reaches the caller as is.
 */
public class AppStartTest extends AppTestSupport {

    @Test
    public void launcherSplashHandsOffToTheMainScreen() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof YMApp);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        assertNotNull(((ImageView) splash.findViewById(R.id.image_banner)).getDrawable());
        // Skip shows only with a banner: on the default image it stays hidden
        assertEquals(View.GONE, splash.findViewById(R.id.image_skip).getVisibility());

        // with no token stored yet the splash asks the server for one, then times out to the main screen
        waitFor(() -> requested("GET /ec-customer/users/get_token"));
        Intent next = null;
        long end = System.currentTimeMillis() + 10_000;
        while (next == null && System.currentTimeMillis() < end) {
            waitFor(() -> true);
            next = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("the splash started nothing", next);
        assertEquals(FlutterMainPageActivity.class.getName(), next.getComponent().getClassName());

        FlutterMainPageActivity main = Robolectric.buildActivity(FlutterMainPageActivity.class, next).setup().get();
        FlutterMainPageFragment page = main.getFlutterFragment();
        assertEquals("mainPage",
                page.getFlutterEngine().getDartExecutor().getEntrypoint().dartEntrypointFunctionName);
        System.out.println("The main screen shows:\n" + describe(main.getWindow().getDecorView()));
    }

    /** A call of the test's own through the app's REST client, as its stores make one. */
    interface TestApi {
        @GET("test/{name}")
        Observable<JsonObject> get(@Path("name") String name);

        @GET("test/{name}")
        Observable<JsonArray> list(@Path("name") String name);
    }

    /** The body the app's REST client hands on, or the message of its failure. */
    private static Object call(String name) throws IOException {
        return call(name, false);
    }

    /** As call(name), on the direct chain if direct, which leaves the observer to check and map. */
    @SuppressWarnings("unchecked")
    private static Object call(String name, boolean direct) throws IOException {
        Observable<JsonObject> request = Y.Rest.createRestModule(serverUrl() + "/", TestApi.class).get(name);
        AtomicReference<Object> answer = new AtomicReference<>();
        (direct ? RestComposer.direct(request, null) : RestComposer.conductWithoutRetry(request)).subscribe(new RestObserver() {
            @Override
            protected void onSuccess(JsonObject response) {
                answer.set(response);
            }

            @Override
            protected void onFailure(RestException e) {
                answer.set(e.getMessage());
            }
        });
        waitFor(() -> answer.get() != null);
        return answer.get();
    }

    @Test
    public void anExpiredTokenIsRenewedAndTheCallMadeAgain() throws IOException {
        waitForGuestToken();
        String renewed = server.state().newGuestSession().token();
        server.on("GET", "ec-customer/info/upgradeToken", r -> Reply.ok(renewed));
        server.on("GET", "test/expiring", r -> renewed.equals(r.header("token"))
                ? Reply.ok("done") : Reply.fail("99030", "Token expired", "token已过期"));
        Object answer = call("expiring");
        assertTrue(String.valueOf(answer), answer instanceof JsonObject);
        assertEquals("done", ((JsonObject) answer).get("body").getAsString());
        assertEquals(renewed, TokenStore.loadToken());
    }

    @Test
    public void aFailureWithoutWordsShowsTheGenericError() throws IOException {
        waitForGuestToken();
        server.on("GET", "test/failing", r -> Reply.raw(200,
                JsonParser.parseString("{\"messageId\":\"20001\",\"success\":false,\"body\":null}")));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.unknown_error), call("failing"));
    }

    @Test
    public void aFailedCallOnTheDirectChainReachesTheCaller() throws IOException {
        waitForGuestToken();
        server.on("GET", "test/broken", r -> Reply.error(500, "500", "Server error", "服务器错误"));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.network_error), call("broken", true));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void anArrayBodyIsHandedOnAsItIs() throws IOException {
        waitForGuestToken();
        JsonArray list = JsonParser.parseString("[{\"id\":1},{\"id\":2}]").getAsJsonArray();
        server.on("GET", "test/list", r -> Reply.raw(200, list));
        AtomicReference<Object> answer = new AtomicReference<>();
        RestComposer.conductArray(Y.Rest.createRestModule(serverUrl() + "/", TestApi.class).list("list"))
                .subscribe(new RestArrayObserver() {
                    @Override
                    protected void onSuccess(JsonArray response) {
                        answer.set(response);
                    }

                    @Override
                    protected void onFailure(RestException e) {
                        answer.set(e.getMessage());
                    }
                });
        waitFor(() -> answer.get() != null);
        assertEquals(list, answer.get());
    }
}
