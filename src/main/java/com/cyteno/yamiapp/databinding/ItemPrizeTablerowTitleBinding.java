/*
 * Wraps item_prize_tablerow_title, a layout with no bound children, so the binding only holds its
 * root AutoLinearLayout. inflate creates the view and bind casts it, with nothing else to check.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemPrizeTablerowTitleBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  private ItemPrizeTablerowTitleBinding(@NonNull AutoLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrizeTablerowTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrizeTablerowTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_prize_tablerow_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrizeTablerowTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    return new ItemPrizeTablerowTitleBinding((AutoLinearLayout) rootView);
  }
}
