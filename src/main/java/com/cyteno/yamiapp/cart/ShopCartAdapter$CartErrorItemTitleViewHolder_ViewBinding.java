/*
 * Binds the count, later-buy and delete text views of the cart's error-item title row into the
 * holder from one root view. Unbind clears the three fields and releases the holder, and it works
 * only once.
 */
package com.cyteno.yamiapp.cart;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;

public class ShopCartAdapter$CartErrorItemTitleViewHolder_ViewBinding implements Unbinder {
  private ShopCartAdapter.CartErrorItemTitleViewHolder target;

  @UiThread
  public ShopCartAdapter$CartErrorItemTitleViewHolder_ViewBinding(
      ShopCartAdapter.CartErrorItemTitleViewHolder target, View source) {
    this.target = target;

    // All three lookups are BaseTextView casts. If an id is missing from the title row layout,
    // construction throws at that field and the holder keeps the fields already assigned before
    // it.
    target.mTvCartErrorTitleCount = Utils.findRequiredViewAsType(source, R.id.tv_cart_error_title_count, "field 'mTvCartErrorTitleCount'", BaseTextView.class);
    target.mTvCartErrorTitleLaterBuy = Utils.findRequiredViewAsType(source, R.id.tv_cart_error_title_later_buy, "field 'mTvCartErrorTitleLaterBuy'", BaseTextView.class);
    target.mTvCartErrorTitleDelete = Utils.findRequiredViewAsType(source, R.id.tv_cart_error_title_delete, "field 'mTvCartErrorTitleDelete'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCartAdapter.CartErrorItemTitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCartErrorTitleCount = null;
    target.mTvCartErrorTitleLaterBuy = null;
    target.mTvCartErrorTitleDelete = null;
  }
}
