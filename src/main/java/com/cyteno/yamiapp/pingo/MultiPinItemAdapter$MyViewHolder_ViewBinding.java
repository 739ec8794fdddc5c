/*
 * Fills the five view fields of MultiPinItemAdapter.MyViewHolder from the inflated item view and
 * clears them again on unbind; the holder's ButterKnife.bind call is what creates it.
 */
package com.cyteno.yamiapp.pingo;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public class MultiPinItemAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MultiPinItemAdapter.MyViewHolder target;

  @UiThread
  public MultiPinItemAdapter$MyViewHolder_ViewBinding(MultiPinItemAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent from the layout or
    // the view has another type.
    target.ivItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_item_icon, "field 'ivItemIcon'", DreamImageView.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", BaseTextView.class);
    target.tvItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_price, "field 'tvItemPrice'", BaseTextView.class);
    target.tvItemNum = Utils.findRequiredViewAsType(source, R.id.tv_item_num, "field 'tvItemNum'", BaseTextView.class);
    target.mLlItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'mLlItem'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiPinItemAdapter.MyViewHolder target = this.target;
    // A second unbind throws, because the target reference is cleared just below, before the
    // fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the views.
    target.ivItemIcon = null;
    target.tvItemName = null;
    target.tvItemPrice = null;
    target.tvItemNum = null;
    target.mLlItem = null;
  }
}
