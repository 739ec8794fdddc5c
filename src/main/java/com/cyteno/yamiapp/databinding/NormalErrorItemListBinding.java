/*
 * Wraps the normal_error_item_list layout, exposing typed fields for the image, text and
 * relative-layout views it defines under an AutoRelativeLayout root. inflate creates the layout
 * and calls bind. bind looks up each required child by id in declaration order and uses the root
 * itself for rlNormalItem. It either constructs the binding with every field non-null or throws a
 * NullPointerException naming the first missing id.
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

public final class NormalErrorItemListBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * bind assigns whatever view carries R.id.et_shop_cart_num here as a BaseTextView; the layout's
   * element must be that type or a subclass, or the assignment fails with ClassCastException.
   */
  @NonNull
  public final BaseTextView etShopCartNum;

  @NonNull
  public final BaseTextView idGiftTag;

  @NonNull
  public final DreamImageView ivCartItemIcon;

  @NonNull
  public final AutoRelativeLayout reCartItemName;

  /**
   * Same object as the root returned by getRoot(); bind fills it from rootView without an id
   * lookup.
   */
  @NonNull
  public final AutoRelativeLayout rlNormalItem;

  @NonNull
  public final BaseTextView tvCartItemCurrentPrice;

  @NonNull
  public final BaseTextView tvCartItemName;

  @NonNull
  public final BaseTextView tvCartItemOrignPrice;

  private NormalErrorItemListBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull BaseTextView etShopCartNum, @NonNull BaseTextView idGiftTag,
      @NonNull DreamImageView ivCartItemIcon, @NonNull AutoRelativeLayout reCartItemName,
      @NonNull AutoRelativeLayout rlNormalItem, @NonNull BaseTextView tvCartItemCurrentPrice,
      @NonNull BaseTextView tvCartItemName, @NonNull BaseTextView tvCartItemOrignPrice) {
    this.rootView = rootView;
    this.etShopCartNum = etShopCartNum;
    this.idGiftTag = idGiftTag;
    this.ivCartItemIcon = ivCartItemIcon;
    this.reCartItemName = reCartItemName;
    this.rlNormalItem = rlNormalItem;
    this.tvCartItemCurrentPrice = tvCartItemCurrentPrice;
    this.tvCartItemName = tvCartItemName;
    this.tvCartItemOrignPrice = tvCartItemOrignPrice;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalErrorItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent, so the returned root is detached and has no container
    // layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalErrorItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than passed to the inflater, so a non-null
    // parent only supplies layout params; true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.normal_error_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalErrorItemListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_shop_cart_num;
      BaseTextView etShopCartNum = ViewBindings.findChildViewById(rootView, id);
      if (etShopCartNum == null) {
        break missingId;
      }

      id = R.id.id_gift_tag;
      BaseTextView idGiftTag = ViewBindings.findChildViewById(rootView, id);
      if (idGiftTag == null) {
        break missingId;
      }

      id = R.id.iv_cart_item_icon;
      DreamImageView ivCartItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCartItemIcon == null) {
        break missingId;
      }

      id = R.id.re_cart_item_name;
      AutoRelativeLayout reCartItemName = ViewBindings.findChildViewById(rootView, id);
      if (reCartItemName == null) {
        break missingId;
      }

      // Casting the root here, before the price and name lookups, means a root that is not an
      // AutoRelativeLayout fails with ClassCastException whether or not the later children exist.
      AutoRelativeLayout rlNormalItem = (AutoRelativeLayout) rootView;

      id = R.id.tv_cart_item_current_price;
      BaseTextView tvCartItemCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCartItemCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_cart_item_name;
      BaseTextView tvCartItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvCartItemName == null) {
        break missingId;
      }

      id = R.id.tv_cart_item_orign_price;
      BaseTextView tvCartItemOrignPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCartItemOrignPrice == null) {
        break missingId;
      }

      return new NormalErrorItemListBinding((AutoRelativeLayout) rootView, etShopCartNum, idGiftTag,
          ivCartItemIcon, reCartItemName, rlNormalItem, tvCartItemCurrentPrice, tvCartItemName,
          tvCartItemOrignPrice);
    }
    // id holds the first id whose lookup returned null. For example, with iv_cart_item_icon
    // absent, the first two lookups succeed, the third breaks, and the message ends in
    // id/iv_cart_item_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
