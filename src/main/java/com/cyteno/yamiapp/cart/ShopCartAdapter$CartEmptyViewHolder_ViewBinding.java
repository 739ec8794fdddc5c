/*
 * Binds the tv_empty_shop_cart and tvEmptyLogin text views of the empty-cart row into the holder
 * from one root view. Unbind nulls both fields, releases the holder and throws on a repeat call.
 */
package com.cyteno.yamiapp.cart;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;

public class ShopCartAdapter$CartEmptyViewHolder_ViewBinding implements Unbinder {
  private ShopCartAdapter.CartEmptyViewHolder target;

  @UiThread
  public ShopCartAdapter$CartEmptyViewHolder_ViewBinding(
      ShopCartAdapter.CartEmptyViewHolder target, View source) {
    this.target = target;

    // This field reuses the id's snake_case spelling as its name. The quoted name in the third
    // argument only feeds the error message and has to be kept in step with the field by hand.
    target.tv_empty_shop_cart = Utils.findRequiredViewAsType(source, R.id.tv_empty_shop_cart, "field 'tv_empty_shop_cart'", BaseTextView.class);
    target.tvEmptyLogin = Utils.findRequiredViewAsType(source, R.id.tv_empty_login, "field 'tvEmptyLogin'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCartAdapter.CartEmptyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_empty_shop_cart = null;
    target.tvEmptyLogin = null;
  }
}
