/*
 * Binds the activity's WebView and progress bar fields to views found by ID and clears them on
 * unbind; build it after the layout is set.
 */
package com.cyteno.yamiapp.common.webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.yamiapp.R;

public class LocalServiceWebviewActivity_ViewBinding implements Unbinder {
    private LocalServiceWebviewActivity target;

    @UiThread
    public LocalServiceWebviewActivity_ViewBinding(LocalServiceWebviewActivity target) {
        // Views are looked up from the window's decor view, so the content view must already be
        // inflated.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LocalServiceWebviewActivity_ViewBinding(LocalServiceWebviewActivity target, View source) {
        this.target = target;

        // Throws if the ID is missing or has another type; the quoted string names the field in
        // that error.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'mProgressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LocalServiceWebviewActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.mProgressBar = null;
    }
}
