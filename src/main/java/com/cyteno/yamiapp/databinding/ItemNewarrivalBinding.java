/*
 * Wraps an inflated item_newarrival layout in an object holding typed references to its root and
 * nineteen views found beneath it, so callers reach them as fields instead of repeated id lookups.
 * Instances come only from bind. inflate builds the view tree and passes it to bind, and callers
 * with an existing tree can call bind directly. bind resolves every id once, in a fixed order, and
 * either returns a binding with every field filled or throws on the first id it cannot find. The
 * private constructor only stores what bind found, so no instance has a null field.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemNewarrivalBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * AutoRelativeLayout.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoFrameLayout flIcon;

  @NonNull
  public final DreamImageView ivIcon;

  @NonNull
  public final IconFontTextView ivShopcar;

  @NonNull
  public final AutoLinearLayout llGiftPrice;

  @NonNull
  public final RatingBar rbProductListRating;

  /**
   * Found by id lookup beneath the root rather than by casting the root, so it is a separate
   * layout nested somewhere under rootView even though both share a type.
   */
  @NonNull
  public final AutoRelativeLayout rlAll;

  @NonNull
  public final AutoRelativeLayout rlPrice;

  @NonNull
  public final AutoRelativeLayout rlRating;

  @NonNull
  public final BaseTextView tvContent;

  @NonNull
  public final BaseTextView tvGiftPrice;

  @NonNull
  public final BaseTextView tvItemCurrency;

  @NonNull
  public final BaseTextView tvItemSoldOut;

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
  public final BaseTextView tvVoucher;

  /**
   * Private so that bind is the only entry point. It stores references without checking them and
   * relies on bind having rejected every null. The argument order must match the call in bind:
   * many parameters are BaseTextView, so swapping two would still compile but wire the wrong
   * views.
   */
  private ItemNewarrivalBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoFrameLayout flIcon, @NonNull DreamImageView ivIcon,
      @NonNull IconFontTextView ivShopcar, @NonNull AutoLinearLayout llGiftPrice,
      @NonNull RatingBar rbProductListRating, @NonNull AutoRelativeLayout rlAll,
      @NonNull AutoRelativeLayout rlPrice, @NonNull AutoRelativeLayout rlRating,
      @NonNull BaseTextView tvContent, @NonNull BaseTextView tvGiftPrice,
      @NonNull BaseTextView tvItemCurrency, @NonNull BaseTextView tvItemSoldOut,
      @NonNull BaseTextView tvNowPrice, @NonNull BaseTextView tvOldPrice,
      @NonNull BaseTextView tvOtherShop, @NonNull BaseTextView tvOtherShopName,
      @NonNull BaseTextView tvProductListCommentNum, @NonNull BaseTextView tvPromotion,
      @NonNull BaseTextView tvVoucher) {
    this.rootView = rootView;
    this.flIcon = flIcon;
    this.ivIcon = ivIcon;
    this.ivShopcar = ivShopcar;
    this.llGiftPrice = llGiftPrice;
    this.rbProductListRating = rbProductListRating;
    this.rlAll = rlAll;
    this.rlPrice = rlPrice;
    this.rlRating = rlRating;
    this.tvContent = tvContent;
    this.tvGiftPrice = tvGiftPrice;
    this.tvItemCurrency = tvItemCurrency;
    this.tvItemSoldOut = tvItemSoldOut;
    this.tvNowPrice = tvNowPrice;
    this.tvOldPrice = tvOldPrice;
    this.tvOtherShop = tvOtherShop;
    this.tvOtherShopName = tvOtherShopName;
    this.tvProductListCommentNum = tvProductListCommentNum;
    this.tvPromotion = tvPromotion;
    this.tvVoucher = tvVoucher;
  }

  /**
   * Returns the stored root, so repeated calls give the same instance that every field was
   * resolved under.
   */
  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the root are not turned into layout params;
   * use the three-argument form when the container is known.
   */
  @NonNull
  public static ItemNewarrivalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent but always a false attach flag, so the parent only supplies
   * layout params for the root. Attaching, when asked, is done here with addView before binding. A
   * true flag with a null parent fails at parent.addView with a NullPointerException.
   */
  @NonNull
  public static ItemNewarrivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_newarrival, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all nineteen lookups succeed. The generic lookup casts to each
   * declared type, so a view that has the right id but another class throws ClassCastException
   * instead of being reported as missing.
   */
  @NonNull
  public static ItemNewarrivalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any break out of this labelled block skips the return and falls through to the error below,
    // with id still holding the id that failed.
    missingId: {
      id = R.id.fl_icon;
      AutoFrameLayout flIcon = ViewBindings.findChildViewById(rootView, id);
      if (flIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      DreamImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_shopcar;
      IconFontTextView ivShopcar = ViewBindings.findChildViewById(rootView, id);
      if (ivShopcar == null) {
        break missingId;
      }

      id = R.id.ll_gift_price;
      AutoLinearLayout llGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (llGiftPrice == null) {
        break missingId;
      }

      id = R.id.rb_product_list_rating;
      RatingBar rbProductListRating = ViewBindings.findChildViewById(rootView, id);
      if (rbProductListRating == null) {
        break missingId;
      }

      id = R.id.rl_all;
      AutoRelativeLayout rlAll = ViewBindings.findChildViewById(rootView, id);
      if (rlAll == null) {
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

      id = R.id.tv_content;
      BaseTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_gift_price;
      BaseTextView tvGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_currency;
      BaseTextView tvItemCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCurrency == null) {
        break missingId;
      }

      id = R.id.tv_item_sold_out;
      BaseTextView tvItemSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSoldOut == null) {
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

      id = R.id.tv_voucher;
      BaseTextView tvVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucher == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The root is cast rather than looked up, and a
      // root that is not an AutoRelativeLayout throws ClassCastException here.
      return new ItemNewarrivalBinding((AutoRelativeLayout) rootView, flIcon, ivIcon, ivShopcar,
          llGiftPrice, rbProductListRating, rlAll, rlPrice, rlRating, tvContent, tvGiftPrice,
          tvItemCurrency, tvItemSoldOut, tvNowPrice, tvOldPrice, tvOtherShop, tvOtherShopName,
          tvProductListCommentNum, tvPromotion, tvVoucher);
    }
    // getResourceName turns the failing integer id into its full package:type/entry name, so a
    // missing tv_voucher shows up as a name ending in id/tv_voucher rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookup order decides which id is named when several are missing. If both fl_icon and
    // tv_voucher are absent, only fl_icon is reported, because its check runs first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
