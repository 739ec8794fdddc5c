/*
 * Finds three views of a cart activity row by id under the given root view and writes them into
 * the holder's fields, and unbind later sets the same fields back to null. The binding keeps the
 * holder between those two calls, so unbind can succeed only once.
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

public class ShopCartAdapter$CartActivityViewHolder_ViewBinding implements Unbinder {
  private ShopCartAdapter.CartActivityViewHolder target;

  @UiThread
  public ShopCartAdapter$CartActivityViewHolder_ViewBinding(
      ShopCartAdapter.CartActivityViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the quoted field if the id is missing under source or
    // the view found there is not a BaseTextView.
    target.mTvCartGiftCount = Utils.findRequiredViewAsType(source, R.id.tv_cart_gift_count, "field 'mTvCartGiftCount'", BaseTextView.class);
    target.mTvCartGiftMore = Utils.findRequiredViewAsType(source, R.id.tv_cart_gift_more, "field 'mTvCartGiftMore'", BaseTextView.class);
    target.mRlActivityTitle = Utils.findRequiredViewAsType(source, R.id.rl_activity_title, "field 'mRlActivityTitle'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCartAdapter.CartActivityViewHolder target = this.target;
    // Clearing this.target right after the check makes a second unbind fail here instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCartGiftCount = null;
    target.mTvCartGiftMore = null;
    target.mRlActivityTitle = null;
  }
}
