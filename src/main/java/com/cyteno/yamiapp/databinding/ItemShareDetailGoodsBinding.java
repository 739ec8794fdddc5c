/*
 * Wraps item_share_detail_goods, a RelativeLayout row with a buy icon, product image, name, price
 * and sold-out label. inflate creates the tree and passes it to bind. bind looks up each child in
 * field order and stops at the first one absent, reporting its resource name in a
 * NullPointerException. The root is exposed twice, through getRoot and as rlFavoriteItem, and all
 * fields are assigned once in the private constructor.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;

public final class ItemShareDetailGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IconFontTextView ivFavoriteCellProductBuy;

  @NonNull
  public final DreamImageView ivFavoriteCellProductImage;

  /**
   * Taken from the root by a cast in bind, not by a lookup, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rlFavoriteItem;

  @NonNull
  public final BaseTextView tvFavoriteCellProductName;

  @NonNull
  public final BaseTextView tvFavoriteCellProductPrice;

  @NonNull
  public final BaseTextView tvItemSoldOut;

  private ItemShareDetailGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull IconFontTextView ivFavoriteCellProductBuy,
      @NonNull DreamImageView ivFavoriteCellProductImage, @NonNull RelativeLayout rlFavoriteItem,
      @NonNull BaseTextView tvFavoriteCellProductName,
      @NonNull BaseTextView tvFavoriteCellProductPrice, @NonNull BaseTextView tvItemSoldOut) {
    this.rootView = rootView;
    this.ivFavoriteCellProductBuy = ivFavoriteCellProductBuy;
    this.ivFavoriteCellProductImage = ivFavoriteCellProductImage;
    this.rlFavoriteItem = rlFavoriteItem;
    this.tvFavoriteCellProductName = tvFavoriteCellProductName;
    this.tvFavoriteCellProductPrice = tvFavoriteCellProductPrice;
    this.tvItemSoldOut = tvItemSoldOut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareDetailGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareDetailGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the inflater uses it only to build layout params for the root;
    // addView below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_share_detail_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareDetailGoodsBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its ID for the error message.
    int id;
    // Because id is reassigned before every lookup, it names the child that just failed; for
    // instance, with the buy icon and image found but tv_favorite_cell_product_name missing, the
    // message names that ID.
    missingId: {
      id = R.id.iv_favorite_cell_product_buy;
      IconFontTextView ivFavoriteCellProductBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivFavoriteCellProductBuy == null) {
        break missingId;
      }

      id = R.id.iv_favorite_cell_product_image;
      DreamImageView ivFavoriteCellProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFavoriteCellProductImage == null) {
        break missingId;
      }

      // Taken by casting the root, so no id is set and no lookup can fail here; a root that is not
      // a RelativeLayout throws ClassCastException instead of the missing-view error.
      RelativeLayout rlFavoriteItem = (RelativeLayout) rootView;

      id = R.id.tv_favorite_cell_product_name;
      BaseTextView tvFavoriteCellProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteCellProductName == null) {
        break missingId;
      }

      id = R.id.tv_favorite_cell_product_price;
      BaseTextView tvFavoriteCellProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteCellProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_sold_out;
      BaseTextView tvItemSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSoldOut == null) {
        break missingId;
      }

      return new ItemShareDetailGoodsBinding((RelativeLayout) rootView, ivFavoriteCellProductBuy,
          ivFavoriteCellProductImage, rlFavoriteItem, tvFavoriteCellProductName,
          tvFavoriteCellProductPrice, tvItemSoldOut);
    }
    // getResourceName gives the full package:type/entry form, so the message ends in id/ followed
    // by the missing entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
