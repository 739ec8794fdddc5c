/*
 * Binds the home fragment's views from a layout into the fragment's fields and connects two
 * clickable views to the fragment's click handler, then releases all of it on unbind. The
 * constructor looks up each view by id in `source` and casts it to the field's type. The retry
 * button and the all-channels row both forward clicks to `fragment.onViewClicked`. `unbind` nulls
 * the fields and detaches both listeners, and it may run only once per binding.
 */
package com.cyteno.yamiapp.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseButton;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until `unbind`; `null` here marks the bindings as already cleared, which
   * `unbind` uses to reject a second call.
   */
  private HomeFragment target;

  /**
   * Kept only so `unbind` can remove this view's click listener.
   */
  private View btnActionRetryView;

  private View llAllchannelsView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment fragment, View source) {
    this.target = fragment;

    fragment.mFragmentHomeMagicIndicator = Utils.findRequiredViewAsType(source, R.id.fragment_home_magic_indicator, "field 'mFragmentHomeMagicIndicator'", MagicIndicator.class);
    fragment.rlHomeMagicIndicator = Utils.findRequiredViewAsType(source, R.id.rl_home_magic_indicator, "field 'rlHomeMagicIndicator'", RelativeLayout.class);
    fragment.mFragmentHomeViewPager = Utils.findRequiredViewAsType(source, R.id.fragment_home_view_pager, "field 'mFragmentHomeViewPager'", ViewPager.class);
    // Looked up as a plain `View` first so the same reference serves both the field cast and the
    // listener; the description string names the field and the method for the error raised when
    // the id is absent.
    View view = Utils.findRequiredView(source, R.id.btn_action_retry, "field 'mBtnActionRetry' and method 'onViewClicked'");
    fragment.mBtnActionRetry = Utils.castView(view, R.id.btn_action_retry, "field 'mBtnActionRetry'", BaseButton.class);
    this.btnActionRetryView = view;
    // The debouncing listener collapses rapid repeat taps into one call to `onViewClicked`.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    fragment.mLoadingError = Utils.findRequiredViewAsType(source, R.id.loading_error, "field 'mLoadingError'", LinearLayout.class);
    fragment.mLoadingAction = Utils.findRequiredViewAsType(source, R.id.loading_action, "field 'mLoadingAction'", LinearLayout.class);
    fragment.mIvNagativeBg = Utils.findRequiredViewAsType(source, R.id.iv_nagative_bg, "field 'mIvNagativeBg'", DreamImageView.class);
    fragment.viewIndicatorLine = Utils.findRequiredView(source, R.id.view_indicator_line, "field 'viewIndicatorLine'");
    fragment.tvAllCahnnels = Utils.findRequiredViewAsType(source, R.id.tv_allchannels, "field 'tvAllCahnnels'", IconFontTextView.class);
    fragment.toolBar = Utils.findRequiredViewAsType(source, R.id.fl_toolbar, "field 'toolBar'", FrameLayout.class);
    // This row has no field on the fragment; it is bound only for its click handler, and the
    // reference is kept for `unbind`.
    view = Utils.findRequiredView(source, R.id.ll_allchannels, "method 'onViewClicked'");
    this.llAllchannelsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second `unbind` fails fast instead of touching a fragment it no longer owns.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFragmentHomeMagicIndicator = null;
    target.rlHomeMagicIndicator = null;
    target.mFragmentHomeViewPager = null;
    target.mBtnActionRetry = null;
    target.mLoadingError = null;
    target.mLoadingAction = null;
    target.mIvNagativeBg = null;
    target.viewIndicatorLine = null;
    target.tvAllCahnnels = null;
    target.toolBar = null;

    // The anonymous listeners capture the fragment, so they are cleared to drop the views'
    // references to it.
    this.btnActionRetryView.setOnClickListener(null);
    this.btnActionRetryView = null;
    this.llAllchannelsView.setOnClickListener(null);
    this.llAllchannelsView = null;
  }
}
