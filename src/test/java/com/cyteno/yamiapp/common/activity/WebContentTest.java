/*
 * Tests open the web screens through Robolectric, find their JavaScript bridge objects through
 * ShadowWebView, and call the bridges with JSON action arrays the way a page would. Results are
 * observed in three places: the last URL the view loaded (a javascript: callback), the requests
 * the test server recorded, and the activities started by the screen or the application. Two of
 * the tests check the host rule: a page on the app's own web host gets a token and the photo
 * picker, while another site's page gets neither. The last test passes app-scheme links to the
 * WebViewClient.
 */
package com.cyteno.yamiapp.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyteno.linden.core.Y;
import com.cyteno.yamiapp.AppTestSupport;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.webview.LocalServiceWebviewActivity;
import com.cyteno.yamiapp.editphoto.activity.PhotoPickActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** The in-app web pages load a page and answer the page's calls on their JS bridges. */
public class WebContentTest extends AppTestSupport {

    /** The app's own offer page, on its web host. */
    private static String ownPage() {
        // The URL is built from the configured web host path, so the page counts as the app's own.
        return Y.Config.getH5ServicePath() + "/offer";
    }

    /** Opens the in-app web page on a page, by its route, and waits for the page to load. */
    private static WebContentActivity openPage(String url) throws Exception {
        // A plain Activity hosts the route; ARouter starts an intent from it, which the shadow
        // records.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/activity/WebContentActivity").withString("content_url", url).navigation(host);
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        // The screen is built from that exact intent, so it receives the content_url extra.
        WebContentActivity web = Robolectric.buildActivity(WebContentActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        ShadowWebView view = shadowOf((WebView) web.findViewById(R.id.wv_webview));
        // Comparing with startsWith rather than equals lets the loaded URL carry extra text after
        // the one passed in.
        waitFor(() -> view.getLastLoadedUrl() != null && view.getLastLoadedUrl().startsWith(url));
        return web;
    }

    @Test
    public void pageLoadsAndBridgeCallsDoTheirWork() throws Exception {
        WebContentActivity web = openPage(ownPage());
        ShadowWebView view = shadowOf((WebView) web.findViewById(R.id.wv_webview));

        // The bridge is found by the name it was registered under, then cast to its concrete type
        // so handleAction can be called directly.
        WebContentActivity.InJavaScriptLocalObj bridge =
                (WebContentActivity.InJavaScriptLocalObj) view.getJavascriptInterface("cyteno_android_bridge");
        // asked first: Robolectric's WebView, unlike a device's, takes a javascript: call as its page URL
        bridge.handleAction("[{\"name\":\"User.QueryToken\",\"id\":\"2\",\"data\":{\"callback\":\"onToken\"}}]");
        // The expected callback is built from the current auth state, so it holds for whatever
        // token the session has, even a guest token.
        waitFor(() -> ("javascript:onToken('" + Y.Auth.getUserData().getToken() + "')").equals(view.getLastLoadedUrl()));
        bridge.handleAction("[{\"name\":\"User.CheckLogin\",\"id\":\"1\",\"data\":{\"callback\":\"onLogin\"}}]");
        // The login callback passes 1 or 0, depending on isLoggedIn.
        waitFor(() -> ("javascript:onLogin(" + (Y.Auth.isLoggedIn() ? 1 : 0) + ")").equals(view.getLastLoadedUrl()));

        // Cart.AddItem carries its tracking fields as a nested object, and the test only waits for
        // the cart request to reach the server.
        bridge.handleAction("[{\"name\":\"Cart.AddItem\",\"id\":\"3\",\"data\":{\"goods_id\":\"42\","
                + "\"trackData\":{\"item_number\":\"A42\",\"scene\":\"story\",\"unit_price\":\"3.5\"}}}]");
        waitFor(() -> requested("POST /ec-so/cart/v2"));

        Application app = RuntimeEnvironment.getApplication();
        // A share with share_type all must start a chooser for a result from the web screen
        // itself, so the screen's shadow is polled, not the application's.
        bridge.handleAction("[{\"name\":\"Misc.Share\",\"id\":\"4\",\"data\":{\"url\":\"https://m.shop.example/s/1\","
                + "\"title\":\"Tea\",\"description\":\"Fresh tea\",\"image\":\"a.jpg\",\"mode\":\"\",\"share_type\":\"all\"}}]");
        waitFor(() -> shadowOf(web).peekNextStartedActivityForResult() != null);
        Intent share = shadowOf(web).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        String text = ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The shared text must include both the title and the link from the action data.
        assertTrue(text, text.contains("Tea") && text.contains("https://m.shop.example/s/1"));

        // An OpenLink to a site brand path must open a native screen whose class name contains
        // Brand, with the trailing number passed as its id.
        bridge.handleAction("[{\"name\":\"Misc.OpenLink\",\"id\":\"5\",\"data\":{\"url\":\"https://m.shop.example/b/tea-house/77\",\"title\":\"Tea\"}}]");
        // nextStart skips started intents that fail the check, such as ones with no component,
        // until one names an activity.
        Intent opened = nextStart(() -> shadowOf(app).getNextStartedActivity(), i -> i.getComponent() != null);
        assertTrue(opened.toString(), opened.getComponent().getClassName().contains("Brand"));
        // Adding an empty string turns the extra into a string whatever its type, so a number 77
        // and the text "77" both pass.
        assertEquals("77", opened.getExtras().get("id") + "");
    }

    @Test
    public void anotherSitesPageGetsNoToken() throws Exception {
        String page = "https://pages.other.example/offer";
        WebContentActivity web = openPage(page);
        ShadowWebView view = shadowOf((WebView) web.findViewById(R.id.wv_webview));
        WebContentActivity.InJavaScriptLocalObj bridge =
                (WebContentActivity.InJavaScriptLocalObj) view.getJavascriptInterface("cyteno_android_bridge");
        bridge.handleAction("[{\"name\":\"User.QueryToken\",\"id\":\"2\",\"data\":{\"callback\":\"onToken\"}}]");
        // Idling runs the tasks posted to the main thread; if the last URL still starts with the
        // page, no javascript: callback carried the token.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.getLastLoadedUrl(), view.getLastLoadedUrl().startsWith(page));
    }

    @Test
    public void localServiceBridgeServesOnlyTheAppsPages() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The permission is granted up front, so the picker is not held back by a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(app, LocalServiceWebviewActivity.class)
                .putExtra("skipUrl", Y.Config.getH5ServicePath() + "/ls/shop/comment-details?id=1&comment_id=2");
        LocalServiceWebviewActivity web = Robolectric.buildActivity(LocalServiceWebviewActivity.class, intent).setup().get();
        WebView webView = web.findViewById(R.id.webview);
        // as a device's WebView does, report each page that the view loads
        shadowOf(webView).performSuccessfulPageLoadClientCallbacks();
        WebViewClient client = shadowOf(webView).getWebViewClient();
        LocalServiceWebviewActivity.AndroidMessage bridge =
                (LocalServiceWebviewActivity.AndroidMessage) shadowOf(webView).getJavascriptInterface("AndroidLocation");

        // a link to another of the app's pages, which asks for photos: the picker opens
        client.shouldOverrideUrlLoading(webView, Y.Config.getH5ServicePath() + "/ls/shop/list");
        shadowOf(Looper.getMainLooper()).idle();
        // The page asks for three photos while the current link is on the app's host, so the photo
        // picker must open.
        bridge.tellAndroidImgsCount(3);
        Intent picker = nextStart(() -> shadowOf(web).getNextStartedActivity(), i -> i.getComponent() != null);
        assertEquals(PhotoPickActivity.class.getName(), picker.getComponent().getClassName());

        // a link to another site, which asks the same: nothing opens
        client.shouldOverrideUrlLoading(webView, "https://pages.other.example/offer");
        shadowOf(Looper.getMainLooper()).idle();
        bridge.tellAndroidImgsCount(3);
        assertNull(shadowOf(web).getNextStartedActivity());
    }

    @Test
    public void appSchemeLinksRunTheirFunction() throws Exception {
        WebContentActivity web = openPage(ownPage());
        WebView webView = web.findViewById(R.id.wv_webview);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // a device's WebView always has a hit test result; Robolectric's starts with none
        shadowOf(webView).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.UNKNOWN_TYPE, null));
        // the function name arrives whole: addToCart puts the goods in the cart
        assertTrue(client.shouldOverrideUrlLoading(webView, "com.cyteno://addToCart?goods_id=42"));
        waitFor(() -> requested("POST /ec-so/cart/v2"));
        // a link with a parameter that has no value is taken and ignored, without ending the page
        assertTrue(client.shouldOverrideUrlLoading(webView, "com.cyteno://addToCart?goods_id"));
        // The malformed link is swallowed, and the screen is not finishing.
        assertFalse(web.isFinishing());
    }
}
