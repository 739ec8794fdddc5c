/*
 * Wraps the shop_cart_gift_select_item layout, binding a check box, an image view and three text
 * views under an AutoLinearLayout root. The inflate overloads build the tree and defer to bind,
 * which checks the five ids in turn and throws on the first absent one. As a result, a returned
 * instance has all its fields set.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseCheckBox;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ShopCartGiftSelectItemBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final BaseCheckBox cbGiftSelect;

  @NonNull
  public final DreamImageView ivCartGiftImg;

  @NonNull
  public final AutoLinearLayout llCartGiftItem;

  @NonNull
  public final BaseTextView tvCartGiftItemName;

  @NonNull
  public final BaseTextView tvCartGiftItemQty;

  @NonNull
  public final BaseTextView tvGiftSoldOut;

  private ShopCartGiftSelectItemBinding(@NonNull AutoLinearLayout rootView,
      @NonNull BaseCheckBox cbGiftSelect, @NonNull DreamImageView ivCartGiftImg,
      @NonNull AutoLinearLayout llCartGiftItem, @NonNull BaseTextView tvCartGiftItemName,
      @NonNull BaseTextView tvCartGiftItemQty, @NonNull BaseTextView tvGiftSoldOut) {
    this.rootView = rootView;
    this.cbGiftSelect = cbGiftSelect;
    this.ivCartGiftImg = ivCartGiftImg;
    this.llCartGiftItem = llCartGiftItem;
    this.tvCartGiftItemName = tvCartGiftItemName;
    this.tvCartGiftItemQty = tvCartGiftItemQty;
    this.tvGiftSoldOut = tvGiftSoldOut;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopCartGiftSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopCartGiftSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached even when attachToParent is true; the explicit addView then
    // attaches it, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.shop_cart_gift_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopCartGiftSelectItemBinding bind(@NonNull View rootView) {
    // Keeps the most recent id tried, which the error path turns into a resource name.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the error reports
      // cb_gift_select before any later id.
      id = R.id.cb_gift_select;
      BaseCheckBox cbGiftSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbGiftSelect == null) {
        break missingId;
      }

      id = R.id.iv_cart_gift_img;
      DreamImageView ivCartGiftImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCartGiftImg == null) {
        break missingId;
      }

      // llCartGiftItem is just the root cast to AutoLinearLayout, the same object as the private
      // rootView field.
      AutoLinearLayout llCartGiftItem = (AutoLinearLayout) rootView;

      id = R.id.tv_cart_gift_item_name;
      BaseTextView tvCartGiftItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvCartGiftItemName == null) {
        break missingId;
      }

      id = R.id.tv_cart_gift_item_qty;
      BaseTextView tvCartGiftItemQty = ViewBindings.findChildViewById(rootView, id);
      if (tvCartGiftItemQty == null) {
        break missingId;
      }

      id = R.id.tv_gift_sold_out;
      BaseTextView tvGiftSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftSoldOut == null) {
        break missingId;
      }

      return new ShopCartGiftSelectItemBinding((AutoLinearLayout) rootView, cbGiftSelect,
          ivCartGiftImg, llCartGiftItem, tvCartGiftItemName, tvCartGiftItemQty, tvGiftSoldOut);
    }
    // For example, if only tv_gift_sold_out is absent, the first four lookups succeed, id stays at
    // R.id.tv_gift_sold_out, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
