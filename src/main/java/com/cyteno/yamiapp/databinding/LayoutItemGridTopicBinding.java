/*
 * Gives typed, final references to the views of the layout_item_grid_topic layout. This is a
 * variant of a grid item whose tag row is a fixed set of text views inside llItemTags, with a
 * separate bottom divider view. Callers either call inflate, which inflates the layout and hands
 * the root to bind, or call bind on an existing root. bind checks each required ID in a fixed
 * order. It either builds the binding through the private constructor or throws with the resource
 * name of the first missing ID.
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

/**
 * The constructor is private, so bind is the only way to build an instance, and its checks
 * guarantee that every field below is non-null.
 */
@SuppressWarnings("UnusedDeclaration")
public final class LayoutItemGridTopicBinding implements ViewBinding {
  /**
   * This refers to the same object as llItemAll, because bind reuses the root for that field.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoFrameLayout flItemIcon;

  @NonNull
  public final IconFontTextView ivItemAddToCart;

  @NonNull
  public final DreamImageView ivItemIcon;

  /**
   * This is the root cast to AutoLinearLayout, not a looked-up child. Changing its visibility or
   * layout affects the whole item.
   */
  @NonNull
  public final AutoLinearLayout llItemAll;

  @NonNull
  public final AutoLinearLayout llItemCommont;

  @NonNull
  public final AutoLinearLayout llItemTags;

  @NonNull
  public final RatingBar rbItemRating;

  @NonNull
  public final BaseTextView tvItemCommentNum;

  @NonNull
  public final BaseTextView tvItemCurrency;

  @NonNull
  public final BaseTextView tvItemOriginPrice;

  @NonNull
  public final BaseTextView tvItemPrice;

  @NonNull
  public final BaseTextView tvItemSoldOut;

  @NonNull
  public final BaseTextView tvItemTagsCoupon;

  @NonNull
  public final BaseTextView tvItemTagsPin;

  @NonNull
  public final BaseTextView tvItemTagsPromote;

  @NonNull
  public final BaseTextView tvItemTagsShop;

  @NonNull
  public final BaseTextView tvItemTagsVendorName;

  @NonNull
  public final BaseTextView tvItemTagsYami;

  @NonNull
  public final BaseTextView tvItemTitle;

  /**
   * This is typed as a plain View, so any widget class can carry this ID without causing a cast
   * failure.
   */
  @NonNull
  public final View viewBottomLine;

  /**
   * Only assigns the references that bind has already resolved and null-checked.
   */
  private LayoutItemGridTopicBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoFrameLayout flItemIcon, @NonNull IconFontTextView ivItemAddToCart,
      @NonNull DreamImageView ivItemIcon, @NonNull AutoLinearLayout llItemAll,
      @NonNull AutoLinearLayout llItemCommont, @NonNull AutoLinearLayout llItemTags,
      @NonNull RatingBar rbItemRating, @NonNull BaseTextView tvItemCommentNum,
      @NonNull BaseTextView tvItemCurrency, @NonNull BaseTextView tvItemOriginPrice,
      @NonNull BaseTextView tvItemPrice, @NonNull BaseTextView tvItemSoldOut,
      @NonNull BaseTextView tvItemTagsCoupon, @NonNull BaseTextView tvItemTagsPin,
      @NonNull BaseTextView tvItemTagsPromote, @NonNull BaseTextView tvItemTagsShop,
      @NonNull BaseTextView tvItemTagsVendorName, @NonNull BaseTextView tvItemTagsYami,
      @NonNull BaseTextView tvItemTitle, @NonNull View viewBottomLine) {
    this.rootView = rootView;
    this.flItemIcon = flItemIcon;
    this.ivItemAddToCart = ivItemAddToCart;
    this.ivItemIcon = ivItemIcon;
    this.llItemAll = llItemAll;
    this.llItemCommont = llItemCommont;
    this.llItemTags = llItemTags;
    this.rbItemRating = rbItemRating;
    this.tvItemCommentNum = tvItemCommentNum;
    this.tvItemCurrency = tvItemCurrency;
    this.tvItemOriginPrice = tvItemOriginPrice;
    this.tvItemPrice = tvItemPrice;
    this.tvItemSoldOut = tvItemSoldOut;
    this.tvItemTagsCoupon = tvItemTagsCoupon;
    this.tvItemTagsPin = tvItemTagsPin;
    this.tvItemTagsPromote = tvItemTagsPromote;
    this.tvItemTagsShop = tvItemTagsShop;
    this.tvItemTagsVendorName = tvItemTagsVendorName;
    this.tvItemTagsYami = tvItemTagsYami;
    this.tvItemTitle = tvItemTitle;
    this.viewBottomLine = viewBottomLine;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    // This returns the same instance as llItemAll.
    return rootView;
  }

  @NonNull
  public static LayoutItemGridTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root is not attached to any parent and gets no layout params from one.
    return inflate(inflater, null, false);
  }

  /**
   * Passing the intended parent lets the inflater create matching layout params, even when the
   * caller attaches the view later or never.
   */
  @NonNull
  public static LayoutItemGridTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that this returns the item root and not the parent, which
    // bind needs. Attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_item_grid_topic, parent, false);
    // A true attachToParent with a null parent reaches addView on null and throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be an AutoLinearLayout containing all nineteen IDs below it. A different root
   * type throws ClassCastException, and a matching ID on an incompatible widget class fails at its
   * typed assignment.
   */
  @NonNull
  public static LayoutItemGridTopicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block, skipping the return, and falls through to the
    // exception built from the current id.
    missingId: {
      // Updating id before every lookup keeps it pointing at the view being searched, which is
      // what the error reports.
      id = R.id.fl_item_icon;
      AutoFrameLayout flItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (flItemIcon == null) {
        break missingId;
      }

      id = R.id.iv_item_add_to_cart;
      IconFontTextView ivItemAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (ivItemAddToCart == null) {
        break missingId;
      }

      id = R.id.iv_item_icon;
      DreamImageView ivItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIcon == null) {
        break missingId;
      }

      // The root is used directly because the child search looks only below the root and would
      // never return the root itself.
      AutoLinearLayout llItemAll = (AutoLinearLayout) rootView;

      id = R.id.ll_item_commont;
      AutoLinearLayout llItemCommont = ViewBindings.findChildViewById(rootView, id);
      if (llItemCommont == null) {
        break missingId;
      }

      id = R.id.ll_item_tags;
      AutoLinearLayout llItemTags = ViewBindings.findChildViewById(rootView, id);
      if (llItemTags == null) {
        break missingId;
      }

      id = R.id.rb_item_rating;
      RatingBar rbItemRating = ViewBindings.findChildViewById(rootView, id);
      if (rbItemRating == null) {
        break missingId;
      }

      id = R.id.tv_item_comment_num;
      BaseTextView tvItemCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_item_currency;
      BaseTextView tvItemCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCurrency == null) {
        break missingId;
      }

      id = R.id.tv_item_origin_price;
      BaseTextView tvItemOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_price;
      BaseTextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_sold_out;
      BaseTextView tvItemSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSoldOut == null) {
        break missingId;
      }

      id = R.id.tv_item_tags_coupon;
      BaseTextView tvItemTagsCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTagsCoupon == null) {
        break missingId;
      }

      id = R.id.tv_item_tags_pin;
      BaseTextView tvItemTagsPin = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTagsPin == null) {
        break missingId;
      }

      id = R.id.tv_item_tags_promote;
      BaseTextView tvItemTagsPromote = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTagsPromote == null) {
        break missingId;
      }

      id = R.id.tv_item_tags_shop;
      BaseTextView tvItemTagsShop = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTagsShop == null) {
        break missingId;
      }

      id = R.id.tv_item_tags_vendor_name;
      BaseTextView tvItemTagsVendorName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTagsVendorName == null) {
        break missingId;
      }

      id = R.id.tv_item_tags_yami;
      BaseTextView tvItemTagsYami = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTagsYami == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      BaseTextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // This is the last check. If several IDs are missing, only the first one in this order is
      // reported.
      id = R.id.view_bottom_line;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      // This point is reached only after every lookup has returned a view, so the constructor
      // receives no nulls.
      return new LayoutItemGridTopicBinding((AutoLinearLayout) rootView, flItemIcon,
          ivItemAddToCart, ivItemIcon, llItemAll, llItemCommont, llItemTags, rbItemRating,
          tvItemCommentNum, tvItemCurrency, tvItemOriginPrice, tvItemPrice, tvItemSoldOut,
          tvItemTagsCoupon, tvItemTagsPin, tvItemTagsPromote, tvItemTagsShop, tvItemTagsVendorName,
          tvItemTagsYami, tvItemTitle, viewBottomLine);
    }
    // This converts the numeric ID into its package:type/entry name. For example, a missing
    // view_bottom_line yields a message ending in id/view_bottom_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
