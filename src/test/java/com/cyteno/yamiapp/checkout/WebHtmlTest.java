/*
 * Checks the HTML page screen opened by its route. The given snippet is loaded into the WebView as
 * data, and a title reported by the web content gives way to the title passed in. A tapped brand
 * link is taken over by the app and opens its brand screen with the id from the link's path.
 */
package com.cyteno.yamiapp.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyteno.yamiapp.AppTestSupport;
import com.cyteno.yamiapp.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.util.Map;

/** An HTML snippet is shown under its title, and a tapped link opens the app screen through ArouterUtils. */
public class WebHtmlTest extends AppTestSupport {

    @Test
    public void snippetShowsAndItsLinkOpensTheAppScreen() {
        String html = "<p>Shipping rules. <a href=\"https://m.shop.example/b/tea-house/77\">Tea House</a></p>";
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // navigation(host) only starts the screen from the host. The test builds the screen itself
        // from the started intent so that its views can be read.
        ARouter.getInstance().build("/activity/WebHtmlActivity").withString("html", html)
                .withString("title", "Shipping").navigation(host);
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        WebHtmlActivity page = Robolectric.buildActivity(WebHtmlActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        WebView content = page.findViewById(R.id.tv_content);
        ShadowWebView shadow = shadowOf(content);
        // The snippet reaches the WebView unchanged through loadDataWithBaseURL.
        assertEquals(html, shadow.getLastLoadDataWithBaseURL().data);

        // the page's own title gives way to the one passed in
        shadow.getWebChromeClient().onReceivedTitle(content, "about:blank");
        // "about:blank" was just reported as the page title, yet the title bar still shows
        // "Shipping".
        assertEquals("Shipping", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());

        Uri link = Uri.parse("https://m.shop.example/b/tea-house/77");
        // A true return means the WebView does not load the link itself. The request is built
        // inline, with each method a WebResourceRequest declares.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(content, new WebResourceRequest() {
            public Uri getUrl() { return link; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        }));
        Application app = RuntimeEnvironment.getApplication();
        // The brand screen is started from the application context, not from the page, so it is
        // the application's queue that is read.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertTrue(opened.toString(), opened.getComponent().getClassName().contains("Brand"));
        // "77" is the last path segment of /b/tea-house/77. Appending "" compares it as text
        // whatever type the extra holds.
        assertEquals("77", opened.getExtras().get("id") + "");
    }
}
