/*
 * Fills the four views of a CartErrorItemListAdapter row holder from its layout and clears them
 * again on unbind. Each lookup uses findRequiredViewAsType, which throws, naming the field, if the
 * id is missing or the view has another type.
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

public class CartErrorItemListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CartErrorItemListAdapter.ViewHolder target;

  @UiThread
  public CartErrorItemListAdapter$ViewHolder_ViewBinding(CartErrorItemListAdapter.ViewHolder target,
      View source) {
    // The holder is kept so that unbind can null these same fields later.
    this.target = target;

    target.mIvCartErrorListIcon = Utils.findRequiredViewAsType(source, R.id.iv_cart_error_list_icon, "field 'mIvCartErrorListIcon'", DreamImageView.class);
    target.mTvCartErrorListName = Utils.findRequiredViewAsType(source, R.id.tv_cart_error_list_name, "field 'mTvCartErrorListName'", BaseTextView.class);
    target.mTvCartErrorListReason = Utils.findRequiredViewAsType(source, R.id.tv_cart_error_list_reason, "field 'mTvCartErrorListReason'", BaseTextView.class);
    target.mTvCartErrorListQty = Utils.findRequiredViewAsType(source, R.id.tv_cart_error_list_qty, "field 'mTvCartErrorListQty'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartErrorItemListAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the holder's fields are cleared; this class set no listeners, so there is nothing else
    // to undo.
    target.mIvCartErrorListIcon = null;
    target.mTvCartErrorListName = null;
    target.mTvCartErrorListReason = null;
    target.mTvCartErrorListQty = null;
  }
}
