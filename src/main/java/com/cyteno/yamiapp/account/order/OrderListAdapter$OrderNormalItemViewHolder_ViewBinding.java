/*
 * Connects each view field of the normal-order holder to the view with the matching id in the
 * row's root view, covering the header, the thumbnail strip, the action buttons and the follow-buy
 * row. ButterKnife.bind in the holder's constructor runs this constructor, so the fields are ready
 * before handNormalOrder writes to them. unbind releases the references; a second call throws
 * because the holder link is already null.
 */
package com.cyteno.yamiapp.account.order;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class OrderListAdapter$OrderNormalItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind nulls it, so it also marks whether the bindings were already
   * cleared.
   */
  private OrderListAdapter.OrderNormalItemViewHolder target;

  @UiThread
  public OrderListAdapter$OrderNormalItemViewHolder_ViewBinding(
      OrderListAdapter.OrderNormalItemViewHolder target, View source) {
    // Every lookup is required: a missing id or a view of another type throws, so the normal-order
    // layout must hold all twenty-five ids. The quoted field name appears only in that error
    // message.
    this.target = target;

    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", BaseTextView.class);
    target.tvIsGroups = Utils.findRequiredViewAsType(source, R.id.tv_is_groups, "field 'tvIsGroups'", BaseTextView.class);
    target.tvOrderConsolidation = Utils.findRequiredViewAsType(source, R.id.tv_order_consolidation, "field 'tvOrderConsolidation'", BaseTextView.class);
    target.tvOrderformSeller = Utils.findRequiredViewAsType(source, R.id.tv_orderform_seller, "field 'tvOrderformSeller'", BaseTextView.class);
    target.tvOrderstatus = Utils.findRequiredViewAsType(source, R.id.tv_orderstatus, "field 'tvOrderstatus'", BaseTextView.class);
    target.rlChildHead = Utils.findRequiredViewAsType(source, R.id.rl_child_head, "field 'rlChildHead'", AutoRelativeLayout.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // rvGoods must be a RecyclerView because the adapter sets a horizontal layout manager and the
    // thumbnail adapter on it at each bind.
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", BaseTextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", BaseTextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", AutoLinearLayout.class);
    target.rlGoods = Utils.findRequiredViewAsType(source, R.id.rl_goods, "field 'rlGoods'", AutoRelativeLayout.class);
    target.idButtonCard = Utils.findRequiredViewAsType(source, R.id.id_button_card, "field 'idButtonCard'", BaseTextView.class);
    target.idButtonGray = Utils.findRequiredViewAsType(source, R.id.id_button_gray, "field 'idButtonGray'", BaseTextView.class);
    target.idPayEndtime = Utils.findRequiredViewAsType(source, R.id.id_pay_endtime, "field 'idPayEndtime'", BaseTextView.class);
    target.idButtonSolid = Utils.findRequiredViewAsType(source, R.id.id_button_solid, "field 'idButtonSolid'", BaseTextView.class);
    target.idButtonPay = Utils.findRequiredViewAsType(source, R.id.id_button_pay, "field 'idButtonPay'", BaseTextView.class);
    target.idUnPay = Utils.findRequiredViewAsType(source, R.id.id_UnPay, "field 'idUnPay'", AutoRelativeLayout.class);
    target.idButtonLine = Utils.findRequiredViewAsType(source, R.id.id_button_line, "field 'idButtonLine'", AutoLinearLayout.class);
    // rlOrderChild is taken as a plain View with no type check, matching its declaration in the
    // holder.
    target.rlOrderChild = Utils.findRequiredView(source, R.id.rl_order_child, "field 'rlOrderChild'");
    // Here rl_item_view is an AutoFrameLayout; the gift-card binding casts the same id to
    // AutoRelativeLayout, so the two layouts differ on purpose.
    target.rlItemView = Utils.findRequiredViewAsType(source, R.id.rl_item_view, "field 'rlItemView'", AutoFrameLayout.class);
    target.tvOrderListFoTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_list_fo_title, "field 'tvOrderListFoTitle'", BaseTextView.class);
    target.tvOrderListFoLeftTime = Utils.findRequiredViewAsType(source, R.id.tv_order_list_fo_left_time, "field 'tvOrderListFoLeftTime'", BaseTextView.class);
    target.tvOrderListFoShare = Utils.findRequiredViewAsType(source, R.id.tv_order_list_fo_share, "field 'tvOrderListFoShare'", BaseTextView.class);
    // The four follow-buy views are shown, hidden and updated by the follow-buy block of
    // handNormalOrder and its countdown.
    target.rlFollowbuy = Utils.findRequiredViewAsType(source, R.id.rl_followbuy, "field 'rlFollowbuy'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder link is cleared before the fields so a repeated call throws at the null check
    // instead of running twice.
    OrderListAdapter.OrderNormalItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are nulled; the holder's countDownTimer and foCountDownTimer are left alone
    // and are stopped by the adapter's cancelAllTimers.
    target.tvHeader = null;
    target.tvIsGroups = null;
    target.tvOrderConsolidation = null;
    target.tvOrderformSeller = null;
    target.tvOrderstatus = null;
    target.rlChildHead = null;
    target.line = null;
    target.rvGoods = null;
    target.tvPrice = null;
    target.tvCount = null;
    target.llPrice = null;
    target.rlGoods = null;
    target.idButtonCard = null;
    target.idButtonGray = null;
    target.idPayEndtime = null;
    target.idButtonSolid = null;
    target.idButtonPay = null;
    target.idUnPay = null;
    target.idButtonLine = null;
    target.rlOrderChild = null;
    target.rlItemView = null;
    target.tvOrderListFoTitle = null;
    target.tvOrderListFoLeftTime = null;
    target.tvOrderListFoShare = null;
    target.rlFollowbuy = null;
  }
}
