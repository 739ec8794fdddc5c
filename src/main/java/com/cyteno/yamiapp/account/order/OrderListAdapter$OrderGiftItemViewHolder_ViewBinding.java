/*
 * Connects each view field of the gift-card order holder to the view with the matching id inside
 * the row's root view, and later drops those references again. ButterKnife.bind in the holder's
 * constructor runs this constructor, so every field is set before the adapter binds any order.
 * unbind clears the holder link first, so only the first call succeeds and any later call throws.
 */
package com.cyteno.yamiapp.account.order;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class OrderListAdapter$OrderGiftItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private OrderListAdapter.OrderGiftItemViewHolder target;

  @UiThread
  public OrderListAdapter$OrderGiftItemViewHolder_ViewBinding(
      OrderListAdapter.OrderGiftItemViewHolder target, View source) {
    // Each lookup below throws if source has no view with the id or the view has another type, so
    // the gift-card layout must contain all twenty ids. The quoted field name is only used in that
    // error message.
    this.target = target;

    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", BaseTextView.class);
    target.tvOrderformOrderType = Utils.findRequiredViewAsType(source, R.id.tv_orderform_order_type, "field 'tvOrderformOrderType'", BaseTextView.class);
    target.tvOrderformSeller = Utils.findRequiredViewAsType(source, R.id.tv_orderform_seller, "field 'tvOrderformSeller'", BaseTextView.class);
    target.tvOrderstatus = Utils.findRequiredViewAsType(source, R.id.tv_orderstatus, "field 'tvOrderstatus'", BaseTextView.class);
    target.rlChildHead = Utils.findRequiredViewAsType(source, R.id.rl_child_head, "field 'rlChildHead'", AutoRelativeLayout.class);
    // line is fetched without a type check because the holder declares it as a plain View.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.divItemIcon = Utils.findRequiredViewAsType(source, R.id.div_item_icon, "field 'divItemIcon'", DreamImageView.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", BaseTextView.class);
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
    // The same id is cast to AutoRelativeLayout here but to AutoFrameLayout in the normal-order
    // binding, so each layout must use the container its holder expects.
    target.rlItemView = Utils.findRequiredViewAsType(source, R.id.rl_item_view, "field 'rlItemView'", AutoRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the holder reachable while this.target is nulled below, so a second
    // unbind fails at the null check.
    OrderListAdapter.OrderGiftItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the adapter must not touch the holder's views.
    target.tvHeader = null;
    target.tvOrderformOrderType = null;
    target.tvOrderformSeller = null;
    target.tvOrderstatus = null;
    target.rlChildHead = null;
    target.line = null;
    target.divItemIcon = null;
    target.tvItemName = null;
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
    target.rlItemView = null;
  }
}
