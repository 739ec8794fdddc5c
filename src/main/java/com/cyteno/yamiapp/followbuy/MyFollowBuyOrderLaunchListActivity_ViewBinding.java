/*
 * Connects the activity's fields to views in its layout and sends clicks on the back and rule
 * views to onViewClicked. The one-argument constructor searches the window's decor view. The
 * two-argument constructor finds each required view by id, fails if a view is missing or has the
 * wrong type, and keeps the two clickable views so that unbind can detach their listeners. unbind
 * clears every bound field and can succeed only once.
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

public class MyFollowBuyOrderLaunchListActivity_ViewBinding implements Unbinder {
  private MyFollowBuyOrderLaunchListActivity target;

  private View backViewRef;

  private View ruleViewRef;

  @UiThread
  public MyFollowBuyOrderLaunchListActivity_ViewBinding(MyFollowBuyOrderLaunchListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFollowBuyOrderLaunchListActivity_ViewBinding(final MyFollowBuyOrderLaunchListActivity target,
      View source) {
    this.target = target;

    target.floatGradient = Utils.findRequiredViewAsType(source, R.id.rl_float, "field 'floatGradient'", ImageView.class);
    target.normal_header = Utils.findRequiredViewAsType(source, R.id.normal_header, "field 'normal_header'", AutoLinearLayout.class);
    View view;
    // A single lookup serves both the field and the click listener, which is why the error text
    // names both.
    view = Utils.findRequiredView(source, R.id.fo_good_back, "field 'mBarBackView' and method 'onViewClicked'");
    target.mBarBackView = Utils.castView(view, R.id.fo_good_back, "field 'mBarBackView'", ImageView.class);
    backViewRef = view;
    // DebouncingOnClickListener lets through only one click per main-thread frame, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }});
    view = Utils.findRequiredView(source, R.id.fo_good_rule, "field 'mBarRuleView' and method 'onViewClicked'");
    target.mBarRuleView = Utils.castView(view, R.id.fo_good_rule, "field 'mBarRuleView'", BaseTextView.class);
    ruleViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }});
    target.mBarTitleView = Utils.findRequiredViewAsType(source, R.id.fo_good_title, "field 'mBarTitleView'", BaseTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleVIew, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFollowBuyOrderLaunchListActivity target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.floatGradient = null;
    target.normal_header = null;
    target.mBarBackView = null;
    target.mBarRuleView = null;
    target.mBarTitleView = null;
    target.recyclerView = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listener classes.
    backViewRef.setOnClickListener(null);
    backViewRef = null;
    ruleViewRef.setOnClickListener(null);
    ruleViewRef = null;
  }
}
