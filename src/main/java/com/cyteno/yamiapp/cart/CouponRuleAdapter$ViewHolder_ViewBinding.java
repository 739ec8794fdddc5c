/*
 * Binds the title and content text views of a CouponRuleAdapter.ViewHolder by id when constructed,
 * failing if either view is missing or has the wrong type, and clears them on unbind().
 */
package com.cyteno.yamiapp.cart;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;

public class CouponRuleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CouponRuleAdapter.ViewHolder target;

  @UiThread
  public CouponRuleAdapter$ViewHolder_ViewBinding(CouponRuleAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvCouponRuleTitle = Utils.findRequiredViewAsType(source, R.id.tv_coupon_rule_title, "field 'mTvCouponRuleTitle'", BaseTextView.class);
    target.mTvCouponRuleContent = Utils.findRequiredViewAsType(source, R.id.tv_coupon_rule_content, "field 'mTvCouponRuleContent'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponRuleAdapter.ViewHolder target = this.target;
    // A second unbind() throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCouponRuleTitle = null;
    target.mTvCouponRuleContent = null;
  }
}
