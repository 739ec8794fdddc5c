/*
 * Wires the views of one checkout product row into the fields of
 * CheckOutItemAdapter.MainViewHolder and releases them again. The constructor looks up each view
 * by id under the given source view, checks it against the field's type, and stores it in the
 * holder. unbind drops the target and nulls every field. The constructor must run before the
 * holder's fields are read, and unbind works once per binding, since a second call throws.
 */
package com.cyteno.yamiapp.checkout;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoFrameLayout;

public class CheckOutItemAdapter$MainViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. The constructor sets it and unbind nulls it, and unbind treats that null
   * as its "already cleared" marker.
   */
  private CheckOutItemAdapter.MainViewHolder target;

  @UiThread
  public CheckOutItemAdapter$MainViewHolder_ViewBinding(CheckOutItemAdapter.MainViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing under source or the view
    // has a different class. A layout change therefore surfaces as soon as the row's holder is
    // created.
    target.mIvCheckoutItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_checkout_item_icon, "field 'mIvCheckoutItemIcon'", DreamImageView.class);
    target.mIvCheckoutItemSoldOut = Utils.findRequiredViewAsType(source, R.id.iv_checkout_item_sold_out, "field 'mIvCheckoutItemSoldOut'", DreamImageView.class);
    target.mIvCheckoutItemGiftMark = Utils.findRequiredViewAsType(source, R.id.iv_checkout_item_gift_mark, "field 'mIvCheckoutItemGiftMark'", ImageView.class);
    target.mFlCheckoutImg = Utils.findRequiredViewAsType(source, R.id.fl_checkout_img, "field 'mFlCheckoutImg'", AutoFrameLayout.class);
    target.mTvCheckoutItemName = Utils.findRequiredViewAsType(source, R.id.tv_checkout_item_name, "field 'mTvCheckoutItemName'", BaseTextView.class);
    target.mTvCheckoutItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_checkout_item_price, "field 'mTvCheckoutItemPrice'", BaseTextView.class);
    target.mTvCheckoutItemOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_checkout_item_origin_price, "field 'mTvCheckoutItemOriginPrice'", BaseTextView.class);
    target.mTvCheckoutItemNum = Utils.findRequiredViewAsType(source, R.id.tv_checkout_item_num, "field 'mTvCheckoutItemNum'", BaseTextView.class);
    // The divider is bound as a plain View, so no type check is made for it.
    target.mViewItemLine = Utils.findRequiredView(source, R.id.view_item_line, "field 'mViewItemLine'");
    target.mClCheckoutMain = Utils.findRequiredViewAsType(source, R.id.cl_checkout_main, "field 'mClCheckoutMain'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckOutItemAdapter.MainViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeated call stops at the check above
    // instead of nulling fields again.
    this.target = null;

    target.mIvCheckoutItemIcon = null;
    target.mIvCheckoutItemSoldOut = null;
    target.mIvCheckoutItemGiftMark = null;
    target.mFlCheckoutImg = null;
    target.mTvCheckoutItemName = null;
    target.mTvCheckoutItemPrice = null;
    target.mTvCheckoutItemOriginPrice = null;
    target.mTvCheckoutItemNum = null;
    target.mViewItemLine = null;
    target.mClCheckoutMain = null;
  }
}
