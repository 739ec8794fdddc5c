/*
 * Holds typed references to the three required child views of one inflated layout, so callers
 * reach them without repeated lookups. Either inflate overload builds the view tree and hands its
 * top view to bind, which finds each child by ID, casts the top view to AutoRelativeLayout and
 * returns a fully filled instance. A caller can also call bind on a view it already has. If any ID
 * is absent, bind throws, so no partial object is ever returned.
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

public final class FollowBuyGoodLaunchAllHeadaerBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final BaseTextView foGoodAll;

  @NonNull
  public final ImageView foGoodToggle;

  @NonNull
  public final BaseTextView tvAllHeaderBg;

  @NonNull
  public static FollowBuyGoodLaunchAllHeadaerBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowBuyGoodLaunchAllHeadaerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing false makes inflate return the layout's own top view instead of the parent, which
    // bind needs; a non-null parent still supplies layout parameters.
    final View root = inflater.inflate(R.layout.follow_buy_good_launch_all_headaer, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  private FollowBuyGoodLaunchAllHeadaerBinding(@NonNull final AutoRelativeLayout rootView,
      @NonNull final BaseTextView foGoodAll, @NonNull final ImageView foGoodToggle,
      @NonNull final BaseTextView tvAllHeaderBg) {
    this.rootView = rootView;
    this.foGoodAll = foGoodAll;
    this.foGoodToggle = foGoodToggle;
    this.tvAllHeaderBg = tvAllHeaderBg;
  }

  @NonNull
  public static FollowBuyGoodLaunchAllHeadaerBinding bind(@NonNull final View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves the block with id still holding the last lookup, so the exception names the
    // first absent view; if fo_good_toggle is missing, id equals R.id.fo_good_toggle.
    missingId: {
      id = R.id.fo_good_all;
      BaseTextView foGoodAll = ViewBindings.findChildViewById(rootView, id);
      if (foGoodAll == null) {
        break missingId;
      }

      id = R.id.fo_good_toggle;
      ImageView foGoodToggle = ViewBindings.findChildViewById(rootView, id);
      if (foGoodToggle == null) {
        break missingId;
      }

      id = R.id.tv_all_header_bg;
      BaseTextView tvAllHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (tvAllHeaderBg == null) {
        break missingId;
      }

      // The cast requires the top view to be an AutoRelativeLayout; any other type throws
      // ClassCastException here.
      return new FollowBuyGoodLaunchAllHeadaerBinding((AutoRelativeLayout) rootView, foGoodAll,
          foGoodToggle, tvAllHeaderBg);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
