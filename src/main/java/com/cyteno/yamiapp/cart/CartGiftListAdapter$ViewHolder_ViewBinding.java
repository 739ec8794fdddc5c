/*
 * Fills the six view fields of a gift-row holder and nulls them again on unbind: the checkbox,
 * image, name, quantity, sold-out label and row layout. Every lookup goes through
 * findRequiredViewAsType, which throws with the field name if the id is absent or the view type
 * differs, so the layout and the holder must stay in step.
 */
package com.cyteno.yamiapp.cart;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseCheckBox;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public class CartGiftListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CartGiftListAdapter.ViewHolder target;

  @UiThread
  public CartGiftListAdapter$ViewHolder_ViewBinding(CartGiftListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mCbGiftSelect = Utils.findRequiredViewAsType(source, R.id.cb_gift_select, "field 'mCbGiftSelect'", BaseCheckBox.class);
    target.mIvCartGiftImg = Utils.findRequiredViewAsType(source, R.id.iv_cart_gift_img, "field 'mIvCartGiftImg'", DreamImageView.class);
    target.mTvCartGiftItemName = Utils.findRequiredViewAsType(source, R.id.tv_cart_gift_item_name, "field 'mTvCartGiftItemName'", BaseTextView.class);
    target.mTvCartGiftItemQty = Utils.findRequiredViewAsType(source, R.id.tv_cart_gift_item_qty, "field 'mTvCartGiftItemQty'", BaseTextView.class);
    target.mTvCartGiftSoldOut = Utils.findRequiredViewAsType(source, R.id.tv_gift_sold_out, "field 'mTvCartGiftSoldOut'", BaseTextView.class);
    // The row layout is bound so the adapter can attach a whole-row click listener to it.
    target.mLlCartGiftItem = Utils.findRequiredViewAsType(source, R.id.ll_cart_gift_item, "field 'mLlCartGiftItem'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartGiftListAdapter.ViewHolder target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields only drops the holder's references; listeners the adapter set on these
    // views are not removed here.
    target.mCbGiftSelect = null;
    target.mIvCartGiftImg = null;
    target.mTvCartGiftItemName = null;
    target.mTvCartGiftItemQty = null;
    target.mTvCartGiftSoldOut = null;
    target.mLlCartGiftItem = null;
  }
}
