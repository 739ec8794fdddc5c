/*
 * Binds PinCheckActivity's views from a layout root and later releases them. The constructor looks
 * up five required views, stores them in the activity's fields and sends clicks on the total text
 * and the checkout button to onViewClicked. unbind reverses this by nulling those fields and
 * detaching both listeners. It works only after construction and only once per binding.
 */
package com.cyteno.yamiapp.checkout;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public class PinCheckActivity_ViewBinding implements Unbinder {
  private PinCheckActivity target;

  private View viewTvCheckOutTotal;

  private View viewBtnCheckOut;

  @UiThread
  public PinCheckActivity_ViewBinding(PinCheckActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set or the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PinCheckActivity_ViewBinding(final PinCheckActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_check_out_total, "field 'mTvCheckOutTotal' and method 'onViewClicked'");
    target.mTvCheckOutTotal = Utils.castView(view, R.id.tv_check_out_total, "field 'mTvCheckOutTotal'", BaseTextView.class);
    viewTvCheckOutTotal = view;
    // The debouncing listener ignores rapid repeat clicks; both clickable views share
    // onViewClicked, which can tell them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_check_out, "field 'mBtnCheckOut' and method 'onViewClicked'");
    target.mBtnCheckOut = Utils.castView(view, R.id.btn_check_out, "field 'mBtnCheckOut'", Button.class);
    viewBtnCheckOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvShipErrorRemind = Utils.findRequiredViewAsType(source, R.id.tv_ship_error_remind, "field 'mTvShipErrorRemind'", BaseTextView.class);
    target.mLlErrorShipReminder = Utils.findRequiredViewAsType(source, R.id.ll_error_ship_reminder, "field 'mLlErrorShipReminder'", AutoLinearLayout.class);
    target.mRecycleviewCheckout = Utils.findRequiredViewAsType(source, R.id.recycleview_checkout, "field 'mRecycleviewCheckout'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PinCheckActivity target = this.target;
    // A second unbind throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCheckOutTotal = null;
    target.mBtnCheckOut = null;
    target.mTvShipErrorRemind = null;
    target.mLlErrorShipReminder = null;
    target.mRecycleviewCheckout = null;

    // Removing the listeners stops the views from holding a reference back to the activity through
    // the anonymous listeners.
    viewTvCheckOutTotal.setOnClickListener(null);
    viewTvCheckOutTotal = null;
    viewBtnCheckOut.setOnClickListener(null);
    viewBtnCheckOut = null;
  }
}
