/*
 * Wraps the shop_cart_gift_item layout, whose AutoLinearLayout root holds one image view and six
 * text views, in an object with a typed field for each. Either inflate overload flows into bind,
 * which resolves ids in declaration order and calls the private constructor only if none is
 * missing. An absent id ends in a NullPointerException whose message carries that id's resource
 * name.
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

public final class ShopCartGiftItemBinding implements ViewBinding {
  /**
   * Backs getRoot and is the same object stored in llCartGiftItem.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final DreamImageView ivCartGiftImg;

  @NonNull
  public final AutoLinearLayout llCartGiftItem;

  @NonNull
  public final BaseTextView tvCartGiftItemDelete;

  @NonNull
  public final BaseTextView tvCartGiftItemFree;

  @NonNull
  public final BaseTextView tvCartGiftItemName;

  @NonNull
  public final BaseTextView tvCartGiftItemPrice;

  @NonNull
  public final BaseTextView tvCartGiftItemQty;

  @NonNull
  public final BaseTextView tvGiftTag;

  private ShopCartGiftItemBinding(@NonNull AutoLinearLayout rootView,
      @NonNull DreamImageView ivCartGiftImg, @NonNull AutoLinearLayout llCartGiftItem,
      @NonNull BaseTextView tvCartGiftItemDelete, @NonNull BaseTextView tvCartGiftItemFree,
      @NonNull BaseTextView tvCartGiftItemName, @NonNull BaseTextView tvCartGiftItemPrice,
      @NonNull BaseTextView tvCartGiftItemQty, @NonNull BaseTextView tvGiftTag) {
    this.rootView = rootView;
    this.ivCartGiftImg = ivCartGiftImg;
    this.llCartGiftItem = llCartGiftItem;
    this.tvCartGiftItemDelete = tvCartGiftItemDelete;
    this.tvCartGiftItemFree = tvCartGiftItemFree;
    this.tvCartGiftItemName = tvCartGiftItemName;
    this.tvCartGiftItemPrice = tvCartGiftItemPrice;
    this.tvCartGiftItemQty = tvCartGiftItemQty;
    this.tvGiftTag = tvGiftTag;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopCartGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container: there is no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopCartGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the inflater never attaches the view itself. Attaching
    // happens in the next step, and if attachToParent is true with a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.shop_cart_gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopCartGiftItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can read the id that caused the
    // break.
    int id;
    missingId: {
      id = R.id.iv_cart_gift_img;
      // The generic lookup is cast to DreamImageView at this assignment, so a view with this id
      // but another type fails with ClassCastException rather than reaching the null check.
      DreamImageView ivCartGiftImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCartGiftImg == null) {
        break missingId;
      }

      // No lookup is needed because the item row is the root; the cast fails if the layout's top
      // element is of another class.
      AutoLinearLayout llCartGiftItem = (AutoLinearLayout) rootView;

      id = R.id.tv_cart_gift_item_delete;
      BaseTextView tvCartGiftItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvCartGiftItemDelete == null) {
        break missingId;
      }

      id = R.id.tv_cart_gift_item_free;
      BaseTextView tvCartGiftItemFree = ViewBindings.findChildViewById(rootView, id);
      if (tvCartGiftItemFree == null) {
        break missingId;
      }

      id = R.id.tv_cart_gift_item_name;
      BaseTextView tvCartGiftItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvCartGiftItemName == null) {
        break missingId;
      }

      id = R.id.tv_cart_gift_item_price;
      BaseTextView tvCartGiftItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCartGiftItemPrice == null) {
        break missingId;
      }

      id = R.id.tv_cart_gift_item_qty;
      BaseTextView tvCartGiftItemQty = ViewBindings.findChildViewById(rootView, id);
      if (tvCartGiftItemQty == null) {
        break missingId;
      }

      id = R.id.tv_gift_tag;
      BaseTextView tvGiftTag = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTag == null) {
        break missingId;
      }

      // Reached only when the image and all six text views were found, which is what lets every
      // public field be marked @NonNull.
      return new ShopCartGiftItemBinding((AutoLinearLayout) rootView, ivCartGiftImg,
          llCartGiftItem, tvCartGiftItemDelete, tvCartGiftItemFree, tvCartGiftItemName,
          tvCartGiftItemPrice, tvCartGiftItemQty, tvGiftTag);
    }
    // For example, a layout lacking tv_gift_tag passes the first six lookups and breaks with id
    // equal to R.id.tv_gift_tag, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
