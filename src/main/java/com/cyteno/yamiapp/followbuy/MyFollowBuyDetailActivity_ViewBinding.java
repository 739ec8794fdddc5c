/*
 * Binds six views of MyFollowBuyDetailActivity into its fields by resource id, taken either from
 * the window's decor view or from a given root. unbind nulls those fields and refuses to run
 * twice.
 */
package com.cyteno.yamiapp.followbuy;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class MyFollowBuyDetailActivity_ViewBinding implements Unbinder {
  private MyFollowBuyDetailActivity target;

  @UiThread
  public MyFollowBuyDetailActivity_ViewBinding(MyFollowBuyDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFollowBuyDetailActivity_ViewBinding(MyFollowBuyDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", BaseTextView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", IconFontTextView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", AutoRelativeLayout.class);
    target.rlDetail = Utils.findRequiredViewAsType(source, R.id.rl_detail, "field 'rlDetail'", XRecyclerView.class);
    target.headerBg = Utils.findRequiredViewAsType(source, R.id.header_bg, "field 'headerBg'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFollowBuyDetailActivity target = this.target;
    // Clearing target before nulling the fields makes any second call to unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every bound view reference so the activity no longer holds its views.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRule = null;
    target.topBar = null;
    target.rlDetail = null;
    target.headerBg = null;
  }
}
