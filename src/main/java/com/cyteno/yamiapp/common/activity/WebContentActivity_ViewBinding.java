/*
 * Binds the views of a WebContentActivity to its fields by ID, and clears them again in unbind.
 * The one-argument constructor searches the activity's decor view. unbind nulls each field and may
 * run only once per binding.
 */
package com.cyteno.yamiapp.common.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class WebContentActivity_ViewBinding implements Unbinder {
  private WebContentActivity target;

  @UiThread
  public WebContentActivity_ViewBinding(WebContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebContentActivity_ViewBinding(WebContentActivity target, View source) {
    this.target = target;

    // Throws when the ID is missing or the view has another type, and names the field in the
    // message.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.wv_webview, "field 'mWebView'", WebView.class);
    target.fl_toolbar = Utils.findRequiredViewAsType(source, R.id.fl_toolbar, "field 'fl_toolbar'", FrameLayout.class);
    target.mLoadingTipsView = Utils.findRequiredViewAsType(source, R.id.loading_tips_view, "field 'mLoadingTipsView'", LinearLayout.class);
    target.reBodyView = Utils.findRequiredViewAsType(source, R.id.re_body_view, "field 'reBodyView'", AutoRelativeLayout.class);
    target.viewInviteTips = Utils.findRequiredView(source, R.id.view_invite_tips, "field 'viewInviteTips'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WebContentActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.fl_toolbar = null;
    target.mLoadingTipsView = null;
    target.reBodyView = null;
    target.viewInviteTips = null;
  }
}
