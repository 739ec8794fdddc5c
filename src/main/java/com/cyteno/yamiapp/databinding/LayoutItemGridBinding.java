/*
 * Gives typed, final references to the views of the layout_item_grid layout, so callers can fill
 * one grid item without repeated lookups. Callers get an instance either from inflate, which
 * inflates the layout and passes its root to bind, or by calling bind on a root they already have.
 * bind looks up each required child by ID in a fixed order. It then either passes all of them to
 * the private constructor or throws, naming the first ID it could not find. All references are set
 * once, so a binding stays tied to the one view tree it was built from.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.zhy.view.flowlayout.FlowLayout;

/**
 * Instances exist only through bind, because the constructor is private, so every field below is
 * non-null once an instance is returned.
 */
@SuppressWarnings("UnusedDeclaration")
public final class LayoutItemGridBinding implements ViewBinding {
  /**
   * This is the same object as llItemAll, since bind uses the root itself for that field instead
   * of searching for it.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoFrameLayout flItemIcon;

  @NonNull
  public final IconFontTextView ivItemAddToCart;

  @NonNull
  public final DreamImageView ivItemIcon;

  @NonNull
  public final LinearLayout llColorsContainers;

  @NonNull
  public final AutoLinearLayout llGiftPrice;

  /**
   * This is the root view cast to its layout type, not a child found by ID, so it is always
   * identical to what getRoot returns.
   */
  @NonNull
  public final AutoLinearLayout llItemAll;

  @NonNull
  public final AutoLinearLayout llItemCommont;

  @NonNull
  public final RatingBar rbItemRating;

  @NonNull
  public final FlowLayout tagBottomContainer;

  @NonNull
  public final FlowLayout tagMiddleContainer;

  @NonNull
  public final FlowLayout tagTopContainer;

  @NonNull
  public final BaseTextView tvGiftPrice;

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
  public final BaseTextView tvItemTitle;

  @NonNull
  public final BaseTextView tvMoreProperty;

  /**
   * Only stores references. All lookup, null checking and casting happens in bind before this
   * runs.
   */
  private LayoutItemGridBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoFrameLayout flItemIcon, @NonNull IconFontTextView ivItemAddToCart,
      @NonNull DreamImageView ivItemIcon, @NonNull LinearLayout llColorsContainers,
      @NonNull AutoLinearLayout llGiftPrice, @NonNull AutoLinearLayout llItemAll,
      @NonNull AutoLinearLayout llItemCommont, @NonNull RatingBar rbItemRating,
      @NonNull FlowLayout tagBottomContainer, @NonNull FlowLayout tagMiddleContainer,
      @NonNull FlowLayout tagTopContainer, @NonNull BaseTextView tvGiftPrice,
      @NonNull BaseTextView tvItemCommentNum, @NonNull BaseTextView tvItemCurrency,
      @NonNull BaseTextView tvItemOriginPrice, @NonNull BaseTextView tvItemPrice,
      @NonNull BaseTextView tvItemSoldOut, @NonNull BaseTextView tvItemTitle,
      @NonNull BaseTextView tvMoreProperty) {
    this.rootView = rootView;
    this.flItemIcon = flItemIcon;
    this.ivItemAddToCart = ivItemAddToCart;
    this.ivItemIcon = ivItemIcon;
    this.llColorsContainers = llColorsContainers;
    this.llGiftPrice = llGiftPrice;
    this.llItemAll = llItemAll;
    this.llItemCommont = llItemCommont;
    this.rbItemRating = rbItemRating;
    this.tagBottomContainer = tagBottomContainer;
    this.tagMiddleContainer = tagMiddleContainer;
    this.tagTopContainer = tagTopContainer;
    this.tvGiftPrice = tvGiftPrice;
    this.tvItemCommentNum = tvItemCommentNum;
    this.tvItemCurrency = tvItemCurrency;
    this.tvItemOriginPrice = tvItemOriginPrice;
    this.tvItemPrice = tvItemPrice;
    this.tvItemSoldOut = tvItemSoldOut;
    this.tvItemTitle = tvItemTitle;
    this.tvMoreProperty = tvMoreProperty;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    // This returns the same instance that llItemAll holds.
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container, and nothing attaches
   * it anywhere.
   */
  @NonNull
  public static LayoutItemGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout params suited to that container even when
   * attachToParent is false.
   */
  @NonNull
  public static LayoutItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always passes false for attachToRoot, so the call returns the item root itself and not
    // the parent. bind needs that root to find the children.
    View root = inflater.inflate(R.layout.layout_item_grid, parent, false);
    // When attachToParent is true, parent must not be null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be an AutoLinearLayout holding every listed ID below it. A wrong root type fails
   * with ClassCastException, and a view with the right ID but a different class fails at its typed
   * assignment.
   */
  @NonNull
  public static LayoutItemGridBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup jumps past the return to the error code after this block. At that point id
    // still holds the ID that was being searched.
    missingId: {
      // id is reassigned before each lookup, so the error message always names the exact view that
      // was missing.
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

      id = R.id.ll_colors_containers;
      LinearLayout llColorsContainers = ViewBindings.findChildViewById(rootView, id);
      if (llColorsContainers == null) {
        break missingId;
      }

      id = R.id.ll_gift_price;
      AutoLinearLayout llGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (llGiftPrice == null) {
        break missingId;
      }

      // findChildViewById searches below the root and would not match the root itself, so this
      // field takes the root directly.
      AutoLinearLayout llItemAll = (AutoLinearLayout) rootView;

      id = R.id.ll_item_commont;
      AutoLinearLayout llItemCommont = ViewBindings.findChildViewById(rootView, id);
      if (llItemCommont == null) {
        break missingId;
      }

      id = R.id.rb_item_rating;
      RatingBar rbItemRating = ViewBindings.findChildViewById(rootView, id);
      if (rbItemRating == null) {
        break missingId;
      }

      id = R.id.tag_bottom_container;
      FlowLayout tagBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagBottomContainer == null) {
        break missingId;
      }

      id = R.id.tag_middle_container;
      FlowLayout tagMiddleContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagMiddleContainer == null) {
        break missingId;
      }

      id = R.id.tag_top_container;
      FlowLayout tagTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagTopContainer == null) {
        break missingId;
      }

      id = R.id.tv_gift_price;
      BaseTextView tvGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPrice == null) {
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

      id = R.id.tv_item_title;
      BaseTextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_more_property;
      BaseTextView tvMoreProperty = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreProperty == null) {
        break missingId;
      }

      // This is reached only when all eighteen lookups succeeded, so no argument here can be null.
      return new LayoutItemGridBinding((AutoLinearLayout) rootView, flItemIcon, ivItemAddToCart,
          ivItemIcon, llColorsContainers, llGiftPrice, llItemAll, llItemCommont, rbItemRating,
          tagBottomContainer, tagMiddleContainer, tagTopContainer, tvGiftPrice, tvItemCommentNum,
          tvItemCurrency, tvItemOriginPrice, tvItemPrice, tvItemSoldOut, tvItemTitle,
          tvMoreProperty);
    }
    // getResourceName gives the full package:type/entry name. For example, a missing tv_item_price
    // produces a message ending in that package's id/tv_item_price, which is easier to trace than
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
