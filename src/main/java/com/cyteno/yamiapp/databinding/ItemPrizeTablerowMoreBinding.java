/*
 * Wraps item_prize_tablerow_more, whose root is itself the only exposed view, so no child lookup
 * is done. inflate builds the tree and passes it to bind, which casts the root once and stores it
 * in both fields.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoFrameLayout;

public final class ItemPrizeTablerowMoreBinding implements ViewBinding {
  @NonNull
  private final AutoFrameLayout rootView;

  /**
   * Same object as rootView, kept under its own name, so any change made through it also shows
   * through getRoot.
   */
  @NonNull
  public final AutoFrameLayout btnMoreUserCard;

  private ItemPrizeTablerowMoreBinding(@NonNull AutoFrameLayout rootView,
      @NonNull AutoFrameLayout btnMoreUserCard) {
    this.rootView = rootView;
    this.btnMoreUserCard = btnMoreUserCard;
  }

  @Override
  @NonNull
  public AutoFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrizeTablerowMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrizeTablerowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_prize_tablerow_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrizeTablerowMoreBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AutoFrameLayout btnMoreUserCard = (AutoFrameLayout) rootView;

    return new ItemPrizeTablerowMoreBinding((AutoFrameLayout) rootView, btnMoreUserCard);
  }
}
