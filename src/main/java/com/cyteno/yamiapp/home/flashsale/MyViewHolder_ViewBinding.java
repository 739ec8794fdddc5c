/*
 * Wires a MyViewHolder to its layout by finding each view by id under a root view and storing it
 * in the matching field. unbind later clears those fields and the target again.
 */
package com.cyteno.yamiapp.home.flashsale;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public class MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind; a null value marks bindings that are already released.
   */
  private MyViewHolder target;

  @UiThread
  public MyViewHolder_ViewBinding(MyViewHolder target, View source) {
    this.target = target;

    target.mIvFlashSaleIcon = Utils.findRequiredViewAsType(source, R.id.iv_flash_sale_icon, "field 'mIvFlashSaleIcon'", DreamImageView.class);
    target.mTvFlashSaleRemiand = Utils.findRequiredViewAsType(source, R.id.tv_flash_sale_remiand, "field 'mTvFlashSaleRemiand'", BaseTextView.class);
    target.mTvFalshSalePromotePrice = Utils.findRequiredViewAsType(source, R.id.tv_falsh_sale_promote_price, "field 'mTvFalshSalePromotePrice'", BaseTextView.class);
    target.mTvFalshSaleOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_falsh_sale_origin_price, "field 'mTvFalshSaleOriginPrice'", BaseTextView.class);
    target.mTvFlashSaleName = Utils.findRequiredViewAsType(source, R.id.tv_flash_sale_name, "field 'mTvFlashSaleName'", BaseTextView.class);
    target.mTvFlashSaleTime = Utils.findRequiredViewAsType(source, R.id.tv_flash_sale_time, "field 'mTvFlashSaleTime'", BaseTextView.class);
    target.mTvFlashSaleCountdownview = Utils.findRequiredViewAsType(source, R.id.tv_flash_sale_countdownview, "field 'mTvFlashSaleCountdownview'", CountdownView.class);
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", AutoLinearLayout.class);
    target.tv_loadmore = Utils.findRequiredViewAsType(source, R.id.tv_loadmore, "field 'tv_loadmore'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyViewHolder target = this.target;
    // A second unbind fails here, because the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to its views.
    target.mIvFlashSaleIcon = null;
    target.mTvFlashSaleRemiand = null;
    target.mTvFalshSalePromotePrice = null;
    target.mTvFalshSaleOriginPrice = null;
    target.mTvFlashSaleName = null;
    target.mTvFlashSaleTime = null;
    target.mTvFlashSaleCountdownview = null;
    target.rl_content = null;
    target.tv_loadmore = null;
  }
}
