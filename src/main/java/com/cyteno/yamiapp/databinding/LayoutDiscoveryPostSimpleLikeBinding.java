/*
 * Binds the views of the discovery-post like layout to typed fields. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up the avatar image, the more icon and the
 * total label by ID, and fails if any of them is absent. The root view also serves as
 * llHeadListAll, so the binding holds it twice.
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

import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.DrawableCenterText;
import com.zhy.autolayout.AutoLinearLayout;

public final class LayoutDiscoveryPostSimpleLikeBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final DreamImageView ivLikeAvatar;

  @NonNull
  public final ImageView ivLikeMore;

  /**
   * Same object as rootView. bind takes it from the root by cast instead of looking it up by ID.
   */
  @NonNull
  public final AutoLinearLayout llHeadListAll;

  @NonNull
  public final DrawableCenterText tvLikeTotal;

  private LayoutDiscoveryPostSimpleLikeBinding(@NonNull AutoLinearLayout rootView,
      @NonNull DreamImageView ivLikeAvatar, @NonNull ImageView ivLikeMore,
      @NonNull AutoLinearLayout llHeadListAll, @NonNull DrawableCenterText tvLikeTotal) {
    this.rootView = rootView;
    this.ivLikeAvatar = ivLikeAvatar;
    this.ivLikeMore = ivLikeMore;
    this.llHeadListAll = llHeadListAll;
    this.tvLikeTotal = tvLikeTotal;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiscoveryPostSimpleLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiscoveryPostSimpleLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from it
    // without adding the view. The view is added by hand below only when asked, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_discovery_post_simple_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiscoveryPostSimpleLikeBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried. On any break the exception below names that view; if
    // iv_like_more is absent, for example, id is still R.id.iv_like_more.
    int id;
    missingId: {
      id = R.id.iv_like_avatar;
      DreamImageView ivLikeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeAvatar == null) {
        break missingId;
      }

      id = R.id.iv_like_more;
      ImageView ivLikeMore = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeMore == null) {
        break missingId;
      }

      // The root itself is this container, so it is cast rather than searched for. A root that is
      // not an AutoLinearLayout throws ClassCastException here.
      AutoLinearLayout llHeadListAll = (AutoLinearLayout) rootView;

      id = R.id.tv_like_total;
      DrawableCenterText tvLikeTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeTotal == null) {
        break missingId;
      }

      return new LayoutDiscoveryPostSimpleLikeBinding((AutoLinearLayout) rootView, ivLikeAvatar,
          ivLikeMore, llHeadListAll, tvLikeTotal);
    }
    // Reached only through a break, after a lookup returned null. The message carries the resource
    // name that Resources.getResourceName resolves for the failed ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
