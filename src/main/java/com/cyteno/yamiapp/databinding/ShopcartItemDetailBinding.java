/*
 * Binds the views of the shopcart_item_detail layout, whose root is a SwipeMenuLayout, to typed
 * public fields. inflate builds the tree from that layout and always hands it to bind. bind looks
 * up each required id and stops at the first one it cannot find; otherwise it passes every view to
 * the private constructor. Callers hold the returned instance and read its fields; nothing in it
 * changes after construction, so one binding belongs to exactly one inflated tree.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.cyteno.linden.library.widget.BaseButton;
import com.cyteno.linden.library.widget.BaseCheckBox;
import com.cyteno.linden.library.widget.BaseEditText;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ShopcartItemDetailBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final BaseButton btnCartItemSlideDelete;

  @NonNull
  public final BaseButton btnCartItemSlideLaterbuy;

  @NonNull
  public final BaseCheckBox cbCartSelect;

  @NonNull
  public final BaseEditText etShopCartNum;

  @NonNull
  public final DreamImageView ivCartItemIcon;

  @NonNull
  public final ImageView ivItemAdd;

  @NonNull
  public final ImageView ivItemMinus;

  @NonNull
  public final AutoLinearLayout llCartItemAttr;

  @NonNull
  public final LinearLayout llCartItemName;

  @NonNull
  public final AutoRelativeLayout llCartPrice;

  @NonNull
  public final LinearLayout llCurrPrice;

  @NonNull
  public final AutoRelativeLayout rlNormalItem;

  @NonNull
  public final SwipeMenuLayout smlNormalItem;

  @NonNull
  public final BaseTextView tvCartItemCurrentPrice;

  @NonNull
  public final BaseTextView tvCartItemDelete;

  @NonNull
  public final BaseTextView tvCartItemLaterBuyTv;

  @NonNull
  public final BaseTextView tvCartItemLimit;

  @NonNull
  public final BaseTextView tvCartItemName;

  @NonNull
  public final BaseTextView tvCartItemOrignPrice;

  @NonNull
  public final BaseTextView tvCartItemSellerName;

  @NonNull
  public final BaseTextView tvGiftPriceTag;

  @NonNull
  public final View viewLineNormalItem;

  /**
   * Private, so every instance comes from bind, which guarantees that no argument is null.
   */
  private ShopcartItemDetailBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull BaseButton btnCartItemSlideDelete, @NonNull BaseButton btnCartItemSlideLaterbuy,
      @NonNull BaseCheckBox cbCartSelect, @NonNull BaseEditText etShopCartNum,
      @NonNull DreamImageView ivCartItemIcon, @NonNull ImageView ivItemAdd,
      @NonNull ImageView ivItemMinus, @NonNull AutoLinearLayout llCartItemAttr,
      @NonNull LinearLayout llCartItemName, @NonNull AutoRelativeLayout llCartPrice,
      @NonNull LinearLayout llCurrPrice, @NonNull AutoRelativeLayout rlNormalItem,
      @NonNull SwipeMenuLayout smlNormalItem, @NonNull BaseTextView tvCartItemCurrentPrice,
      @NonNull BaseTextView tvCartItemDelete, @NonNull BaseTextView tvCartItemLaterBuyTv,
      @NonNull BaseTextView tvCartItemLimit, @NonNull BaseTextView tvCartItemName,
      @NonNull BaseTextView tvCartItemOrignPrice, @NonNull BaseTextView tvCartItemSellerName,
      @NonNull BaseTextView tvGiftPriceTag, @NonNull View viewLineNormalItem) {
    this.rootView = rootView;
    this.btnCartItemSlideDelete = btnCartItemSlideDelete;
    this.btnCartItemSlideLaterbuy = btnCartItemSlideLaterbuy;
    this.cbCartSelect = cbCartSelect;
    this.etShopCartNum = etShopCartNum;
    this.ivCartItemIcon = ivCartItemIcon;
    this.ivItemAdd = ivItemAdd;
    this.ivItemMinus = ivItemMinus;
    this.llCartItemAttr = llCartItemAttr;
    this.llCartItemName = llCartItemName;
    this.llCartPrice = llCartPrice;
    this.llCurrPrice = llCurrPrice;
    this.rlNormalItem = rlNormalItem;
    this.smlNormalItem = smlNormalItem;
    this.tvCartItemCurrentPrice = tvCartItemCurrentPrice;
    this.tvCartItemDelete = tvCartItemDelete;
    this.tvCartItemLaterBuyTv = tvCartItemLaterBuyTv;
    this.tvCartItemLimit = tvCartItemLimit;
    this.tvCartItemName = tvCartItemName;
    this.tvCartItemOrignPrice = tvCartItemOrignPrice;
    this.tvCartItemSellerName = tvCartItemSellerName;
    this.tvGiftPriceTag = tvGiftPriceTag;
    this.viewLineNormalItem = viewLineNormalItem;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    // Returns the SwipeMenuLayout itself, so callers can use its own methods without a cast.
    return rootView;
  }

  @NonNull
  public static ShopcartItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no layout params from one until the caller
    // adds getRoot() to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopcartItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false so the inflater returns the layout root instead of parent; a
    // non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.shopcart_item_detail, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this throws a NullPointerException
      // before any view is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopcartItemDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each id is stored before its search so that, on a miss, the break leaves id naming the
      // first absent view. The searches run in field-name order, so with several views missing
      // only the earliest in that order is reported.
      id = R.id.btn_cart_item_slide_delete;
      // findChildViewById searches the whole subtree under rootView, so nested views are found at
      // any depth. The match is cast to the declared type at this assignment, so a view with the
      // right id but another class throws ClassCastException.
      BaseButton btnCartItemSlideDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnCartItemSlideDelete == null) {
        break missingId;
      }

      id = R.id.btn_cart_item_slide_laterbuy;
      BaseButton btnCartItemSlideLaterbuy = ViewBindings.findChildViewById(rootView, id);
      if (btnCartItemSlideLaterbuy == null) {
        break missingId;
      }

      id = R.id.cb_cart_select;
      BaseCheckBox cbCartSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbCartSelect == null) {
        break missingId;
      }

      id = R.id.et_shop_cart_num;
      BaseEditText etShopCartNum = ViewBindings.findChildViewById(rootView, id);
      if (etShopCartNum == null) {
        break missingId;
      }

      id = R.id.iv_cart_item_icon;
      DreamImageView ivCartItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCartItemIcon == null) {
        break missingId;
      }

      id = R.id.iv_item_add;
      ImageView ivItemAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivItemAdd == null) {
        break missingId;
      }

      id = R.id.iv_item_minus;
      ImageView ivItemMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMinus == null) {
        break missingId;
      }

      id = R.id.ll_cart_item_attr;
      AutoLinearLayout llCartItemAttr = ViewBindings.findChildViewById(rootView, id);
      if (llCartItemAttr == null) {
        break missingId;
      }

      id = R.id.ll_cart_item_name;
      LinearLayout llCartItemName = ViewBindings.findChildViewById(rootView, id);
      if (llCartItemName == null) {
        break missingId;
      }

      id = R.id.ll_cart_price;
      AutoRelativeLayout llCartPrice = ViewBindings.findChildViewById(rootView, id);
      if (llCartPrice == null) {
        break missingId;
      }

      id = R.id.ll_curr_price;
      LinearLayout llCurrPrice = ViewBindings.findChildViewById(rootView, id);
      if (llCurrPrice == null) {
        break missingId;
      }

      id = R.id.rl_normal_item;
      AutoRelativeLayout rlNormalItem = ViewBindings.findChildViewById(rootView, id);
      if (rlNormalItem == null) {
        break missingId;
      }

      // The root is never among the views findChildViewById inspects, so the root's own id cannot
      // be looked up and is bound by casting rootView directly.
      SwipeMenuLayout smlNormalItem = (SwipeMenuLayout) rootView;

      id = R.id.tv_cart_item_current_price;
      BaseTextView tvCartItemCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCartItemCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_cart_item_delete;
      BaseTextView tvCartItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvCartItemDelete == null) {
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

      id = R.id.tv_cart_item_seller_name;
      BaseTextView tvCartItemSellerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCartItemSellerName == null) {
        break missingId;
      }

      id = R.id.tv_gift_price_tag;
      BaseTextView tvGiftPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPriceTag == null) {
        break missingId;
      }

      id = R.id.view_line_normal_item;
      // Typed as plain View, so any view class with this id satisfies the lookup.
      View viewLineNormalItem = ViewBindings.findChildViewById(rootView, id);
      if (viewLineNormalItem == null) {
        break missingId;
      }

      // Reaching here means every lookup succeeded, so all fields of the new binding are non-null.
      return new ShopcartItemDetailBinding((SwipeMenuLayout) rootView, btnCartItemSlideDelete,
          btnCartItemSlideLaterbuy, cbCartSelect, etShopCartNum, ivCartItemIcon, ivItemAdd,
          ivItemMinus, llCartItemAttr, llCartItemName, llCartPrice, llCurrPrice, rlNormalItem,
          smlNormalItem, tvCartItemCurrentPrice, tvCartItemDelete, tvCartItemLaterBuyTv,
          tvCartItemLimit, tvCartItemName, tvCartItemOrignPrice, tvCartItemSellerName,
          tvGiftPriceTag, viewLineNormalItem);
    }
    // Only reached through a break. getResourceName gives the package:type/entry form, so a layout
    // missing et_shop_cart_num, for example, fails with a message ending in id/et_shop_cart_num.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown rather than a value returned, so callers never get a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
