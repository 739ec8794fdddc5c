/*
 * Connects a CartSellerViewHolder to the views inside its item layout. The constructor looks up
 * nine required views by id and stores each, already cast, in the holder's fields, and unbind
 * later sets those same fields back to null. The constructor must run on the UI thread before the
 * holder reads any of these fields, and unbind may run only once per binding.
 */
package com.cyteno.yamiapp.cart;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class ShopCartAdapter$CartSellerViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is non-null from construction until unbind, and a null value is what
   * marks the binding as cleared.
   */
  private ShopCartAdapter.CartSellerViewHolder target;

  @UiThread
  public ShopCartAdapter$CartSellerViewHolder_ViewBinding(ShopCartAdapter.CartSellerViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent from source or
    // the view is not of the given class, so the item layout must contain all nine views.
    target.mTvShopCartSellerName = Utils.findRequiredViewAsType(source, R.id.tv_shop_cart_seller_name, "field 'mTvShopCartSellerName'", BaseTextView.class);
    target.mTvShopCartSellerPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_cart_seller_price, "field 'mTvShopCartSellerPrice'", BaseTextView.class);
    target.mTvShopCartFreeShip = Utils.findRequiredViewAsType(source, R.id.tv_shop_cart_free_ship, "field 'mTvShopCartFreeShip'", BaseTextView.class);
    target.mTvShopCartAddMore = Utils.findRequiredViewAsType(source, R.id.tv_shop_cart_add_more, "field 'mTvShopCartAddMore'", BaseTextView.class);
    target.mTvOrderConsolidation = Utils.findRequiredViewAsType(source, R.id.tv_order_consolidation, "field 'mTvOrderConsolidation'", BaseTextView.class);
    target.mRlFreeShip = Utils.findRequiredViewAsType(source, R.id.rl_free_ship, "field 'mRlFreeShip'", AutoRelativeLayout.class);
    target.mRlSellerHead = Utils.findRequiredViewAsType(source, R.id.rl_cart_seller_head, "field 'mRlSellerHead'", AutoRelativeLayout.class);
    target.rlSellerName = Utils.findRequiredViewAsType(source, R.id.rl_seller_name, "field 'rlSellerName'", AutoLinearLayout.class);
    target.tvBooksTag = Utils.findRequiredViewAsType(source, R.id.tv_books_tag, "field 'tvBooksTag'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCartAdapter.CartSellerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvShopCartSellerName = null;
    target.mTvShopCartSellerPrice = null;
    target.mTvShopCartFreeShip = null;
    target.mTvShopCartAddMore = null;
    target.mTvOrderConsolidation = null;
    target.mRlFreeShip = null;
    target.mRlSellerHead = null;
    target.rlSellerName = null;
    target.tvBooksTag = null;
  }
}
