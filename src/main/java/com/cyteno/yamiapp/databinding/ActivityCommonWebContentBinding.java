/*
 * Binds the web-content screen layout: a WebView, a toolbar FrameLayout, several relative layouts,
 * a text view and two included sub-layouts. bind looks each view up by id under the root, wraps
 * each included layout in its own binding class, and builds the object only when every lookup
 * succeeds; otherwise it throws a NullPointerException naming the first absent id. One field,
 * rlContent, is not looked up at all but is the root itself, so rlContent and getRoot() return the
 * same RelativeLayout. inflate only produces the tree and delegates to bind.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityCommonWebContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flToolbar;

  /**
   * Holds the binding of the included loading layout rather than its raw view, so that layout's
   * children are reached through this object.
   */
  @NonNull
  public final LayoutLoadingBinding loadingTipsView;

  @NonNull
  public final AutoRelativeLayout reBodyView;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlVipUnloginTips;

  @NonNull
  public final BaseTextView tvBtnLogin;

  /**
   * Also a nested binding, built from the included view found under view_invite_tips.
   */
  @NonNull
  public final ViewInviteTipsBinding viewInviteTips;

  @NonNull
  public final WebView wvWebview;

  private ActivityCommonWebContentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flToolbar, @NonNull LayoutLoadingBinding loadingTipsView,
      @NonNull AutoRelativeLayout reBodyView, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlVipUnloginTips, @NonNull BaseTextView tvBtnLogin,
      @NonNull ViewInviteTipsBinding viewInviteTips, @NonNull WebView wvWebview) {
    this.rootView = rootView;
    this.flToolbar = flToolbar;
    this.loadingTipsView = loadingTipsView;
    this.reBodyView = reBodyView;
    this.rlContent = rlContent;
    this.rlVipUnloginTips = rlVipUnloginTips;
    this.tvBtnLogin = tvBtnLogin;
    this.viewInviteTips = viewInviteTips;
    this.wvWebview = wvWebview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonWebContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonWebContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while deferring attachment still lets the inflater build layout
    // parameters for it.
    View root = inflater.inflate(R.layout.activity_common_web_content, parent, false);
    // A true flag with a null parent would fail at addView, so parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonWebContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fl_toolbar;
      FrameLayout flToolbar = ViewBindings.findChildViewById(rootView, id);
      if (flToolbar == null) {
        break missingId;
      }

      // The included layout is first found as a plain View, so its presence is checked like any
      // other id, and only then wrapped by its binding's bind.
      id = R.id.loading_tips_view;
      View loadingTipsView = ViewBindings.findChildViewById(rootView, id);
      if (loadingTipsView == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_loadingTipsView = LayoutLoadingBinding.bind(loadingTipsView);

      id = R.id.re_body_view;
      AutoRelativeLayout reBodyView = ViewBindings.findChildViewById(rootView, id);
      if (reBodyView == null) {
        break missingId;
      }

      // rlContent needs no lookup because it is the root cast to RelativeLayout. A root of another
      // class therefore throws ClassCastException here, before the remaining lookups run.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.rl_vip_unlogin_tips;
      RelativeLayout rlVipUnloginTips = ViewBindings.findChildViewById(rootView, id);
      if (rlVipUnloginTips == null) {
        break missingId;
      }

      id = R.id.tv_btn_login;
      BaseTextView tvBtnLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnLogin == null) {
        break missingId;
      }

      id = R.id.view_invite_tips;
      View viewInviteTips = ViewBindings.findChildViewById(rootView, id);
      if (viewInviteTips == null) {
        break missingId;
      }
      ViewInviteTipsBinding binding_viewInviteTips = ViewInviteTipsBinding.bind(viewInviteTips);

      // This is the last check; a missing WebView is reported even though both nested bindings
      // were already built, and those are then dropped.
      id = R.id.wv_webview;
      WebView wvWebview = ViewBindings.findChildViewById(rootView, id);
      if (wvWebview == null) {
        break missingId;
      }

      // The nested bindings are passed in place of their views, matching the field types.
      return new ActivityCommonWebContentBinding((RelativeLayout) rootView, flToolbar,
          binding_loadingTipsView, reBodyView, rlContent, rlVipUnloginTips, tvBtnLogin,
          binding_viewInviteTips, wvWebview);
    }
    // The id of the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
