/*
 * Binds the shop-cart action layout, whose relative-layout root holds a badge text view and an
 * icon-font image. inflate builds the tree and passes its root to bind. bind looks up both
 * children by id and throws, naming the first one that is missing. cartView and getRoot return the
 * same root object.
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
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class LayoutShopCartActionBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final BaseTextView cartBadge;

  @NonNull
  public final IconFontTextView cartImage;

  @NonNull
  public final AutoRelativeLayout cartView;

  private LayoutShopCartActionBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull BaseTextView cartBadge, @NonNull IconFontTextView cartImage,
      @NonNull AutoRelativeLayout cartView) {
    this.rootView = rootView;
    this.cartBadge = cartBadge;
    this.cartImage = cartImage;
    this.cartView = cartView;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopCartActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopCartActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching happens separately, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_shop_cart_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopCartActionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run badge first, then image, so if both are absent only the badge id is reported.
    missingId: {
      id = R.id.cart_badge;
      BaseTextView cartBadge = ViewBindings.findChildViewById(rootView, id);
      if (cartBadge == null) {
        break missingId;
      }

      id = R.id.cart_image;
      IconFontTextView cartImage = ViewBindings.findChildViewById(rootView, id);
      if (cartImage == null) {
        break missingId;
      }

      // This field is the root itself, not a child lookup, so a root of another type fails here
      // with ClassCastException.
      AutoRelativeLayout cartView = (AutoRelativeLayout) rootView;

      return new LayoutShopCartActionBinding((AutoRelativeLayout) rootView, cartBadge, cartImage,
          cartView);
    }
    // Runs only after a break; id still holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
