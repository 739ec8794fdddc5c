/*
 * Fills the seven view fields of a vendor-list product holder from its row view, and clears them
 * again. The constructor looks up each field by id in the source view, so it must run after the
 * row is inflated. Unbind reverses this once and nulls the target, so the holder no longer
 * references the views.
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

public class CheckOutVendorListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. Null marks the bindings as cleared.
   */
  private CheckOutVendorListAdapter.ItemViewHolder target;

  @UiThread
  public CheckOutVendorListAdapter$ItemViewHolder_ViewBinding(
      CheckOutVendorListAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or if the view is not of the named
    // class. The quoted field name goes into that error message.
    target.mIvCartItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_cart_item_icon, "field 'mIvCartItemIcon'", DreamImageView.class);
    target.mTvCartItemName = Utils.findRequiredViewAsType(source, R.id.tv_cart_item_name, "field 'mTvCartItemName'", BaseTextView.class);
    target.mTvCartItemCurrentPrice = Utils.findRequiredViewAsType(source, R.id.tv_cart_item_current_price, "field 'mTvCartItemCurrentPrice'", BaseTextView.class);
    target.mTvCartItemOrignPrice = Utils.findRequiredViewAsType(source, R.id.tv_cart_item_orign_price, "field 'mTvCartItemOrignPrice'", BaseTextView.class);
    target.mEtShopCartNum = Utils.findRequiredViewAsType(source, R.id.et_shop_cart_num, "field 'mEtShopCartNum'", BaseTextView.class);
    target.mRlNormalItem = Utils.findRequiredViewAsType(source, R.id.rl_normal_item, "field 'mRlNormalItem'", AutoRelativeLayout.class);
    target.mGiftTag = Utils.findRequiredViewAsType(source, R.id.id_gift_tag, "field 'mGiftTag'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckOutVendorListAdapter.ItemViewHolder target = this.target;
    // A second unbind call fails here instead of clearing nothing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCartItemIcon = null;
    target.mTvCartItemName = null;
    target.mTvCartItemCurrentPrice = null;
    target.mTvCartItemOrignPrice = null;
    target.mEtShopCartNum = null;
    target.mRlNormalItem = null;
    target.mGiftTag = null;
  }
}
