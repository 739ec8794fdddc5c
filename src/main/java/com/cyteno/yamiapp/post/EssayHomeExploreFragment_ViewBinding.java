/*
 * Connects the fragment's six @BindView fields to views in its inflated layout and routes clicks
 * on the retry button to the fragment's onClick. unbind, called from onDestroy, nulls those fields
 * and removes the click listener; calling it a second time throws IllegalStateException.
 */
package com.cyteno.yamiapp.post;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseButton;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.LoadMoreRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

public class EssayHomeExploreFragment_ViewBinding implements Unbinder {
  private EssayHomeExploreFragment target;

  /**
   * Kept so unbind can still reach the retry view after clearing the fragment's fields, and detach
   * its listener.
   */
  private View btnActionRetryView;

  @UiThread
  public EssayHomeExploreFragment_ViewBinding(final EssayHomeExploreFragment target, View source) {
    this.target = target;

    target.mFlDiscoveryAll = Utils.findRequiredViewAsType(source, R.id.fl_discovery_all, "field 'mFlDiscoveryAll'", AutoLinearLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    View view;
    // Looked up as a plain View first because it serves both the field and the click method;
    // castView then checks that it is a BaseButton.
    view = Utils.findRequiredView(source, R.id.btn_action_retry, "field 'mBtnActionRetry' and method 'onClick'");
    target.mBtnActionRetry = Utils.castView(view, R.id.btn_action_retry, "field 'mBtnActionRetry'", BaseButton.class);
    btnActionRetryView = view;
    // The debouncing listener drops a click that follows another too closely, so one tap starts
    // only one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLmRecycleviewDiscoveryBottom = Utils.findRequiredViewAsType(source, R.id.lm_recycleview_discovery_bottom, "field 'mLmRecycleviewDiscoveryBottom'", LoadMoreRecyclerView.class);
    target.mLoadingError = Utils.findRequiredViewAsType(source, R.id.loading_error, "field 'mLoadingError'", LinearLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EssayHomeExploreFragment target = this.target;
    // A second unbind throws here; the fragment's onDestroy catches it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlDiscoveryAll = null;
    target.mSwipeRefreshLayout = null;
    target.mBtnActionRetry = null;
    target.mLmRecycleviewDiscoveryBottom = null;
    target.mLoadingError = null;
    target.emptyView = null;

    btnActionRetryView.setOnClickListener(null);
    btnActionRetryView = null;
  }
}
