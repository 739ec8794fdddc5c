/*
 * Connects EssayHomeFollowFragment's bound fields to views found by id in the inflated layout and
 * routes retry-button clicks to its onClick. The fragment creates it through ButterKnife.bind in
 * onCreateView and calls unbind in onDestroy, which nulls the same fields and detaches the click
 * listener.
 */
package com.cyteno.yamiapp.post;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.cyteno.linden.library.widget.BaseButton;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class EssayHomeFollowFragment_ViewBinding implements Unbinder {
  private EssayHomeFollowFragment target;

  private View btnActionRetryView;

  @UiThread
  public EssayHomeFollowFragment_ViewBinding(EssayHomeFollowFragment target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field description when the id is missing or the view has
    // another type.
    target.mLmRecycleviewDiscoveryBottom = Utils.findRequiredViewAsType(source, R.id.lm_recycleview_discovery_bottom, "field 'mLmRecycleviewDiscoveryBottom'", XRecyclerView.class);
    target.mFlDiscoveryAll = Utils.findRequiredViewAsType(source, R.id.fl_discovery_all, "field 'mFlDiscoveryAll'", AutoRelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_action_retry, "field 'mBtnActionRetry' and method 'onClick'");
    target.mBtnActionRetry = Utils.castView(view, R.id.btn_action_retry, "field 'mBtnActionRetry'", BaseButton.class);
    btnActionRetryView = view;
    // Debounced, so quick repeat taps on retry are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLoadingError = Utils.findRequiredViewAsType(source, R.id.loading_error, "field 'mLoadingError'", LinearLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EssayHomeFollowFragment target = this.target;
    // A second unbind throws here; the fragment's onDestroy catches this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLmRecycleviewDiscoveryBottom = null;
    target.mFlDiscoveryAll = null;
    target.mBtnActionRetry = null;
    target.mLoadingError = null;
    target.emptyView = null;

    // Detaching the listener drops the view's reference to the fragment.
    btnActionRetryView.setOnClickListener(null);
    btnActionRetryView = null;
  }
}
