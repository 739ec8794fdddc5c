/*
 * Gives typed access to the popwindow_web_cvv layout: a close icon, a title bar, a body container,
 * a BottomWebView and an included loading layout. bind looks up each child in order and throws on
 * the first missing id. For the included layout, it finds the view and wraps it in a
 * LayoutLoadingBinding, so callers reach the loading views through that nested binding.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.BottomWebView;
import com.zhy.autolayout.AutoRelativeLayout;

public final class PopwindowWebCvvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idDialogClose;

  /**
   * This field holds a nested binding rather than a view, built from the view found under
   * loading_tips_view.
   */
  @NonNull
  public final LayoutLoadingBinding loadingTipsView;

  @NonNull
  public final RelativeLayout reBodyView;

  @NonNull
  public final AutoRelativeLayout shareTitle;

  @NonNull
  public final BottomWebView wvWebview;

  private PopwindowWebCvvBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView idDialogClose, @NonNull LayoutLoadingBinding loadingTipsView,
      @NonNull RelativeLayout reBodyView, @NonNull AutoRelativeLayout shareTitle,
      @NonNull BottomWebView wvWebview) {
    this.rootView = rootView;
    this.idDialogClose = idDialogClose;
    this.loadingTipsView = loadingTipsView;
    this.reBodyView = reBodyView;
    this.shareTitle = shareTitle;
    this.wvWebview = wvWebview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowWebCvvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowWebCvvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popwindow_web_cvv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowWebCvvBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.id_dialog_close;
      ImageView idDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (idDialogClose == null) {
        break missingId;
      }

      id = R.id.loading_tips_view;
      // The view is fetched as a plain View because only its presence is checked here; its typed
      // children are resolved by the nested bind.
      View loadingTipsView = ViewBindings.findChildViewById(rootView, id);
      if (loadingTipsView == null) {
        break missingId;
      }
      // This runs only after the null check above, so the nested bind is never handed null.
      LayoutLoadingBinding binding_loadingTipsView = LayoutLoadingBinding.bind(loadingTipsView);

      id = R.id.re_body_view;
      RelativeLayout reBodyView = ViewBindings.findChildViewById(rootView, id);
      if (reBodyView == null) {
        break missingId;
      }

      id = R.id.share_title;
      AutoRelativeLayout shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      id = R.id.wv_webview;
      BottomWebView wvWebview = ViewBindings.findChildViewById(rootView, id);
      if (wvWebview == null) {
        break missingId;
      }

      // The nested binding is passed, not the raw included view, so the field gives access to the
      // loading layout's own children.
      return new PopwindowWebCvvBinding((RelativeLayout) rootView, idDialogClose,
          binding_loadingTipsView, reBodyView, shareTitle, wvWebview);
    }
    // After any break, id names the first missing view of this layout, and it is turned into a
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
