/*
 * Holds typed references to the views of the normal_item_list layout, so callers can reach them
 * without repeated lookups. Callers get an instance from one of the two inflate methods, which
 * build the layout and pass its root to bind. They can also call bind directly on a root they
 * already have. bind resolves each required child by id and returns a binding holding all of them,
 * or throws naming the first id it could not find.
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

/**
 * Every field is final and is set once by the private constructor, and only bind calls that
 * constructor.
 */
public final class NormalItemListBinding implements ViewBinding {
  /**
   * This is the view bind received, cast to AutoRelativeLayout. getRoot returns it, and
   * rlNormalItem holds the same reference.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final BaseTextView etShopCartNum;

  @NonNull
  public final BaseTextView idGiftTag;

  @NonNull
  public final DreamImageView ivCartItemIcon;

  @NonNull
  public final AutoRelativeLayout reCartItemName;

  /**
   * This view is not found by id: bind stores the root itself here, so it is always the same
   * object as rootView.
   */
  @NonNull
  public final AutoRelativeLayout rlNormalItem;

  @NonNull
  public final BaseTextView tvCantPaidGiftCard;

  @NonNull
  public final BaseTextView tvCartItemCurrentPrice;

  @NonNull
  public final BaseTextView tvCartItemName;

  @NonNull
  public final BaseTextView tvCartItemOrignPrice;

  @NonNull
  public final BaseTextView tvCartItemSellerName;

  @NonNull
  public final BaseTextView tvGiftPriceTag;

  /**
   * Because the constructor is private, bind is the only way to create a binding, and bind passes
   * only views it has already checked for null.
   */
  private NormalItemListBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull BaseTextView etShopCartNum, @NonNull BaseTextView idGiftTag,
      @NonNull DreamImageView ivCartItemIcon, @NonNull AutoRelativeLayout reCartItemName,
      @NonNull AutoRelativeLayout rlNormalItem, @NonNull BaseTextView tvCantPaidGiftCard,
      @NonNull BaseTextView tvCartItemCurrentPrice, @NonNull BaseTextView tvCartItemName,
      @NonNull BaseTextView tvCartItemOrignPrice, @NonNull BaseTextView tvCartItemSellerName,
      @NonNull BaseTextView tvGiftPriceTag) {
    this.rootView = rootView;
    this.etShopCartNum = etShopCartNum;
    this.idGiftTag = idGiftTag;
    this.ivCartItemIcon = ivCartItemIcon;
    this.reCartItemName = reCartItemName;
    this.rlNormalItem = rlNormalItem;
    this.tvCantPaidGiftCard = tvCantPaidGiftCard;
    this.tvCartItemCurrentPrice = tvCartItemCurrentPrice;
    this.tvCartItemName = tvCartItemName;
    this.tvCartItemOrignPrice = tvCartItemOrignPrice;
    this.tvCartItemSellerName = tvCartItemSellerName;
    this.tvGiftPriceTag = tvGiftPriceTag;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflated root gets no layout params from a parent and
    // is not in any view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root rather than the
    // parent. The parent is passed only so the inflater can build layout params that match it.
    View root = inflater.inflate(R.layout.normal_item_list, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child id is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static NormalItemListBinding bind(@NonNull View rootView) {
    // Fails with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this block leaves id
    // holding the lookup that failed. Reaching the return means every required view was found.
    missingId: {
      id = R.id.et_shop_cart_num;
      // findChildViewById returns its match through a generic type. A view that has this id but
      // another class fails here with ClassCastException, not with the NullPointerException below.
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

      // The root is used here without a lookup, so this step cannot break out and leaves id
      // unchanged. A root that is not an AutoRelativeLayout throws ClassCastException here, but
      // only after the four lookups above succeed.
      AutoRelativeLayout rlNormalItem = (AutoRelativeLayout) rootView;

      id = R.id.tv_cant_paid_gift_card;
      BaseTextView tvCantPaidGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCantPaidGiftCard == null) {
        break missingId;
      }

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

      // rootView and rlNormalItem receive the same object.
      return new NormalItemListBinding((AutoRelativeLayout) rootView, etShopCartNum, idGiftTag,
          ivCartItemIcon, reCartItemName, rlNormalItem, tvCantPaidGiftCard, tvCartItemCurrentPrice,
          tvCartItemName, tvCartItemOrignPrice, tvCartItemSellerName, tvGiftPriceTag);
    }
    // getResourceName gives package:type/entry, for example
    // com.cyteno.yamiapp:id/tv_gift_price_tag when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so code that guards calls to bind must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
