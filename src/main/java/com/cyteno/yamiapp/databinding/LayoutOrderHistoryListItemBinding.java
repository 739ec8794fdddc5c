/*
 * Binds one row of the order-history list layout: a logo image, a selection image and a selection
 * text under a linear-layout root. inflate and bind work as a pair: inflate produces the row's
 * root and bind resolves each child by id. An existing row view can therefore be wrapped with bind
 * alone, without inflating it again.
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
import com.zhy.autolayout.AutoLinearLayout;

public final class LayoutOrderHistoryListItemBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView ivOrderHistoryLogo;

  @NonNull
  public final ImageView ivOrderHistorySelect;

  @NonNull
  public final BaseTextView tvOrderHistorySelect;

  @NonNull
  public static LayoutOrderHistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row's own root rather than parent; parent only
    // supplies layout params, and the row is added by hand when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_order_history_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  private LayoutOrderHistoryListItemBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView ivOrderHistoryLogo, @NonNull ImageView ivOrderHistorySelect,
      @NonNull BaseTextView tvOrderHistorySelect) {
    this.rootView = rootView;
    this.ivOrderHistoryLogo = ivOrderHistoryLogo;
    this.ivOrderHistorySelect = ivOrderHistorySelect;
    this.tvOrderHistorySelect = tvOrderHistorySelect;
  }

  @NonNull
  public static LayoutOrderHistoryListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The labelled block gives one exit for every missing view: each check breaks out with id
    // still set to the failed lookup. For example, a missing iv_order_history_select leaves id at
    // that value, and the text view is never searched.
    missingId: {
      id = R.id.iv_order_history_logo;
      ImageView ivOrderHistoryLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderHistoryLogo == null) {
        break missingId;
      }

      id = R.id.iv_order_history_select;
      ImageView ivOrderHistorySelect = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderHistorySelect == null) {
        break missingId;
      }

      id = R.id.tv_order_history_select;
      BaseTextView tvOrderHistorySelect = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderHistorySelect == null) {
        break missingId;
      }

      return new LayoutOrderHistoryListItemBinding((AutoLinearLayout) rootView, ivOrderHistoryLogo,
          ivOrderHistorySelect, tvOrderHistorySelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
