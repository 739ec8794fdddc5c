/*
 * Binds a swipeable cart row, rooted at a SwipeMenuLayout, to typed fields for its delete button,
 * select checkbox, icon, attribute container and status text views. Unlike the layout with a
 * separate current-price container, it has no such container, so bind performs fourteen id
 * lookups. inflate produces the root and passes it to bind, which either throws naming the first
 * id it could not find or builds a holder of final references. The root is exposed both through
 * getRoot and through smlLaterBuy.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.cyteno.linden.library.widget.BaseButton;
import com.cyteno.linden.library.widget.BaseCheckBox;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ShopCartLaterBuyOwnItemDetailBinding implements ViewBinding {
  /**
   * This is the root returned by getRoot. bind also stores the same object in smlLaterBuy.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final BaseButton btnCartItemSlideDelete;

  @NonNull
  public final BaseCheckBox cbCartSelect;

  @NonNull
  public final DreamImageView ivCartItemIcon;

  @NonNull
  public final AutoLinearLayout llLaterBuyItemAttr;

  @NonNull
  public final AutoRelativeLayout rlLaterBuyItem;

  /**
   * This field is filled from the root view rather than from a child lookup, so it is identical to
   * getRoot.
   */
  @NonNull
  public final SwipeMenuLayout smlLaterBuy;

  @NonNull
  public final BaseTextView tvCartItemCurrentPrice;

  @NonNull
  public final BaseTextView tvCartItemLaterBuyTv;

  @NonNull
  public final BaseTextView tvCartItemLimit;

  @NonNull
  public final BaseTextView tvCartItemName;

  @NonNull
  public final BaseTextView tvCartItemOrignPrice;

  @NonNull
  public final BaseTextView tvDelete;

  @NonNull
  public final BaseTextView tvGiftPriceTag;

  @NonNull
  public final BaseTextView tvShopCartSoldOut;

  @NonNull
  public final BaseTextView tvStockWarning;

  /**
   * bind is the only caller, and it calls this only once all fourteen lookups and the root cast
   * have succeeded.
   */
  private ShopCartLaterBuyOwnItemDetailBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull BaseButton btnCartItemSlideDelete, @NonNull BaseCheckBox cbCartSelect,
      @NonNull DreamImageView ivCartItemIcon, @NonNull AutoLinearLayout llLaterBuyItemAttr,
      @NonNull AutoRelativeLayout rlLaterBuyItem, @NonNull SwipeMenuLayout smlLaterBuy,
      @NonNull BaseTextView tvCartItemCurrentPrice, @NonNull BaseTextView tvCartItemLaterBuyTv,
      @NonNull BaseTextView tvCartItemLimit, @NonNull BaseTextView tvCartItemName,
      @NonNull BaseTextView tvCartItemOrignPrice, @NonNull BaseTextView tvDelete,
      @NonNull BaseTextView tvGiftPriceTag, @NonNull BaseTextView tvShopCartSoldOut,
      @NonNull BaseTextView tvStockWarning) {
    this.rootView = rootView;
    this.btnCartItemSlideDelete = btnCartItemSlideDelete;
    this.cbCartSelect = cbCartSelect;
    this.ivCartItemIcon = ivCartItemIcon;
    this.llLaterBuyItemAttr = llLaterBuyItemAttr;
    this.rlLaterBuyItem = rlLaterBuyItem;
    this.smlLaterBuy = smlLaterBuy;
    this.tvCartItemCurrentPrice = tvCartItemCurrentPrice;
    this.tvCartItemLaterBuyTv = tvCartItemLaterBuyTv;
    this.tvCartItemLimit = tvCartItemLimit;
    this.tvCartItemName = tvCartItemName;
    this.tvCartItemOrignPrice = tvCartItemOrignPrice;
    this.tvDelete = tvDelete;
    this.tvGiftPriceTag = tvGiftPriceTag;
    this.tvShopCartSoldOut = tvShopCartSoldOut;
    this.tvStockWarning = tvStockWarning;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopCartLaterBuyOwnItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root with no parent-derived layout params until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopCartLaterBuyOwnItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for building layout params. Attaching is done separately below, so the
    // root is never added twice.
    View root = inflater.inflate(R.layout.shop_cart_later_buy_own_item_detail, parent, false);
    // A true attachToParent with a null parent fails on the addView call, so callers must supply
    // both together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopCartLaterBuyOwnItemDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup reassigns id before searching, so at a break id names the view just found
      // missing. If several are absent, the earliest one in this order is reported.
      id = R.id.btn_cart_item_slide_delete;
      BaseButton btnCartItemSlideDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnCartItemSlideDelete == null) {
        break missingId;
      }

      id = R.id.cb_cart_select;
      BaseCheckBox cbCartSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbCartSelect == null) {
        break missingId;
      }

      id = R.id.iv_cart_item_icon;
      DreamImageView ivCartItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCartItemIcon == null) {
        break missingId;
      }

      id = R.id.ll_later_buy_item_attr;
      AutoLinearLayout llLaterBuyItemAttr = ViewBindings.findChildViewById(rootView, id);
      if (llLaterBuyItemAttr == null) {
        break missingId;
      }

      id = R.id.rl_later_buy_item;
      AutoRelativeLayout rlLaterBuyItem = ViewBindings.findChildViewById(rootView, id);
      if (rlLaterBuyItem == null) {
        break missingId;
      }

      // The root doubles as the swipe layout. A root that is not a SwipeMenuLayout throws
      // ClassCastException here, not the missing-view error.
      SwipeMenuLayout smlLaterBuy = (SwipeMenuLayout) rootView;

      id = R.id.tv_cart_item_current_price;
      BaseTextView tvCartItemCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCartItemCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_cart_item_later_buy_tv;
      BaseTextView tvCartItemLaterBuyTv = ViewBindings.findChildViewById(rootView, id);
      if (tvCartItemLaterBuyTv == null) {
        break missingId;
      }

      id = R.id.tv_cart_item_limit;
      BaseTextView tvCartItemLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvCartItemLimit == null) {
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

      id = R.id.tv_delete;
      BaseTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_gift_price_tag;
      BaseTextView tvGiftPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPriceTag == null) {
        break missingId;
      }

      id = R.id.tv_shop_cart_sold_out;
      BaseTextView tvShopCartSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (tvShopCartSoldOut == null) {
        break missingId;
      }

      id = R.id.tv_stock_warning;
      BaseTextView tvStockWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvStockWarning == null) {
        break missingId;
      }

      // rootView and smlLaterBuy are passed the same object, once through this cast and once
      // through the local taken from the root.
      return new ShopCartLaterBuyOwnItemDetailBinding((SwipeMenuLayout) rootView,
          btnCartItemSlideDelete, cbCartSelect, ivCartItemIcon, llLaterBuyItemAttr, rlLaterBuyItem,
          smlLaterBuy, tvCartItemCurrentPrice, tvCartItemLaterBuyTv, tvCartItemLimit,
          tvCartItemName, tvCartItemOrignPrice, tvDelete, tvGiftPriceTag, tvShopCartSoldOut,
          tvStockWarning);
    }
    // Only a break leads here, so id holds the failed lookup. getResourceName expands it to its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A single missing view aborts the bind entirely, so no holder exists with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
