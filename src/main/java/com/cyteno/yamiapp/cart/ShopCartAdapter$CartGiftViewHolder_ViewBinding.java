/*
 * Binds seven views of a cart gift row into the holder from one root view: the image, the name,
 * quantity, delete and price text, the row layout and a tag label. Unbind nulls the same seven
 * fields after dropping the holder, and a second call throws.
 */
package com.cyteno.yamiapp.cart;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public class ShopCartAdapter$CartGiftViewHolder_ViewBinding implements Unbinder {
  private ShopCartAdapter.CartGiftViewHolder target;

  /**
   * Lookups run in field order, so a missing id stops binding at that field while the earlier
   * fields stay set.
   */
  @UiThread
  public ShopCartAdapter$CartGiftViewHolder_ViewBinding(
      ShopCartAdapter.CartGiftViewHolder target, View source) {
    this.target = target;

    target.mIvCartGiftImg = Utils.findRequiredViewAsType(source, R.id.iv_cart_gift_img, "field 'mIvCartGiftImg'", DreamImageView.class);
    target.mTvCartGiftItemName = Utils.findRequiredViewAsType(source, R.id.tv_cart_gift_item_name, "field 'mTvCartGiftItemName'", BaseTextView.class);
    target.mTvCartGiftItemQty = Utils.findRequiredViewAsType(source, R.id.tv_cart_gift_item_qty, "field 'mTvCartGiftItemQty'", BaseTextView.class);
    target.mTvCartGiftItemDelete = Utils.findRequiredViewAsType(source, R.id.tv_cart_gift_item_delete, "field 'mTvCartGiftItemDelete'", BaseTextView.class);
    target.mTvCartGiftItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_cart_gift_item_price, "field 'mTvCartGiftItemPrice'", BaseTextView.class);
    // Two fields here are named apart from their ids: mLlCartGift reads ll_cart_gift_item and
    // mGiftTag reads tv_gift_tag.
    target.mLlCartGift = Utils.findRequiredViewAsType(source, R.id.ll_cart_gift_item, "field 'mLlCartGift'", AutoLinearLayout.class);
    target.mGiftTag = Utils.findRequiredViewAsType(source, R.id.tv_gift_tag, "field 'mGiftTag'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCartAdapter.CartGiftViewHolder target = this.target;
    // The null check runs before anything is cleared, so a repeated unbind throws without touching
    // the holder's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCartGiftImg = null;
    target.mTvCartGiftItemName = null;
    target.mTvCartGiftItemQty = null;
    target.mTvCartGiftItemDelete = null;
    target.mTvCartGiftItemPrice = null;
    target.mLlCartGift = null;
    target.mGiftTag = null;
  }
}
