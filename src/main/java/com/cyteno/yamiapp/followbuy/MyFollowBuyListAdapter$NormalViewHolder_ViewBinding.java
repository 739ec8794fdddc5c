/*
 * Wires one follow-buy order row's views into its holder for ButterKnife. The constructor takes
 * the views from the row: the header text, status, points and end-time texts, the goods
 * RecyclerView, and the points bar with its description and button. unbind() nulls them all again.
 * A required lookup fails if the row layout lacks an id or uses another view class.
 */
package com.cyteno.yamiapp.followbuy;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;

public class MyFollowBuyListAdapter$NormalViewHolder_ViewBinding implements Unbinder {
  private MyFollowBuyListAdapter.NormalViewHolder target;

  @UiThread
  public MyFollowBuyListAdapter$NormalViewHolder_ViewBinding(
      MyFollowBuyListAdapter.NormalViewHolder target, View source) {
    this.target = target;

    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", BaseTextView.class);
    target.tvFollowBuyStatus = Utils.findRequiredViewAsType(source, R.id.tv_followbuy_status, "field 'tvFollowBuyStatus'", BaseTextView.class);
    target.tvFollowBuyPoints = Utils.findRequiredViewAsType(source, R.id.tv_followbuy_points, "field 'tvFollowBuyPoints'", BaseTextView.class);
    target.tvFollowBuyEndTime = Utils.findRequiredViewAsType(source, R.id.tv_followbuy_endtime, "field 'tvFollowBuyEndTime'", BaseTextView.class);
    // The goods list is a RecyclerView; the adapter gives it a layout manager and an item adapter
    // on each bind.
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.rlPoint = Utils.findRequiredViewAsType(source, R.id.rl_point, "field 'rlPoint'", RelativeLayout.class);
    target.tvPointDes = Utils.findRequiredViewAsType(source, R.id.tv_point_des, "field 'tvPointDes'", BaseTextView.class);
    target.tvButton = Utils.findRequiredViewAsType(source, R.id.tv_button, "field 'tvButton'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFollowBuyListAdapter.NormalViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line, a second unbind call throws at the null check above.
    this.target = null;

    target.tvHeader = null;
    target.tvFollowBuyStatus = null;
    target.tvFollowBuyPoints = null;
    target.tvFollowBuyEndTime = null;
    target.rvGoods = null;
    target.rlPoint = null;
    target.tvPointDes = null;
    target.tvButton = null;
  }
}
