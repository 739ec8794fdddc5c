/*
 * Binds one checkout line item whose root is an AutoRelativeLayout holding a ConstraintLayout, an
 * AutoFrameLayout, an ImageView, two DreamImageViews, four BaseTextViews and a plain View. inflate
 * creates the tree and passes it to bind. bind looks up ten children by id and hands them to the
 * private constructor, so callers get either a fully filled binding or an exception. List rows
 * that already exist can be rebound by calling bind alone.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class CheckOutEachItemBinding implements ViewBinding {
  /**
   * The only private field; getRoot exposes it typed as AutoRelativeLayout.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clCheckoutMain;

  @NonNull
  public final AutoFrameLayout flCheckoutImg;

  @NonNull
  public final ImageView ivCheckoutItemGiftMark;

  @NonNull
  public final DreamImageView ivCheckoutItemIcon;

  @NonNull
  public final DreamImageView ivCheckoutItemSoldOut;

  @NonNull
  public final BaseTextView tvCheckoutItemName;

  @NonNull
  public final BaseTextView tvCheckoutItemNum;

  @NonNull
  public final BaseTextView tvCheckoutItemOriginPrice;

  @NonNull
  public final BaseTextView tvCheckoutItemPrice;

  /**
   * Declared as plain View, so a view of any type with this id satisfies bind.
   */
  @NonNull
  public final View viewItemLine;

  private CheckOutEachItemBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ConstraintLayout clCheckoutMain, @NonNull AutoFrameLayout flCheckoutImg,
      @NonNull ImageView ivCheckoutItemGiftMark, @NonNull DreamImageView ivCheckoutItemIcon,
      @NonNull DreamImageView ivCheckoutItemSoldOut, @NonNull BaseTextView tvCheckoutItemName,
      @NonNull BaseTextView tvCheckoutItemNum,
      @NonNull BaseTextView tvCheckoutItemOriginPrice,
      @NonNull BaseTextView tvCheckoutItemPrice, @NonNull View viewItemLine) {
    this.rootView = rootView;
    this.clCheckoutMain = clCheckoutMain;
    this.flCheckoutImg = flCheckoutImg;
    this.ivCheckoutItemGiftMark = ivCheckoutItemGiftMark;
    this.ivCheckoutItemIcon = ivCheckoutItemIcon;
    this.ivCheckoutItemSoldOut = ivCheckoutItemSoldOut;
    this.tvCheckoutItemName = tvCheckoutItemName;
    this.tvCheckoutItemNum = tvCheckoutItemNum;
    this.tvCheckoutItemOriginPrice = tvCheckoutItemOriginPrice;
    this.tvCheckoutItemPrice = tvCheckoutItemPrice;
    this.viewItemLine = viewItemLine;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckOutEachItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the root then has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckOutEachItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only so the inflater can create matching layout params; the view is never
    // attached here. The addView below attaches it only on request, and that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.check_out_each_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckOutEachItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so when the block is left early, id names the first
    // missing child in this order. For example, if both the icon and the price texts are absent,
    // the message reports iv_checkout_item_icon because it is checked earlier.
    missingId: {
      id = R.id.cl_checkout_main;
      ConstraintLayout clCheckoutMain = ViewBindings.findChildViewById(rootView, id);
      if (clCheckoutMain == null) {
        break missingId;
      }

      id = R.id.fl_checkout_img;
      AutoFrameLayout flCheckoutImg = ViewBindings.findChildViewById(rootView, id);
      if (flCheckoutImg == null) {
        break missingId;
      }

      id = R.id.iv_checkout_item_gift_mark;
      ImageView ivCheckoutItemGiftMark = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckoutItemGiftMark == null) {
        break missingId;
      }

      id = R.id.iv_checkout_item_icon;
      DreamImageView ivCheckoutItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckoutItemIcon == null) {
        break missingId;
      }

      id = R.id.iv_checkout_item_sold_out;
      DreamImageView ivCheckoutItemSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckoutItemSoldOut == null) {
        break missingId;
      }

      id = R.id.tv_checkout_item_name;
      BaseTextView tvCheckoutItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutItemName == null) {
        break missingId;
      }

      id = R.id.tv_checkout_item_num;
      BaseTextView tvCheckoutItemNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutItemNum == null) {
        break missingId;
      }

      id = R.id.tv_checkout_item_origin_price;
      BaseTextView tvCheckoutItemOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutItemOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_checkout_item_price;
      BaseTextView tvCheckoutItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutItemPrice == null) {
        break missingId;
      }

      id = R.id.view_item_line;
      // Looked up like the other children even though it is a bare View. If the layout drops this
      // id, bind fails.
      View viewItemLine = ViewBindings.findChildViewById(rootView, id);
      if (viewItemLine == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded. A root of another type
      // therefore throws ClassCastException rather than the missing-view message.
      return new CheckOutEachItemBinding((AutoRelativeLayout) rootView, clCheckoutMain,
          flCheckoutImg, ivCheckoutItemGiftMark, ivCheckoutItemIcon, ivCheckoutItemSoldOut,
          tvCheckoutItemName, tvCheckoutItemNum, tvCheckoutItemOriginPrice, tvCheckoutItemPrice,
          viewItemLine);
    }
    // getResourceName returns the full package:type/entry form, and that text is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
