/*
 * Holds typed references to the views of the discovery_more_window layout: two images, a bottom
 * container and two text entries. The inflate overloads build the tree and forward it to bind.
 * bind finds each of the five children or throws, naming the first absent one. The root and
 * rlBottom are both AutoRelativeLayout, but they are separate views: the root is cast, while
 * rlBottom is found by its own id.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * 分享功能弹窗
 */
public final class DiscoveryMoreWindowBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivContentSharePopup;

  /**
   * A nested AutoRelativeLayout that is distinct from rootView, because it is looked up by
   * R.id.rl_bottom beneath the root.
   */
  @NonNull
  public final AutoRelativeLayout rlBottom;

  @NonNull
  public final BaseTextView shareArticle;

  @NonNull
  public final BaseTextView shareOrder;

  private DiscoveryMoreWindowBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivContentSharePopup,
      @NonNull AutoRelativeLayout rlBottom, @NonNull BaseTextView shareArticle,
      @NonNull BaseTextView shareOrder) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivContentSharePopup = ivContentSharePopup;
    this.rlBottom = rlBottom;
    this.shareArticle = shareArticle;
    this.shareOrder = shareOrder;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoveryMoreWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoveryMoreWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for inflation, without attaching; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.discovery_more_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoveryMoreWindowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup exits the block with id set to that lookup's id. For example, if
    // iv_close and iv_content_share_popup resolve but rl_bottom does not, the message names
    // rl_bottom, and share_article and share_order are never looked up.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_content_share_popup;
      ImageView ivContentSharePopup = ViewBindings.findChildViewById(rootView, id);
      if (ivContentSharePopup == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      AutoRelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.share_article;
      BaseTextView shareArticle = ViewBindings.findChildViewById(rootView, id);
      if (shareArticle == null) {
        break missingId;
      }

      id = R.id.share_order;
      BaseTextView shareOrder = ViewBindings.findChildViewById(rootView, id);
      if (shareOrder == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be an AutoRelativeLayout.
      return new DiscoveryMoreWindowBinding((AutoRelativeLayout) rootView, ivClose,
          ivContentSharePopup, rlBottom, shareArticle, shareOrder);
    }
    // Maps the id left by the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
