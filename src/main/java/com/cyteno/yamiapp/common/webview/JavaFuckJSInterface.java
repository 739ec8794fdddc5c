/*
 * Receives JSON messages from page script through a WebView JavaScript bridge, parses each one
 * into a WebviewJsBackModel and dispatches it by action name.
 */
package com.cyteno.yamiapp.common.webview;

import android.webkit.JavascriptInterface;

import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.GsonUtils;

public class JavaFuckJSInterface {

    /**
     * The annotation exposes this method to page script, and WebView calls it on a background
     * thread rather than the UI thread.
     */
    @JavascriptInterface
    public void handAction(String data) {
        Y.Log.i("webview_handAction_data" + data);
        WebviewJsBackModel webviewJsBackModel = GsonUtils.fromJson(data, WebviewJsBackModel.class);
        // A null parse result drops the message.
        if (webviewJsBackModel == null) {
            return;
        }
        webviewJsBackModel.getId();
        String name = webviewJsBackModel.getName();
        Object dataJson = webviewJsBackModel.getData();

        // The match ignores case, so "user.checklogin" also routes here.
        if ("User.CheckLogin".equalsIgnoreCase(name)) {
            handleCheckLogin(dataJson);
        }
    }

    private void handleCheckLogin(Object data) {
    }
}
