/*
 * Holds the child views of one layout_item_line_topic tree as final fields, each looked up once so
 * callers can reach them directly. Both inflate overloads build the tree and pass its root to
 * bind. bind finds the twenty required ids in a fixed order and passes the views to the private
 * constructor. Many ids are the same R.id constants that LayoutItemLineBinding looks up. For
 * example, a tree of that other layout passes the first five lookups here and then fails at
 * ll_item_tags.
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
import com.zhy.view.flowlayout.FlowLayout;

/**
 * Once built, a binding never changes: all twenty-one fields are final, and only bind calls the
 * constructor.
 */
public final class LayoutItemLineTopicBinding implements ViewBinding {
  /**
   * Typed as the root's concrete class so getRoot needs no cast by callers. bind casts the given
   * root to this class, throwing a ClassCastException for any other root type.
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
  public final AutoLinearLayout llItemAll;

  @NonNull
  public final AutoLinearLayout llItemCommont;

  /**
   * Typed FlowLayout, unlike the AutoLinearLayout fields around it. The view bind finds for
   * ll_item_tags must be a FlowLayout, or the assignment fails with a ClassCastException.
   */
  @NonNull
  public final FlowLayout llItemTags;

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

  /**
   * The six tag text views are each required. If any one is taken out of the layout, every bind
   * call fails on it.
   */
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
   * Typed as plain View, so bind accepts any widget class carrying view_bottom_line.
   */
  @NonNull
  public final View viewBottomLine;

  /**
   * Stores the references as given; all checking happens in bind before it calls here.
   */
  private LayoutItemLineTopicBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoFrameLayout flItemIcon, @NonNull IconFontTextView ivItemAddToCart,
      @NonNull DreamImageView ivItemIcon, @NonNull AutoLinearLayout llItemAll,
      @NonNull AutoLinearLayout llItemCommont, @NonNull FlowLayout llItemTags,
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
    return rootView;
  }

  /**
   * Leaves the new tree unattached, with no parent to resolve the root's layout_ attributes
   * against; callers attach getRoot() themselves.
   */
  @NonNull
  public static LayoutItemLineTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static LayoutItemLineTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root; with true, inflate would return parent
    // instead. A non-null parent still provides layout parameters, and the conditional addView
    // then does the attaching.
    View root = inflater.inflate(R.layout.layout_item_line_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all twenty ids are present; the search stops at the first absent
   * one.
   */
  @NonNull
  public static LayoutItemLineTopicBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // break from this labeled block skips the constructor call and reaches the error path with id
    // naming the failed lookup. Example: a tree lacking both tv_item_tags_pin and tv_item_title
    // reports tv_item_tags_pin, because that one is looked up first.
    missingId: {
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

      id = R.id.ll_item_tags;
      FlowLayout llItemTags = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.view_bottom_line;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameters exactly. Twelve consecutive
      // BaseTextView arguments mean a swap among them would still compile and bind the wrong view.
      return new LayoutItemLineTopicBinding((AutoLinearLayout) rootView, flItemIcon,
          ivItemAddToCart, ivItemIcon, llItemAll, llItemCommont, llItemTags, rbItemRating,
          tvItemCommentNum, tvItemCurrency, tvItemOriginPrice, tvItemPrice, tvItemSoldOut,
          tvItemTagsCoupon, tvItemTagsPin, tvItemTagsPromote, tvItemTagsShop, tvItemTagsVendorName,
          tvItemTagsYami, tvItemTitle, viewBottomLine);
    }
    // Turns the failed numeric id into its resource name, so the message shows the XML id rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no caller ever holds a binding with unset views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
