/*
 * Wraps a layout holding two text views, an item name and a number, so callers reach them as typed
 * fields instead of looking them up by id. Both inflate overloads inflate the layout and pass its
 * root to bind. bind resolves each child id in turn and either builds the holder or throws, naming
 * the first id it could not find. The holder keeps only final view references and no other state.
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
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ShopCartItemMiniListBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final BaseTextView tvMiniShopCartName;

  @NonNull
  public final BaseTextView tvMiniShopCartNum;

  private ShopCartItemMiniListBinding(@NonNull AutoLinearLayout rootView,
      @NonNull BaseTextView tvMiniShopCartName, @NonNull BaseTextView tvMiniShopCartNum) {
    this.rootView = rootView;
    this.tvMiniShopCartName = tvMiniShopCartName;
    this.tvMiniShopCartNum = tvMiniShopCartNum;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopCartItemMiniListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopCartItemMiniListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, but attaching is left
    // to the next step, so the root is added at most once.
    View root = inflater.inflate(R.layout.shop_cart_item_mini_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopCartItemMiniListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The name is looked up first, so if both views are absent the error names
      // tv_mini_shop_cart_name.
      id = R.id.tv_mini_shop_cart_name;
      BaseTextView tvMiniShopCartName = ViewBindings.findChildViewById(rootView, id);
      if (tvMiniShopCartName == null) {
        break missingId;
      }

      id = R.id.tv_mini_shop_cart_num;
      BaseTextView tvMiniShopCartNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMiniShopCartNum == null) {
        break missingId;
      }

      // The root is cast to AutoLinearLayout, so binding a view of any other type throws
      // ClassCastException here instead of the missing-id error.
      return new ShopCartItemMiniListBinding((AutoLinearLayout) rootView, tvMiniShopCartName,
          tvMiniShopCartNum);
    }
    // This is reached only through a break, so id always holds the failed lookup's id.
    // getResourceName turns it into its full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
