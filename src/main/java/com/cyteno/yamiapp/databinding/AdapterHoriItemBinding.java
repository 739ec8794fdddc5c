/*
 * Gives typed access to the views of the adapter_hori_item layout: a root AutoLinearLayout holding
 * an icon frame, an image, an add-to-cart icon-font text view, a tag row and several BaseTextViews
 * for title, prices and tags. inflate builds the view tree from the layout and hands it to bind.
 * bind looks up each required child by id and either wraps them all in one binding or throws,
 * naming the first id it could not find. The binding holds only final references, so it always
 * reflects the tree it was bound to and never searches it again.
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
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Every public field is non-null once an instance exists, because the only constructor is private
 * and bind reaches it only after every lookup has succeeded.
 */
public final class AdapterHoriItemBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoFrameLayout flItemIcon;

  @NonNull
  public final IconFontTextView ivItemAddToCart;

  @NonNull
  public final DreamImageView ivItemIcon;

  @NonNull
  public final AutoLinearLayout llItemTags;

  @NonNull
  public final BaseTextView tvItemCurrency;

  @NonNull
  public final BaseTextView tvItemOriginPrice;

  @NonNull
  public final BaseTextView tvItemPrice;

  @NonNull
  public final BaseTextView tvItemSoldOut;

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

  private AdapterHoriItemBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoFrameLayout flItemIcon, @NonNull IconFontTextView ivItemAddToCart,
      @NonNull DreamImageView ivItemIcon, @NonNull AutoLinearLayout llItemTags,
      @NonNull BaseTextView tvItemCurrency, @NonNull BaseTextView tvItemOriginPrice,
      @NonNull BaseTextView tvItemPrice, @NonNull BaseTextView tvItemSoldOut,
      @NonNull BaseTextView tvItemTagsPin, @NonNull BaseTextView tvItemTagsPromote,
      @NonNull BaseTextView tvItemTagsShop, @NonNull BaseTextView tvItemTagsVendorName,
      @NonNull BaseTextView tvItemTagsYami, @NonNull BaseTextView tvItemTitle) {
    this.rootView = rootView;
    this.flItemIcon = flItemIcon;
    this.ivItemAddToCart = ivItemAddToCart;
    this.ivItemIcon = ivItemIcon;
    this.llItemTags = llItemTags;
    this.tvItemCurrency = tvItemCurrency;
    this.tvItemOriginPrice = tvItemOriginPrice;
    this.tvItemPrice = tvItemPrice;
    this.tvItemSoldOut = tvItemSoldOut;
    this.tvItemTagsPin = tvItemTagsPin;
    this.tvItemTagsPromote = tvItemTagsPromote;
    this.tvItemTagsShop = tvItemTagsShop;
    this.tvItemTagsVendorName = tvItemTagsVendorName;
    this.tvItemTagsYami = tvItemTagsYami;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHoriItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached to anything and the caller
    // must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHoriItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so parent only supplies the root's layout
    // params; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.adapter_hori_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHoriItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so a break out of this labelled block leaves id
    // holding the first missing view; for example, if tv_item_price is absent, the six lookups
    // before it succeed, the break happens at that step, and the remaining seven are never
    // searched.
    missingId: {
      id = R.id.fl_item_icon;
      // findChildViewById searches beneath rootView, not rootView itself, and returns null rather
      // than throwing when no view matches.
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

      id = R.id.ll_item_tags;
      AutoLinearLayout llItemTags = ViewBindings.findChildViewById(rootView, id);
      if (llItemTags == null) {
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

      // Reached only when all fourteen lookups returned non-null, which is what lets every field
      // be declared @NonNull.
      return new AdapterHoriItemBinding((AutoLinearLayout) rootView, flItemIcon, ivItemAddToCart,
          ivItemIcon, llItemTags, tvItemCurrency, tvItemOriginPrice, tvItemPrice, tvItemSoldOut,
          tvItemTagsPin, tvItemTagsPromote, tvItemTagsShop, tvItemTagsVendorName, tvItemTagsYami,
          tvItemTitle);
    }
    // Converts the numeric id into its resource name so the message says which view the layout
    // lacks; a missing required view is reported as a NullPointerException, never returned as
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
