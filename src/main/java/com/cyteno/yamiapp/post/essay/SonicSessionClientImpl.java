package com.cyteno.yamiapp.post.essay;

import android.os.Bundle;
import android.webkit.WebView;

import com.tencent.sonic.sdk.SonicSessionClient;

/**
 * Connects a Sonic session to the page's WebView: when the session is ready it loads the session
 * URL into the bound WebView.
 */
public class SonicSessionClientImpl extends SonicSessionClient {

    private WebView webView;

    public void bindWebView(WebView webView) {
        this.webView = webView;
    }

    @Override
    public void loadUrl(String url, Bundle extraData) {
        // Before bindWebView, or after binding null, load requests are dropped. extraData is
        // ignored.
        if (webView != null) {
            webView.loadUrl(url);
        }
    }
}
