/*
 * Binds the order_result_foot layout: a BGABanner, a bottom line view and the AutoLinearLayout
 * root, which is exposed both through getRoot and as csBanner. inflate builds the layout and
 * passes its root to bind. bind looks up the two child views by id and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class OrderResultFootBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final BGABanner banner;

  /**
   * This is the same object as rootView; bind assigns the cast root here without any lookup.
   */
  @NonNull
  public final AutoLinearLayout csBanner;

  /**
   * Typed as plain View, so a view of any class with this id is accepted.
   */
  @NonNull
  public final View viewBottomLine;

  private OrderResultFootBinding(@NonNull AutoLinearLayout rootView, @NonNull BGABanner banner,
      @NonNull AutoLinearLayout csBanner, @NonNull View viewBottomLine) {
    this.rootView = rootView;
    this.banner = banner;
    this.csBanner = csBanner;
    this.viewBottomLine = viewBottomLine;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderResultFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderResultFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the layout root. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.order_result_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderResultFootBinding bind(@NonNull View rootView) {
    // Fails with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.banner;
      BGABanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // The root is taken between the two lookups. A root that is not an AutoLinearLayout throws
      // ClassCastException here, but only if banner was found, and before view_bottom_line is
      // checked.
      AutoLinearLayout csBanner = (AutoLinearLayout) rootView;

      id = R.id.view_bottom_line;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      return new OrderResultFootBinding((AutoLinearLayout) rootView, banner, csBanner,
          viewBottomLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
