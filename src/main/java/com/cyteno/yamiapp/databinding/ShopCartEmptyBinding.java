/*
 * Binds the shop_cart_empty layout to typed fields: the AutoLinearLayout root and two text views,
 * one for login and one for the empty-cart message. Both inflate overloads end in bind, which
 * finds each text view by id and builds the object only when both are present.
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
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ShopCartEmptyBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final BaseTextView tvEmptyLogin;

  @NonNull
  public final BaseTextView tvEmptyShopCart;

  private ShopCartEmptyBinding(@NonNull AutoLinearLayout rootView,
      @NonNull BaseTextView tvEmptyLogin, @NonNull BaseTextView tvEmptyShopCart) {
    this.rootView = rootView;
    this.tvEmptyLogin = tvEmptyLogin;
    this.tvEmptyShopCart = tvEmptyShopCart;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopCartEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopCartEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. The view is attached below when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.shop_cart_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopCartEmptyBinding bind(@NonNull View rootView) {
    // Any missing child view falls through to the exception naming its id.
    int id;
    // tv_empty_login is checked before tv_empty_shop_cart, so when both are missing the message
    // names tv_empty_login.
    missingId: {
      id = R.id.tv_empty_login;
      BaseTextView tvEmptyLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyLogin == null) {
        break missingId;
      }

      id = R.id.tv_empty_shop_cart;
      BaseTextView tvEmptyShopCart = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyShopCart == null) {
        break missingId;
      }

      // A root that is not an AutoLinearLayout throws ClassCastException at this cast.
      return new ShopCartEmptyBinding((AutoLinearLayout) rootView, tvEmptyLogin, tvEmptyShopCart);
    }
    // This is reached only via a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
