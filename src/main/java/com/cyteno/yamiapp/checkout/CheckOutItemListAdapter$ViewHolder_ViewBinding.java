/*
 * Connects the nine views of a checkout item row to the fields of
 * CheckOutItemListAdapter.ViewHolder. The constructor looks up each view by id under source with a
 * type check and assigns it, and unbind releases them all. Binding happens once, when the holder
 * is built. unbind works only once, because the cleared target makes a second call throw.
 */
package com.cyteno.yamiapp.checkout;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class CheckOutItemListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is what makes a repeated unbind throw.
   */
  private CheckOutItemListAdapter.ViewHolder target;

  @UiThread
  public CheckOutItemListAdapter$ViewHolder_ViewBinding(CheckOutItemListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup requires the view to exist and match the given class; otherwise construction
    // throws, naming the quoted field.
    target.mIvCartItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_cart_item_icon, "field 'mIvCartItemIcon'", DreamImageView.class);
    target.mTvCartItemName = Utils.findRequiredViewAsType(source, R.id.tv_cart_item_name, "field 'mTvCartItemName'", BaseTextView.class);
    target.mTvCartItemCurrentPrice = Utils.findRequiredViewAsType(source, R.id.tv_cart_item_current_price, "field 'mTvCartItemCurrentPrice'", BaseTextView.class);
    target.mTvCartItemOrignPrice = Utils.findRequiredViewAsType(source, R.id.tv_cart_item_orign_price, "field 'mTvCartItemOrignPrice'", BaseTextView.class);
    target.mEtShopCartNum = Utils.findRequiredViewAsType(source, R.id.et_shop_cart_num, "field 'mEtShopCartNum'", BaseTextView.class);
    target.mRlNormalItem = Utils.findRequiredViewAsType(source, R.id.rl_normal_item, "field 'mRlNormalItem'", AutoRelativeLayout.class);
    target.mGiftTag = Utils.findRequiredViewAsType(source, R.id.id_gift_tag, "field 'mGiftTag'", BaseTextView.class);
    target.mGiftPriceTag = Utils.findRequiredViewAsType(source, R.id.tv_gift_price_tag, "field 'mGiftPriceTag'", BaseTextView.class);
    target.tvCartItemSellerName = Utils.findRequiredViewAsType(source, R.id.tv_cart_item_seller_name, "field 'tvCartItemSellerName'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckOutItemListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means a repeated call fails at the check instead of touching the
    // holder again.
    this.target = null;

    // Nulling each field means the holder no longer refers to the row's views after release.
    target.mIvCartItemIcon = null;
    target.mTvCartItemName = null;
    target.mTvCartItemCurrentPrice = null;
    target.mTvCartItemOrignPrice = null;
    target.mEtShopCartNum = null;
    target.mRlNormalItem = null;
    target.mGiftTag = null;
    target.mGiftPriceTag = null;
    target.tvCartItemSellerName = null;
  }
}
