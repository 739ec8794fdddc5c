/*
 * Binds the item_order_coupon_child layout: inflate builds the tree and passes it to bind. bind
 * resolves three views by id beneath the root, takes the root itself as rlCouponItem, and builds
 * the binding only when none of the three is missing. As a result rootView and rlCouponItem refer
 * to the same AutoRelativeLayout.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemOrderCouponChildBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final DreamImageView ivItemImage;

  @NonNull
  public final AutoRelativeLayout rlCouponItem;

  @NonNull
  public final BaseTextView tvItemName;

  @NonNull
  public final BaseTextView tvItemSubname;

  private ItemOrderCouponChildBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull DreamImageView ivItemImage, @NonNull AutoRelativeLayout rlCouponItem,
      @NonNull BaseTextView tvItemName, @NonNull BaseTextView tvItemSubname) {
    this.rootView = rootView;
    this.ivItemImage = ivItemImage;
    this.rlCouponItem = rlCouponItem;
    this.tvItemName = tvItemName;
    this.tvItemSubname = tvItemSubname;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderCouponChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderCouponChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching happens below. A true flag needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_order_coupon_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderCouponChildBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_item_image;
      DreamImageView ivItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImage == null) {
        break missingId;
      }

      // This field is the root itself, cast instead of searched for because the lookups search
      // beneath the root. A root of another type throws ClassCastException here, after the first
      // lookup has already succeeded.
      AutoRelativeLayout rlCouponItem = (AutoRelativeLayout) rootView;

      id = R.id.tv_item_name;
      BaseTextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_subname;
      BaseTextView tvItemSubname = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSubname == null) {
        break missingId;
      }

      return new ItemOrderCouponChildBinding((AutoRelativeLayout) rootView, ivItemImage,
          rlCouponItem, tvItemName, tvItemSubname);
    }
    // Reports the first missing id in lookup order, checking iv_item_image, then tv_item_name,
    // then tv_item_subname, and gives its full resource name in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
