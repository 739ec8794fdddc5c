/*
 * Binds the nine view fields of an order-history row holder to views found in a source, and clears
 * those fields again on unbind. bind passes all the work to InnerUnbinder. Its constructor looks
 * up each view by resource id through the Finder as a required view of the stated type. The quoted
 * field name is there for the error raised when a lookup fails. unbind nulls the same nine fields,
 * then drops its own target.
 */
package com.cyteno.yamiapp.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyteno.yamiapp.R;

public class A2_OrderHistoryAdapter$ViewHolder$$ViewBinder<T extends A2_OrderHistoryAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends A2_OrderHistoryAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mIvOrderHistoryIcon = finder.findRequiredViewAsType(source, R.id.iv_order_history_icon, "field 'mIvOrderHistoryIcon'", ImageView.class);
      target.mTvAccountOrderHistoryAccount = finder.findRequiredViewAsType(source, R.id.tv_account_order_history_account, "field 'mTvAccountOrderHistoryAccount'", TextView.class);
      target.mTvAccountOrderHistoryVendor = finder.findRequiredViewAsType(source, R.id.tv_account_order_history_vendor, "field 'mTvAccountOrderHistoryVendor'", TextView.class);
      // This is the only lookup with no type check, because the holder declares this field as a
      // plain View.
      target.mTvAccountOrderHistoryLineInner = finder.findRequiredView(source, R.id.tv_account_order_history_line_inner, "field 'mTvAccountOrderHistoryLineInner'");
      target.mTvAccountOrderHistorySatus = finder.findRequiredViewAsType(source, R.id.tv_account_order_history_satus, "field 'mTvAccountOrderHistorySatus'", TextView.class);
      target.mTvAccountOrderHistoryArrow = finder.findRequiredViewAsType(source, R.id.tv_account_order_history_arrow, "field 'mTvAccountOrderHistoryArrow'", ImageView.class);
      target.mTvAccountOrderHistoryDetail = finder.findRequiredViewAsType(source, R.id.tv_account_order_history_detail, "field 'mTvAccountOrderHistoryDetail'", LinearLayout.class);
      target.mTvAccountOrderHistoryPrice = finder.findRequiredViewAsType(source, R.id.tv_account_order_history_price, "field 'mTvAccountOrderHistoryPrice'", TextView.class);
      target.mTvAccountOrderHistorySum = finder.findRequiredViewAsType(source, R.id.tv_account_order_history_sum, "field 'mTvAccountOrderHistorySum'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind has already run, so a second call fails loudly instead of doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mIvOrderHistoryIcon = null;
      target.mTvAccountOrderHistoryAccount = null;
      target.mTvAccountOrderHistoryVendor = null;
      target.mTvAccountOrderHistoryLineInner = null;
      target.mTvAccountOrderHistorySatus = null;
      target.mTvAccountOrderHistoryArrow = null;
      target.mTvAccountOrderHistoryDetail = null;
      target.mTvAccountOrderHistoryPrice = null;
      target.mTvAccountOrderHistorySum = null;

      // Clearing the target last makes each unbinder single-use, which is what the guard above
      // relies on.
      this.target = null;
    }
  }
}
