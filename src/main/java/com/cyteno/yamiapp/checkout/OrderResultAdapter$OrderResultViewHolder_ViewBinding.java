/*
 * Wires an OrderResultAdapter row holder to its inflated row: the constructor looks up each
 * required view id in the row and stores it in the matching holder field, and unbind later clears
 * those fields. The constructor must run before the adapter touches any field, and unbind can be
 * called only once per binding.
 */
package com.cyteno.yamiapp.checkout;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class OrderResultAdapter$OrderResultViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; a null value here marks the binding as already cleared.
   */
  private OrderResultAdapter.OrderResultViewHolder target;

  @UiThread
  public OrderResultAdapter$OrderResultViewHolder_ViewBinding(
      OrderResultAdapter.OrderResultViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is missing from the row or the view
    // is not of the given class; the quoted field name is used in that error message.
    target.mTvOrderResultOrderConsolidation = Utils.findRequiredViewAsType(source, R.id.tv_order_result_order_consolidation, "field 'mTvOrderResultOrderConsolidation'", BaseTextView.class);
    target.mTvOrderResultOrderSeller = Utils.findRequiredViewAsType(source, R.id.tv_order_result_order_seller, "field 'mTvOrderResultOrderSeller'", BaseTextView.class);
    target.mRlOrderResultHead = Utils.findRequiredViewAsType(source, R.id.rl_order_result_head, "field 'mRlOrderResultHead'", AutoRelativeLayout.class);
    // The divider is bound as a plain View, so no type check or cast applies to it.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mTvOrderResultOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_result_order_price, "field 'mTvOrderResultOrderPrice'", BaseTextView.class);
    target.mTvOrderResultOrderTotal = Utils.findRequiredViewAsType(source, R.id.tv_order_result_order_total, "field 'mTvOrderResultOrderTotal'", BaseTextView.class);
    target.mLlOrderResultItems = Utils.findRequiredViewAsType(source, R.id.ll_order_result_items, "field 'mLlOrderResultItems'", RecyclerView.class);
    target.mRlOrderResultItem = Utils.findRequiredViewAsType(source, R.id.rl_order_result_item, "field 'mRlOrderResultItem'", AutoRelativeLayout.class);
    // This container is the row's click target, and the thumbnail strip forwards its touches to
    // it.
    target.cs_item_list = Utils.findRequiredViewAsType(source, R.id.cs_item_list, "field 'cs_item_list'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderResultAdapter.OrderResultViewHolder target = this.target;
    // Fails fast on a second unbind instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the stored target before the fields, so later calls see the binding as gone.
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.mTvOrderResultOrderConsolidation = null;
    target.mTvOrderResultOrderSeller = null;
    target.mRlOrderResultHead = null;
    target.mViewLine = null;
    target.mTvOrderResultOrderPrice = null;
    target.mTvOrderResultOrderTotal = null;
    target.mLlOrderResultItems = null;
    target.mRlOrderResultItem = null;
    target.cs_item_list = null;
  }
}
