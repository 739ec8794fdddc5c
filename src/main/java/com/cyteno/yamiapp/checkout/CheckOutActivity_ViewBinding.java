/*
 * Binds three views of the checkout screen to fields of CheckOutActivity, and sends clicks on the
 * checkout button and on the shipping error reminder to the activity's onViewClicked. unbind
 * undoes all of this and may run only once.
 */
package com.cyteno.yamiapp.checkout;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;

public class CheckOutActivity_ViewBinding implements Unbinder {
  private CheckOutActivity target;

  private View btnCheckOutView;
  private View tvShipErrorRemindView;

  @UiThread
  public CheckOutActivity_ViewBinding(CheckOutActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckOutActivity_ViewBinding(final CheckOutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the layout; the message string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_check_out, "field 'mBtnCheckOut' and method 'onViewClicked'");
    target.mBtnCheckOut = Utils.castView(view, R.id.btn_check_out, "field 'mBtnCheckOut'", BaseTextView.class);
    // Kept so that unbind can still detach the listener after the activity field has been nulled.
    btnCheckOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRecycleviewCheckout = Utils.findRequiredViewAsType(source, R.id.recycleview_checkout, "field 'mRecycleviewCheckout'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_ship_error_remind, "field 'mTvShipErrorRemind' and method 'onViewClicked'");
    target.mTvShipErrorRemind = Utils.castView(view, R.id.tv_ship_error_remind, "field 'mTvShipErrorRemind'", BaseTextView.class);
    tvShipErrorRemindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckOutActivity target = this.target;
    // target is cleared before anything else, so a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnCheckOut = null;
    target.mRecycleviewCheckout = null;
    target.mTvShipErrorRemind = null;

    // Removing the listeners drops the anonymous classes' hold on the activity.
    btnCheckOutView.setOnClickListener(null);
    btnCheckOutView = null;
    tvShipErrorRemindView.setOnClickListener(null);
    tvShipErrorRemindView = null;
  }
}
