/*
 * Binds the item_home_diamond_bar layout, whose AutoFrameLayout root carries an icon, a content
 * container, a gift-price row, and text views for description, gift price and price. inflate
 * creates the tree and hands the root to bind. bind checks six child views in turn and either
 * returns a binding holding all of them or throws, naming the first one it could not find.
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
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Every public field is final and non-null, so code using this binding can set text or images on
 * the views without null checks for as long as the binding lives.
 */
public final class ItemHomeDiamondBarBinding implements ViewBinding {
  @NonNull
  private final AutoFrameLayout rootView;

  @NonNull
  public final DreamImageView ivIcon;

  @NonNull
  public final AutoLinearLayout llGiftPrice;

  @NonNull
  public final AutoRelativeLayout rlContent;

  @NonNull
  public final BaseTextView tvDescription;

  @NonNull
  public final BaseTextView tvGiftPrice;

  @NonNull
  public final BaseTextView tvPrice;

  private ItemHomeDiamondBarBinding(@NonNull AutoFrameLayout rootView,
      @NonNull DreamImageView ivIcon, @NonNull AutoLinearLayout llGiftPrice,
      @NonNull AutoRelativeLayout rlContent, @NonNull BaseTextView tvDescription,
      @NonNull BaseTextView tvGiftPrice, @NonNull BaseTextView tvPrice) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llGiftPrice = llGiftPrice;
    this.rlContent = rlContent;
    this.tvDescription = tvDescription;
    this.tvGiftPrice = tvGiftPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public AutoFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDiamondBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the null parent is never
    // dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDiamondBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the item's own AutoFrameLayout; adding it to
    // parent is left to the next lines.
    View root = inflater.inflate(R.layout.item_home_diamond_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDiamondBarBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.iv_icon;
      DreamImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_gift_price;
      AutoLinearLayout llGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (llGiftPrice == null) {
        break missingId;
      }

      // The headlines and hot-share bindings use the same ids, rl_content and iv_icon. Each search
      // stays below this rootView, so these ids resolve to this item's own views and never to
      // another layout's.
      id = R.id.rl_content;
      AutoRelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_description;
      BaseTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_gift_price;
      BaseTextView tvGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      BaseTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a top element other than AutoFrameLayout throws
      // ClassCastException here.
      return new ItemHomeDiamondBarBinding((AutoFrameLayout) rootView, ivIcon, llGiftPrice,
          rlContent, tvDescription, tvGiftPrice, tvPrice);
    }
    // Turns the id left by the break into a readable resource name, so the message shows, for
    // example, the entry ll_gift_price rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
