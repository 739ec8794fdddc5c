/*
 * Wraps one inflated layout_item_line tree and exposes its required child views as final fields,
 * so callers skip repeated id lookups. Both inflate overloads build the tree and pass its root to
 * bind. bind resolves nineteen ids in a fixed order and hands the views to the private
 * constructor. A binding exists only after every id was found, so none of its fields is null; the
 * first absent id aborts with a NullPointerException naming it.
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
 * Instances never change after construction: every field is final, and only bind reaches the
 * constructor.
 */
public final class LayoutItemLineBinding implements ViewBinding {
  /**
   * Declared with the root's concrete class so getRoot returns an AutoLinearLayout without a cast
   * by callers. bind casts the given root to this class, so a layout whose root is any other class
   * fails there with a ClassCastException.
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

  @NonNull
  public final AutoLinearLayout llItemAll;

  @NonNull
  public final AutoLinearLayout llItemCommont;

  @NonNull
  public final RatingBar rbItemRating;

  /**
   * The three FlowLayout fields share one type, so code that mixes them up still compiles; only
   * their ids tell them apart.
   */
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
   * Private so that every instance comes from bind, which has already checked each argument; the
   * references are stored as given.
   */
  private LayoutItemLineBinding(@NonNull AutoLinearLayout rootView,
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

  /**
   * Returns the root stored at construction, not a fresh lookup; after inflate with attachToParent
   * true it is already a child of parent.
   */
  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from the XML have no container to be resolved
   * against, and the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static LayoutItemLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static LayoutItemLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutInflater returns the layout's own root, which bind needs;
    // with true it would return parent. A non-null parent still supplies the root's layout
    // parameters, and the conditional addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_item_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups search inside rootView by id only and do not check which layout it came from, so
   * any tree holding all nineteen ids with matching view classes passes.
   */
  @NonNull
  public static LayoutItemLineBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // break leaves this labeled block, skipping the constructor call, and lands on the error path
    // with id still holding the id that failed. Example: if tv_item_price and tv_item_title are
    // both absent, the lookups before tv_item_price succeed, the break fires there, and only
    // tv_item_price is named.
    missingId: {
      id = R.id.fl_item_icon;
      // A null result means no view below rootView carries this id; each null check relies on that
      // instead of an exception.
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

      id = R.id.ll_item_all;
      AutoLinearLayout llItemAll = ViewBindings.findChildViewById(rootView, id);
      if (llItemAll == null) {
        break missingId;
      }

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

      // Reached only when all nineteen lookups succeeded. The argument order must match the
      // constructor's parameters exactly. Eight BaseTextView arguments and three FlowLayout
      // arguments sit next to each other, so a swap among them would compile and bind the wrong
      // view.
      return new LayoutItemLineBinding((AutoLinearLayout) rootView, flItemIcon, ivItemAddToCart,
          ivItemIcon, llColorsContainers, llGiftPrice, llItemAll, llItemCommont, rbItemRating,
          tagBottomContainer, tagMiddleContainer, tagTopContainer, tvGiftPrice, tvItemCommentNum,
          tvItemCurrency, tvItemOriginPrice, tvItemPrice, tvItemSoldOut, tvItemTitle,
          tvMoreProperty);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the XML id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
