/*
 * Binds a swipeable cart row, whose root is a SwipeMenuLayout, to typed fields for its delete
 * button, select checkbox, icon, price and attribute containers, and status text views. inflate
 * builds the layout under an optional parent and hands the root to bind. bind looks up fifteen
 * child ids in a fixed order, stops at the first missing one and throws, and otherwise passes
 * every view found to the private constructor. The holder stores only final references taken at
 * bind time and keeps no state of its own.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public final class ShopCartLaterBuyItemDetailBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree, returned by getRoot. smlLaterBuy refers to this same
   * object.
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
  public final LinearLayout llCurrentPrice;

  @NonNull
  public final AutoLinearLayout llLaterBuyItemAttr;

  @NonNull
  public final AutoRelativeLayout rlLaterBuyItem;

  /**
   * This view is not looked up by id. bind assigns the root view itself here, so this field and
   * getRoot return one object.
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
   * Only bind calls this, and only after every lookup has succeeded, so no field of a constructed
   * holder is null.
   */
  private ShopCartLaterBuyItemDetailBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull BaseButton btnCartItemSlideDelete, @NonNull BaseCheckBox cbCartSelect,
      @NonNull DreamImageView ivCartItemIcon, @NonNull LinearLayout llCurrentPrice,
      @NonNull AutoLinearLayout llLaterBuyItemAttr, @NonNull AutoRelativeLayout rlLaterBuyItem,
      @NonNull SwipeMenuLayout smlLaterBuy, @NonNull BaseTextView tvCartItemCurrentPrice,
      @NonNull BaseTextView tvCartItemLaterBuyTv, @NonNull BaseTextView tvCartItemLimit,
      @NonNull BaseTextView tvCartItemName, @NonNull BaseTextView tvCartItemOrignPrice,
      @NonNull BaseTextView tvDelete, @NonNull BaseTextView tvGiftPriceTag,
      @NonNull BaseTextView tvShopCartSoldOut, @NonNull BaseTextView tvStockWarning) {
    this.rootView = rootView;
    this.btnCartItemSlideDelete = btnCartItemSlideDelete;
    this.cbCartSelect = cbCartSelect;
    this.ivCartItemIcon = ivCartItemIcon;
    this.llCurrentPrice = llCurrentPrice;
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
  public static ShopCartLaterBuyItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root gets
    // params only when a container later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopCartLaterBuyItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing false lets the inflater build layout params that suit the
    // parent, and leaves the attaching to the following check.
    View root = inflater.inflate(R.layout.shop_cart_later_buy_item_detail, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopCartLaterBuyItemDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, and the first null breaks out with id still holding that
      // lookup's id. For example, if both tv_cart_item_limit and tv_delete are absent, only
      // tv_cart_item_limit is reported.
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

      id = R.id.ll_current_price;
      LinearLayout llCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentPrice == null) {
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

      // The swipe layout is the root itself, not a searched child. A root of any other type throws
      // ClassCastException here, before the remaining text view lookups run.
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

      // The root is cast a second time for the private root field, so rootView and smlLaterBuy end
      // up as the same instance.
      return new ShopCartLaterBuyItemDetailBinding((SwipeMenuLayout) rootView,
          btnCartItemSlideDelete, cbCartSelect, ivCartItemIcon, llCurrentPrice, llLaterBuyItemAttr,
          rlLaterBuyItem, smlLaterBuy, tvCartItemCurrentPrice, tvCartItemLaterBuyTv,
          tvCartItemLimit, tvCartItemName, tvCartItemOrignPrice, tvDelete, tvGiftPriceTag,
          tvShopCartSoldOut, tvStockWarning);
    }
    // This is reached only by a break out of the block above, so id is always assigned.
    // getResourceName converts it to the package:type/entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails the whole bind with NullPointerException, so callers never receive a
    // partly filled holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
