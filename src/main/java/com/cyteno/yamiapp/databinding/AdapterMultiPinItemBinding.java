/*
 * Binds an adapter_multi_pin_item view tree, a linear root holding three images and three text
 * views, and exposes the root twice: as rootView and as llItem. inflate builds the tree and
 * delegates to bind. bind runs six id lookups in field order and casts the root for llItem in
 * between. It returns the binding only when every lookup finds its view and otherwise throws
 * naming the first one absent.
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
import com.zhy.autolayout.AutoLinearLayout;

public final class AdapterMultiPinItemBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final DreamImageView ivItemIcon;

  @NonNull
  public final DreamImageView ivPinPic;

  @NonNull
  public final DreamImageView ivPinPicPrise;

  /**
   * The root itself, identical to getRoot(), not a nested container.
   */
  @NonNull
  public final AutoLinearLayout llItem;

  @NonNull
  public final BaseTextView tvItemName;

  @NonNull
  public final BaseTextView tvItemNum;

  @NonNull
  public final BaseTextView tvItemPrice;

  private AdapterMultiPinItemBinding(@NonNull AutoLinearLayout rootView,
      @NonNull DreamImageView ivItemIcon, @NonNull DreamImageView ivPinPic,
      @NonNull DreamImageView ivPinPicPrise, @NonNull AutoLinearLayout llItem,
      @NonNull BaseTextView tvItemName, @NonNull BaseTextView tvItemNum,
      @NonNull BaseTextView tvItemPrice) {
    this.rootView = rootView;
    this.ivItemIcon = ivItemIcon;
    this.ivPinPic = ivPinPic;
    this.ivPinPicPrise = ivPinPicPrise;
    this.llItem = llItem;
    this.tvItemName = tvItemName;
    this.tvItemNum = tvItemNum;
    this.tvItemPrice = tvItemPrice;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMultiPinItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no parent layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMultiPinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToParent true needs a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.adapter_multi_pin_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMultiPinItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id naming the view that could not be
    // found.
    missingId: {
      id = R.id.iv_item_icon;
      DreamImageView ivItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIcon == null) {
        break missingId;
      }

      id = R.id.iv_pin_pic;
      DreamImageView ivPinPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPinPic == null) {
        break missingId;
      }

      id = R.id.iv_pin_pic_prise;
      DreamImageView ivPinPicPrise = ViewBindings.findChildViewById(rootView, id);
      if (ivPinPicPrise == null) {
        break missingId;
      }

      // Taken from the root without a lookup; a root that is not this linear type throws
      // ClassCastException after the three image lookups have already passed.
      AutoLinearLayout llItem = (AutoLinearLayout) rootView;

      id = R.id.tv_item_name;
      BaseTextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_num;
      BaseTextView tvItemNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNum == null) {
        break missingId;
      }

      id = R.id.tv_item_price;
      BaseTextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, so every constructor argument is non-null.
      return new AdapterMultiPinItemBinding((AutoLinearLayout) rootView, ivItemIcon, ivPinPic,
          ivPinPicPrise, llItem, tvItemName, tvItemNum, tvItemPrice);
    }
    // Turns the failing id into its full resource name; if tv_item_price is absent, the message
    // ends with id/tv_item_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
