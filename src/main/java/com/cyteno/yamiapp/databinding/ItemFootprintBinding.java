/*
 * Binds the item_footprint layout to typed final fields, so callers reach the check box, image,
 * rating bar, price, shop and label views without searching for them again. Either inflate
 * overload builds the view tree, may add it to a parent, and passes the root to bind. bind looks
 * up all seventeen child views in a fixed order and stops at the first one that is absent. Only
 * bind calls the private constructor, so an instance exists only when every view was found, which
 * is what lets each field be marked non-null.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseCheckBox;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemFootprintBinding implements ViewBinding {
  /**
   * Held privately and reachable only through getRoot, which is how the top-level view gets into a
   * list cell or parent.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final BaseCheckBox cbCheck;

  @NonNull
  public final DreamImageView divIcon;

  @NonNull
  public final FrameLayout flIcon;

  @NonNull
  public final IconFontTextView ivShoppingcar;

  @NonNull
  public final RatingBar rbProductListRating;

  @NonNull
  public final AutoRelativeLayout rlPrice;

  @NonNull
  public final AutoRelativeLayout rlRating;

  @NonNull
  public final AutoLinearLayout rlSelfShop;

  @NonNull
  public final BaseTextView tvDescribe;

  @NonNull
  public final BaseTextView tvNowPrice;

  @NonNull
  public final BaseTextView tvOldPrice;

  @NonNull
  public final BaseTextView tvOtherShop;

  @NonNull
  public final BaseTextView tvOtherShopName;

  @NonNull
  public final BaseTextView tvProductListCommentNum;

  @NonNull
  public final BaseTextView tvPromotion;

  @NonNull
  public final BaseTextView tvSoleOut;

  @NonNull
  public final BaseTextView tvVocher;

  /**
   * Being private, it is reached only through bind, so every instance carries views that already
   * passed the null checks; it adds no checks of its own.
   */
  private ItemFootprintBinding(@NonNull AutoRelativeLayout rootView, @NonNull BaseCheckBox cbCheck,
      @NonNull DreamImageView divIcon, @NonNull FrameLayout flIcon,
      @NonNull IconFontTextView ivShoppingcar, @NonNull RatingBar rbProductListRating,
      @NonNull AutoRelativeLayout rlPrice, @NonNull AutoRelativeLayout rlRating,
      @NonNull AutoLinearLayout rlSelfShop, @NonNull BaseTextView tvDescribe,
      @NonNull BaseTextView tvNowPrice, @NonNull BaseTextView tvOldPrice,
      @NonNull BaseTextView tvOtherShop, @NonNull BaseTextView tvOtherShopName,
      @NonNull BaseTextView tvProductListCommentNum, @NonNull BaseTextView tvPromotion,
      @NonNull BaseTextView tvSoleOut, @NonNull BaseTextView tvVocher) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.divIcon = divIcon;
    this.flIcon = flIcon;
    this.ivShoppingcar = ivShoppingcar;
    this.rbProductListRating = rbProductListRating;
    this.rlPrice = rlPrice;
    this.rlRating = rlRating;
    this.rlSelfShop = rlSelfShop;
    this.tvDescribe = tvDescribe;
    this.tvNowPrice = tvNowPrice;
    this.tvOldPrice = tvOldPrice;
    this.tvOtherShop = tvOtherShop;
    this.tvOtherShopName = tvOtherShopName;
    this.tvProductListCommentNum = tvProductListCommentNum;
    this.tvPromotion = tvPromotion;
    this.tvSoleOut = tvSoleOut;
    this.tvVocher = tvVocher;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes get no container params and nothing
   * is attached; the caller must add the view itself.
   */
  @NonNull
  public static ItemFootprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFootprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted: with true, inflate would return the
    // parent instead of the item root, and bind needs the layout's own root. The parent only
    // supplies layout params here, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.item_footprint, parent, false);
    // parent is dereferenced only on this branch, so a null parent is accepted only when
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFootprintBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // The labelled block has one normal exit, the return at its end; every break skips that return
    // and falls through to the throw below.
    missingId: {
      // id is set before each lookup, so after a break it names exactly the view that failed.
      // Because lookups run in this fixed order, if both tv_old_price and tv_vocher were absent,
      // only tv_old_price would be reported.
      id = R.id.cb_check;
      // The generic result type is inferred from the local variable, so a view that has this id
      // but a different class fails with ClassCastException here rather than returning null.
      BaseCheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.div_icon;
      DreamImageView divIcon = ViewBindings.findChildViewById(rootView, id);
      if (divIcon == null) {
        break missingId;
      }

      id = R.id.fl_icon;
      FrameLayout flIcon = ViewBindings.findChildViewById(rootView, id);
      if (flIcon == null) {
        break missingId;
      }

      id = R.id.iv_shoppingcar;
      IconFontTextView ivShoppingcar = ViewBindings.findChildViewById(rootView, id);
      if (ivShoppingcar == null) {
        break missingId;
      }

      id = R.id.rb_product_list_rating;
      RatingBar rbProductListRating = ViewBindings.findChildViewById(rootView, id);
      if (rbProductListRating == null) {
        break missingId;
      }

      id = R.id.rl_price;
      AutoRelativeLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.rl_rating;
      AutoRelativeLayout rlRating = ViewBindings.findChildViewById(rootView, id);
      if (rlRating == null) {
        break missingId;
      }

      id = R.id.rl_self_shop;
      AutoLinearLayout rlSelfShop = ViewBindings.findChildViewById(rootView, id);
      if (rlSelfShop == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      BaseTextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_now_price;
      BaseTextView tvNowPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNowPrice == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      BaseTextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_other_shop;
      BaseTextView tvOtherShop = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherShop == null) {
        break missingId;
      }

      id = R.id.tv_other_shop_name;
      BaseTextView tvOtherShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherShopName == null) {
        break missingId;
      }

      id = R.id.tv_product_list_comment_num;
      BaseTextView tvProductListCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProductListCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_promotion;
      BaseTextView tvPromotion = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotion == null) {
        break missingId;
      }

      id = R.id.tv_sole_out;
      BaseTextView tvSoleOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSoleOut == null) {
        break missingId;
      }

      id = R.id.tv_vocher;
      BaseTextView tvVocher = ViewBindings.findChildViewById(rootView, id);
      if (tvVocher == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so a layout whose top element is not an
      // AutoRelativeLayout throws ClassCastException even after every child check has passed.
      return new ItemFootprintBinding((AutoRelativeLayout) rootView, cbCheck, divIcon, flIcon,
          ivShoppingcar, rbProductListRating, rlPrice, rlRating, rlSelfShop, tvDescribe,
          tvNowPrice, tvOldPrice, tvOtherShop, tvOtherShopName, tvProductListCommentNum,
          tvPromotion, tvSoleOut, tvVocher);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the
    // package:type/entry form, such as one ending in id/tv_sole_out, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
