/*
 * Binds the item_choice_country layout: an AutoLinearLayout root holding two ImageViews and a
 * BaseTextView. inflate creates the tree from the layout and passes its root to bind. bind finds
 * the three children by id in a fixed order. It either returns a binding with all of them set or
 * throws, naming the first id it could not find.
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

public final class ItemChoiceCountryBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView ivOrderHistoryLogo;

  @NonNull
  public final ImageView ivOrderHistorySelect;

  @NonNull
  public final BaseTextView tvOrderHistorySelect;

  private ItemChoiceCountryBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView ivOrderHistoryLogo, @NonNull ImageView ivOrderHistorySelect,
      @NonNull BaseTextView tvOrderHistorySelect) {
    this.rootView = rootView;
    this.ivOrderHistoryLogo = ivOrderHistoryLogo;
    this.ivOrderHistorySelect = ivOrderHistorySelect;
    this.tvOrderHistorySelect = tvOrderHistorySelect;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoiceCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoiceCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns this layout's root rather than parent, so bind always
    // receives the view it expects. parent, if given, only shapes the layout params, and attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.item_choice_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoiceCountryBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run logo, select image, then select text. A null from any of them jumps past the
    // return to the error path, with id still holding that child's id.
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

      // The root is cast only after all three children are found. A root that is not an
      // AutoLinearLayout therefore surfaces as a ClassCastException rather than the missing-view
      // error.
      return new ItemChoiceCountryBinding((AutoLinearLayout) rootView, ivOrderHistoryLogo,
          ivOrderHistorySelect, tvOrderHistorySelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
