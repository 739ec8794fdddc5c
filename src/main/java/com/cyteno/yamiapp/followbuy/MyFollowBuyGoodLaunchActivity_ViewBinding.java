/*
 * Wires the activity's fields to views found by id in a source view, and routes clicks on back,
 * rule and share to onViewClicked through debouncing listeners. The three clickable views are kept
 * in fields so unbind can remove their listeners. unbind then clears every bound field on the
 * activity and works once per binding.
 */
package com.cyteno.yamiapp.followbuy;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public class MyFollowBuyGoodLaunchActivity_ViewBinding implements Unbinder {
  private MyFollowBuyGoodLaunchActivity target;

  private View backClickView;

  private View ruleClickView;

  private View shareClickView;

  /**
   * Without an explicit source, lookups run against the window's decor view, so the content view
   * must be set before binding, as onCreate does.
   */
  @UiThread
  public MyFollowBuyGoodLaunchActivity_ViewBinding(MyFollowBuyGoodLaunchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFollowBuyGoodLaunchActivity_ViewBinding(final MyFollowBuyGoodLaunchActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field when the id is missing from the
    // source.
    target.allHeaderLayout = Utils.findRequiredView(source, R.id.id_all_header, "field 'allHeaderLayout'");
    target.normal_header = Utils.findRequiredViewAsType(source, R.id.normal_header, "field 'normal_header'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fo_good_back, "field 'mBarBackView' and method 'onViewClicked'");
    target.mBarBackView = Utils.castView(view, R.id.fo_good_back, "field 'mBarBackView'", ImageView.class);
    backClickView = view;
    // DebouncingOnClickListener drops rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fo_good_rule, "field 'mBarRuleView' and method 'onViewClicked'");
    target.mBarRuleView = Utils.castView(view, R.id.fo_good_rule, "field 'mBarRuleView'", BaseTextView.class);
    ruleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mBarTitleView = Utils.findRequiredViewAsType(source, R.id.fo_good_title, "field 'mBarTitleView'", BaseTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleVIew, "field 'recyclerView'", RecyclerView.class);
    target.mAmountView = Utils.findRequiredViewAsType(source, R.id.id_amount, "field 'mAmountView'", BaseTextView.class);
    // The share view is both a bound text field and the click target that leads to fetchFoState.
    view = Utils.findRequiredView(source, R.id.id_share, "field 'mShareView' and method 'onViewClicked'");
    target.mShareView = Utils.castView(view, R.id.id_share, "field 'mShareView'", BaseTextView.class);
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFollowBuyGoodLaunchActivity target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allHeaderLayout = null;
    target.normal_header = null;
    target.mBarBackView = null;
    target.mBarRuleView = null;
    target.mBarTitleView = null;
    target.recyclerView = null;
    target.mAmountView = null;
    target.mShareView = null;

    // Removing the listeners drops the views' reference to the activity held through the anonymous
    // listeners.
    backClickView.setOnClickListener(null);
    backClickView = null;
    ruleClickView.setOnClickListener(null);
    ruleClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
  }
}
