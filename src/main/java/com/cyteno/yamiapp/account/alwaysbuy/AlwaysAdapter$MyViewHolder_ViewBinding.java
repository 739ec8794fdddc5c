/*
 * Binds the nine widget fields of the list row holder to views in its layout, and later clears
 * them. The constructor looks up each view by id in the source view and keeps the holder as its
 * target. unbind nulls every field and drops the target, so each binding can be released only
 * once.
 */
package com.cyteno.yamiapp.account.alwaysbuy;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.BrireNo.Service.exposure.view.ExposureFrameLayout;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;

public class AlwaysAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private AlwaysAdapter.MyViewHolder target;

  @UiThread
  public AlwaysAdapter$MyViewHolder_ViewBinding(AlwaysAdapter.MyViewHolder target, View source) {
    this.target = target;

    // In ButterKnife each lookup fails if the id is not found under source or the view is not of
    // the given class, and the quoted field name appears in that error.
    target.flItem = Utils.findRequiredViewAsType(source, R.id.fl_item, "field 'flItem'", ExposureFrameLayout.class);
    target.llItemDetail = Utils.findRequiredViewAsType(source, R.id.ll_item_detail, "field 'llItemDetail'", LinearLayout.class);
    target.divItemImg = Utils.findRequiredViewAsType(source, R.id.div_item_img, "field 'divItemImg'", DreamImageView.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", BaseTextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", BaseTextView.class);
    target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", BaseTextView.class);
    target.ivItemAddToCart = Utils.findRequiredViewAsType(source, R.id.iv_item_add_to_cart, "field 'ivItemAddToCart'", IconFontTextView.class);
    target.llItemAddToCart = Utils.findRequiredViewAsType(source, R.id.ll_item_add_to_cart, "field 'llItemAddToCart'", LinearLayout.class);
    target.tvItemBuyNum = Utils.findRequiredViewAsType(source, R.id.tv_item_buy_num, "field 'tvItemBuyNum'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlwaysAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind fails at the check above
    // instead of touching the holder again.
    this.target = null;

    target.flItem = null;
    target.llItemDetail = null;
    target.divItemImg = null;
    target.tvItemName = null;
    target.tvPrice = null;
    target.tvOriginPrice = null;
    target.ivItemAddToCart = null;
    target.llItemAddToCart = null;
    target.tvItemBuyNum = null;
  }
}
