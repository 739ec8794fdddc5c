/*
 * Binds the item_nearby_activity layout: an AutoRelativeLayout root with eighteen required
 * descendants, among them an image, a shop-cart icon, a divider, a rating bar, three nested
 * relative containers and eleven text views. Both inflate methods end in bind. bind looks the
 * views up one by one in the order of the constructor parameters, stops at the first that is
 * absent and throws NullPointerException with that view's resource name. Every field is filled
 * only by the private constructor, which runs after all lookups pass.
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
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemNearbyActivityBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root only through getRoot, and bind casts the passed view to
   * this class.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final DreamImageView ivIcon;

  @NonNull
  public final IconFontTextView ivShopcar;

  /**
   * Typed as plain View, so any view class carrying the line ID passes the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AutoLinearLayout llGiftPrice;

  @NonNull
  public final RatingBar rbProductListRating;

  /**
   * Found by ID like the other views, so it is a descendant, not the root, even though both are
   * AutoRelativeLayouts.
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

  private ItemNearbyActivityBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull DreamImageView ivIcon, @NonNull IconFontTextView ivShopcar, @NonNull View line,
      @NonNull AutoLinearLayout llGiftPrice, @NonNull RatingBar rbProductListRating,
      @NonNull AutoRelativeLayout rlAll, @NonNull AutoRelativeLayout rlPrice,
      @NonNull AutoRelativeLayout rlRating, @NonNull BaseTextView tvContent,
      @NonNull BaseTextView tvGiftPrice, @NonNull BaseTextView tvItemCurrency,
      @NonNull BaseTextView tvNowPrice, @NonNull BaseTextView tvOldPrice,
      @NonNull BaseTextView tvOtherShop, @NonNull BaseTextView tvOtherShopName,
      @NonNull BaseTextView tvProductListCommentNum, @NonNull BaseTextView tvPromotion,
      @NonNull BaseTextView tvVoucher) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivShopcar = ivShopcar;
    this.line = line;
    this.llGiftPrice = llGiftPrice;
    this.rbProductListRating = rbProductListRating;
    this.rlAll = rlAll;
    this.rlPrice = rlPrice;
    this.rlRating = rlRating;
    this.tvContent = tvContent;
    this.tvGiftPrice = tvGiftPrice;
    this.tvItemCurrency = tvItemCurrency;
    this.tvNowPrice = tvNowPrice;
    this.tvOldPrice = tvOldPrice;
    this.tvOtherShop = tvOtherShop;
    this.tvOtherShopName = tvOtherShopName;
    this.tvProductListCommentNum = tvProductListCommentNum;
    this.tvPromotion = tvPromotion;
    this.tvVoucher = tvVoucher;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearbyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearbyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true it must be
    // non-null, or the following addView is called on null.
    View root = inflater.inflate(R.layout.item_nearby_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearbyActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it names the failing view. For
    // example, if the first fifteen views are present but tv_product_list_comment_num is not, id
    // holds that view's ID and the later views are never searched.
    missingId: {
      id = R.id.iv_icon;
      // findChildViewById searches below rootView, and the result is cast to the declared type, so
      // a wrong widget class with this ID throws ClassCastException instead of
      // NullPointerException.
      DreamImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_shopcar;
      IconFontTextView ivShopcar = ViewBindings.findChildViewById(rootView, id);
      if (ivShopcar == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_gift_price;
      AutoLinearLayout llGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (llGiftPrice == null) {
        break missingId;
      }

      id = R.id.rb_product_list_rating;
      // A view with this ID that is not a RatingBar fails at this assignment with
      // ClassCastException.
      RatingBar rbProductListRating = ViewBindings.findChildViewById(rootView, id);
      if (rbProductListRating == null) {
        break missingId;
      }

      id = R.id.rl_all;
      // The three relative containers are looked up like leaves, so they only need to exist
      // somewhere below the root for bind to succeed.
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

      // Reached only when all eighteen lookups returned non-null; the root cast fails with
      // ClassCastException if the layout root is not an AutoRelativeLayout.
      return new ItemNearbyActivityBinding((AutoRelativeLayout) rootView, ivIcon, ivShopcar, line,
          llGiftPrice, rbProductListRating, rlAll, rlPrice, rlRating, tvContent, tvGiftPrice,
          tvItemCurrency, tvNowPrice, tvOldPrice, tvOtherShop, tvOtherShopName,
          tvProductListCommentNum, tvPromotion, tvVoucher);
    }
    // getResourceName turns the numeric ID from the failed step into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
