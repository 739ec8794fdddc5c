/*
 * Binds the e-gift checkout activity's checkout button, list and shipping error reminder. Both
 * clickable views are wired to the activity's single onViewClicked method. The two clicked views
 * are kept so unbind can detach their listeners before dropping them, leaving the views with no
 * link back to the activity.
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

public class EgiftCheckOutActivity_ViewBinding implements Unbinder {
  private EgiftCheckOutActivity target;

  private View btnCheckOutView;

  private View shipErrorRemindView;

  @UiThread
  public EgiftCheckOutActivity_ViewBinding(EgiftCheckOutActivity target) {
    // With no source given, views are searched in the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EgiftCheckOutActivity_ViewBinding(final EgiftCheckOutActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_check_out, "field 'mBtnCheckOut' and method 'onViewClicked'");
    target.mBtnCheckOut = Utils.castView(view, R.id.btn_check_out, "field 'mBtnCheckOut'", BaseTextView.class);
    btnCheckOutView = view;
    // DebouncingOnClickListener drops clicks that follow in quick succession. Both views call
    // onViewClicked, which must tell them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecycleviewCheckout = Utils.findRequiredViewAsType(source, R.id.recycleview_checkout, "field 'mRecycleviewCheckout'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_ship_error_remind, "field 'mTvShipErrorRemind' and method 'onViewClicked'");
    target.mTvShipErrorRemind = Utils.castView(view, R.id.tv_ship_error_remind, "field 'mTvShipErrorRemind'", BaseTextView.class);
    shipErrorRemindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EgiftCheckOutActivity target = this.target;
    // A repeat unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnCheckOut = null;
    target.mRecycleviewCheckout = null;
    target.mTvShipErrorRemind = null;

    // Listeners are removed so the views stop calling into the activity after unbind.
    btnCheckOutView.setOnClickListener(null);
    btnCheckOutView = null;
    shipErrorRemindView.setOnClickListener(null);
    shipErrorRemindView = null;
  }
}
