/*
 * Binds eight views of an error cart item row into the holder from one root view. These are an
 * image, the name, the current and orign prices, the delete and OOS labels, the row layout and the
 * attribute container. The unbind method releases the holder, nulls the same eight fields and
 * throws if it has already run.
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
import com.zhy.autolayout.AutoRelativeLayout;

public class ShopCartAdapter$CartErrorItemrViewHolder_ViewBinding implements Unbinder {
  private ShopCartAdapter.CartErrorItemrViewHolder target;

  @UiThread
  public ShopCartAdapter$CartErrorItemrViewHolder_ViewBinding(
      ShopCartAdapter.CartErrorItemrViewHolder target, View source) {
    this.target = target;

    // The icon is cast to DreamImageView, so the layout must declare that widget or a subclass of
    // it at this id.
    target.mIvCartErrorItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_cart_error_item_icon, "field 'mIvCartErrorItemIcon'", DreamImageView.class);
    target.mTvCartErrorItemName = Utils.findRequiredViewAsType(source, R.id.tv_cart_error_item_name, "field 'mTvCartErrorItemName'", BaseTextView.class);
    target.mTvCartErrorItemCurrentPrice = Utils.findRequiredViewAsType(source, R.id.tv_cart_error_item_current_price, "field 'mTvCartErrorItemCurrentPrice'", BaseTextView.class);
    target.mTvCartErrorItemOrignPrice = Utils.findRequiredViewAsType(source, R.id.tv_cart_error_item_orign_price, "field 'mTvCartErrorItemOrignPrice'", BaseTextView.class);
    target.mTvCartErrorItemDelete = Utils.findRequiredViewAsType(source, R.id.tv_cart_error_item_delete, "field 'mTvCartErrorItemDelete'", BaseTextView.class);
    target.mTvCartErrorItemOOS = Utils.findRequiredViewAsType(source, R.id.tv_cart_error_item_oos, "field 'mTvCartErrorItemOOS'", BaseTextView.class);
    // mCslCartErrorItem is typed as AutoRelativeLayout even though its id begins with csl; the
    // cast checks the class, not the id prefix.
    target.mCslCartErrorItem = Utils.findRequiredViewAsType(source, R.id.csl_cart_error_item, "field 'mCslCartErrorItem'", AutoRelativeLayout.class);
    // llCartAttr reads ll_cart_item_attr, the same id the normal item holder uses for its own
    // llCartAttr, so both row layouts must contain it.
    target.llCartAttr = Utils.findRequiredViewAsType(source, R.id.ll_cart_item_attr, "field 'llCartAttr'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCartAdapter.CartErrorItemrViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCartErrorItemIcon = null;
    target.mTvCartErrorItemName = null;
    target.mTvCartErrorItemCurrentPrice = null;
    target.mTvCartErrorItemOrignPrice = null;
    target.mTvCartErrorItemDelete = null;
    target.mTvCartErrorItemOOS = null;
    target.mCslCartErrorItem = null;
    target.llCartAttr = null;
  }
}
