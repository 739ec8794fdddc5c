/*
 * Binds the live_coupon_item layout, whose ConstraintLayout root is exposed both through getRoot
 * and through the public llCouponItem field. Three text views are looked up by id in a fixed order
 * inside bind, which both inflate overloads call. The binding is created only when all three are
 * found; otherwise bind throws with the resource name of the first missing id.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;

public final class LiveCouponItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llCouponItem;

  @NonNull
  public final BaseTextView tvCouponDes;

  @NonNull
  public final BaseTextView tvCouponGet;

  @NonNull
  public final BaseTextView tvCouponPrice;

  private LiveCouponItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llCouponItem, @NonNull BaseTextView tvCouponDes,
      @NonNull BaseTextView tvCouponGet, @NonNull BaseTextView tvCouponPrice) {
    this.rootView = rootView;
    this.llCouponItem = llCouponItem;
    this.tvCouponDes = tvCouponDes;
    this.tvCouponGet = tvCouponGet;
    this.tvCouponPrice = tvCouponPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_coupon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveCouponItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llCouponItem is the root itself, not a child, so it needs no lookup. The cast runs before
      // id is first assigned, so a root of another type throws ClassCastException at this point.
      ConstraintLayout llCouponItem = (ConstraintLayout) rootView;

      id = R.id.tv_coupon_des;
      BaseTextView tvCouponDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDes == null) {
        break missingId;
      }

      id = R.id.tv_coupon_get;
      BaseTextView tvCouponGet = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponGet == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      BaseTextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once, already cast, as llCouponItem.
      return new LiveCouponItemBinding((ConstraintLayout) rootView, llCouponItem, tvCouponDes,
          tvCouponGet, tvCouponPrice);
    }
    // Reached only by a break, so id always holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
