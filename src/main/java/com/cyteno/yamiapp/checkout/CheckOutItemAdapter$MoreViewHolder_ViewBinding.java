/*
 * Binds and releases the four views of the expand/collapse row held by
 * CheckOutItemAdapter.MoreViewHolder. The constructor fills the holder's fields from source by id,
 * and unbind nulls them again. unbind throws if the bindings were already cleared.
 */
package com.cyteno.yamiapp.checkout;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class CheckOutItemAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  private CheckOutItemAdapter.MoreViewHolder target;

  @UiThread
  public CheckOutItemAdapter$MoreViewHolder_ViewBinding(CheckOutItemAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw with the quoted field name.
    target.mTvCheckoutViewMore = Utils.findRequiredViewAsType(source, R.id.tv_checkout_view_more, "field 'mTvCheckoutViewMore'", BaseTextView.class);
    target.mTvCheckoutViewMoreArrow = Utils.findRequiredViewAsType(source, R.id.tv_checkout_view_more_arrow, "field 'mTvCheckoutViewMoreArrow'", IconFontTextView.class);
    target.mClCheckoutViewMore = Utils.findRequiredViewAsType(source, R.id.cl_checkout_view_more, "field 'mClCheckoutViewMore'", AutoRelativeLayout.class);
    // The separator is kept as a plain View; the adapter only changes its visibility.
    target.mViewMoreLine = Utils.findRequiredView(source, R.id.view_more_line, "field 'mViewMoreLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckOutItemAdapter.MoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first means a second unbind fails at the check above.
    this.target = null;

    target.mTvCheckoutViewMore = null;
    target.mTvCheckoutViewMoreArrow = null;
    target.mClCheckoutViewMore = null;
    target.mViewMoreLine = null;
  }
}
