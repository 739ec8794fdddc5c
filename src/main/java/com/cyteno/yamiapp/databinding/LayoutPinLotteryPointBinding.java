/*
 * Wraps a layout_pin_lottery_point view whose root is an AutoRelativeLayout with a single
 * IconFontTextView child. inflate builds the tree and calls bind, which finds that child by id and
 * either returns the binding or throws naming the missing id.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class LayoutPinLotteryPointBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final IconFontTextView tvPinLotteryPoint;

  private LayoutPinLotteryPointBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull IconFontTextView tvPinLotteryPoint) {
    this.rootView = rootView;
    this.tvPinLotteryPoint = tvPinLotteryPoint;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPinLotteryPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPinLotteryPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is this layout's root; the parent, if given,
    // only shapes layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_pin_lottery_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPinLotteryPointBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by break when the child is absent, which skips the return so
    // control reaches the throw with id still set.
    missingId: {
      id = R.id.tv_pin_lottery_point;
      IconFontTextView tvPinLotteryPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPinLotteryPoint == null) {
        break missingId;
      }

      return new LayoutPinLotteryPointBinding((AutoRelativeLayout) rootView, tvPinLotteryPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
