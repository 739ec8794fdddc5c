/*
 * Binds the views of the dialog_always_item layout, whose root is an ExposureFrameLayout. Callers
 * inflate through one of the two inflate methods, and both end in bind, which looks up thirteen
 * children by id in a fixed order and stops at the first one absent. Only then does the private
 * constructor receive those views plus the root, which is stored twice, as rootView and as flItem.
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

import com.BrireNo.Service.exposure.view.ExposureFrameLayout;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;

/**
 * Every view field is final and non-null once built, since bind is the sole caller of the
 * constructor and checks each lookup before calling it.
 */
public final class DialogAlwaysItemBinding implements ViewBinding {
  @NonNull
  private final ExposureFrameLayout rootView;

  @NonNull
  public final LinearLayout addCartBg;

  @NonNull
  public final LinearLayout addCartPop;

  @NonNull
  public final DreamImageView divItemImg;

  @NonNull
  public final ExposureFrameLayout flItem;

  @NonNull
  public final IconFontTextView ivCartAdd;

  @NonNull
  public final IconFontTextView ivCartDel;

  @NonNull
  public final IconFontTextView ivItemAddToCart;

  @NonNull
  public final LinearLayout llItemAddToCart;

  @NonNull
  public final LinearLayout llItemDetail;

  @NonNull
  public final BaseTextView tvCartNum;

  @NonNull
  public final BaseTextView tvItemBuyNum;

  @NonNull
  public final BaseTextView tvItemName;

  @NonNull
  public final BaseTextView tvOriginPrice;

  @NonNull
  public final BaseTextView tvPrice;

  private DialogAlwaysItemBinding(@NonNull ExposureFrameLayout rootView,
      @NonNull LinearLayout addCartBg, @NonNull LinearLayout addCartPop,
      @NonNull DreamImageView divItemImg, @NonNull ExposureFrameLayout flItem,
      @NonNull IconFontTextView ivCartAdd, @NonNull IconFontTextView ivCartDel,
      @NonNull IconFontTextView ivItemAddToCart, @NonNull LinearLayout llItemAddToCart,
      @NonNull LinearLayout llItemDetail, @NonNull BaseTextView tvCartNum,
      @NonNull BaseTextView tvItemBuyNum, @NonNull BaseTextView tvItemName,
      @NonNull BaseTextView tvOriginPrice, @NonNull BaseTextView tvPrice) {
    this.rootView = rootView;
    this.addCartBg = addCartBg;
    this.addCartPop = addCartPop;
    this.divItemImg = divItemImg;
    this.flItem = flItem;
    this.ivCartAdd = ivCartAdd;
    this.ivCartDel = ivCartDel;
    this.ivItemAddToCart = ivItemAddToCart;
    this.llItemAddToCart = llItemAddToCart;
    this.llItemDetail = llItemDetail;
    this.tvCartNum = tvCartNum;
    this.tvItemBuyNum = tvItemBuyNum;
    this.tvItemName = tvItemName;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ExposureFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlwaysItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlwaysItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching is done by addView, which needs a
    // non-null parent when attachToParent is true, and bind then runs on the inflated root either
    // way.
    View root = inflater.inflate(R.layout.dialog_always_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlwaysItemBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so after a break it points at the missing view; the
    // block's label only gives the break a target past the return.
    int id;
    missingId: {
      id = R.id.add_cart_bg;
      // ViewBindings.findChildViewById searches the children of rootView, so a view with this id
      // on the root itself would not be found here.
      LinearLayout addCartBg = ViewBindings.findChildViewById(rootView, id);
      if (addCartBg == null) {
        break missingId;
      }

      id = R.id.add_cart_pop;
      LinearLayout addCartPop = ViewBindings.findChildViewById(rootView, id);
      if (addCartPop == null) {
        break missingId;
      }

      id = R.id.div_item_img;
      DreamImageView divItemImg = ViewBindings.findChildViewById(rootView, id);
      if (divItemImg == null) {
        break missingId;
      }

      // The root fills this field directly; a layout whose root is not an ExposureFrameLayout
      // fails at this cast with ClassCastException before the later lookups run.
      ExposureFrameLayout flItem = (ExposureFrameLayout) rootView;

      id = R.id.iv_cart_add;
      IconFontTextView ivCartAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivCartAdd == null) {
        break missingId;
      }

      id = R.id.iv_cart_del;
      IconFontTextView ivCartDel = ViewBindings.findChildViewById(rootView, id);
      if (ivCartDel == null) {
        break missingId;
      }

      id = R.id.iv_item_add_to_cart;
      IconFontTextView ivItemAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (ivItemAddToCart == null) {
        break missingId;
      }

      id = R.id.ll_item_add_to_cart;
      LinearLayout llItemAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (llItemAddToCart == null) {
        break missingId;
      }

      id = R.id.ll_item_detail;
      LinearLayout llItemDetail = ViewBindings.findChildViewById(rootView, id);
      if (llItemDetail == null) {
        break missingId;
      }

      id = R.id.tv_cart_num;
      BaseTextView tvCartNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCartNum == null) {
        break missingId;
      }

      id = R.id.tv_item_buy_num;
      BaseTextView tvItemBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBuyNum == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      BaseTextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      BaseTextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      BaseTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views; the root is cast again for
      // rootView, so rootView and flItem are one object.
      return new DialogAlwaysItemBinding((ExposureFrameLayout) rootView, addCartBg, addCartPop,
          divItemImg, flItem, ivCartAdd, ivCartDel, ivItemAddToCart, llItemAddToCart, llItemDetail,
          tvCartNum, tvItemBuyNum, tvItemName, tvOriginPrice, tvPrice);
    }
    // If, say, tv_origin_price were missing, eleven lookups succeed, the twelfth breaks, and the
    // message names tv_origin_price by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
