// Stand-in for the Iterable Android SDK (package com.iterable.iterableapi, not served):
// a dialog showing an in-app message's HTML; a tapped link goes to the callback and closes it.
package com.iterable.iterableapi;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.DialogFragment;

public class IterableInAppFragmentHTMLNotification extends DialogFragment {
    private static IterableInAppFragmentHTMLNotification notification;
    private String html = "";
    private IterableHelper.IterableUrlCallback clickCallback;

    /**
     * Takes only the HTML and a click callback. The SDK's createInstance also takes the message
     * id, its placement and display options such as padding and background alpha.
     */
    static IterableInAppFragmentHTMLNotification createInstance(String html, IterableHelper.IterableUrlCallback clickCallback) {
        notification = new IterableInAppFragmentHTMLNotification();
        notification.html = html;
        notification.clickCallback = clickCallback;
        return notification;
    }

    public static IterableInAppFragmentHTMLNotification getInstance() {
        return notification;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(requireContext());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (clickCallback != null) {
                    clickCallback.execute(Uri.parse(url));
                }
                dismissAllowingStateLoss();
                return true;
            }
        });
        webView.loadDataWithBaseURL("", html, "text/html", "UTF-8", null);
        return webView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (notification == this) {
            notification = null;
        }
    }
}
