/*
 * Wires an OrderResultEgiftAdapter row holder to its inflated e-gift row. The constructor looks up
 * each required view id in the row and stores it in the matching holder field. unbind clears the
 * stored holder first and then nulls every field, so any use after that must bind again. The
 * adapter relies on the constructor having run before it sets text, images or listeners on the
 * fields.
 */
package com.cyteno.yamiapp.checkout;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;

public class OrderResultEgiftAdapter$OrderResultViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null means the binding has been cleared.
   */
  private OrderResultEgiftAdapter.OrderResultViewHolder target;

  @UiThread
  public OrderResultEgiftAdapter$OrderResultViewHolder_ViewBinding(
      OrderResultEgiftAdapter.OrderResultViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup fail with an exception naming the
    // field, so the row layout must contain each id with a matching type.
    target.tvEgiftResultTitle = Utils.findRequiredViewAsType(source, R.id.tv_egift_result_title, "field 'tvEgiftResultTitle'", BaseTextView.class);
    target.tvEgiftResultOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_egift_result_order_no, "field 'tvEgiftResultOrderNo'", BaseTextView.class);
    // This is the tap target the adapter uses for copying the order number to the clipboard.
    target.tvEgiftResultCopyOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_egift_result_copy_order_no, "field 'tvEgiftResultCopyOrderNo'", BaseTextView.class);
    // This is the tap target that opens the customer help popup.
    target.tvEgiftResultServer = Utils.findRequiredViewAsType(source, R.id.tv_egift_result_server, "field 'tvEgiftResultServer'", BaseTextView.class);
    target.tvEgiftCardItemTitleStyle = Utils.findRequiredViewAsType(source, R.id.tv_egift_card_item_title_style, "field 'tvEgiftCardItemTitleStyle'", BaseTextView.class);
    target.tvEgiftCardItemTitleStyleTag = Utils.findRequiredViewAsType(source, R.id.tv_egift_card_item_title_style_tag, "field 'tvEgiftCardItemTitleStyleTag'", BaseTextView.class);
    target.tvEgiftCardItemEmail = Utils.findRequiredViewAsType(source, R.id.tv_egift_card_item_email, "field 'tvEgiftCardItemEmail'", BaseTextView.class);
    // The divider is bound as a plain View, with no type check.
    target.viewEgiftLine = Utils.findRequiredView(source, R.id.view_egift_line, "field 'viewEgiftLine'");
    target.ivEgiftItemImg = Utils.findRequiredViewAsType(source, R.id.iv_egift_item_img, "field 'ivEgiftItemImg'", DreamImageView.class);
    target.tvEgiftCardItemName = Utils.findRequiredViewAsType(source, R.id.tv_egift_card_item_name, "field 'tvEgiftCardItemName'", BaseTextView.class);
    target.tvEgiftCardItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_egift_card_item_price, "field 'tvEgiftCardItemPrice'", BaseTextView.class);
    // Shows the quantity of the first item only, as the adapter sets it.
    target.tvEgiftCardItemNumbers = Utils.findRequiredViewAsType(source, R.id.tv_egift_card_item_numbers, "field 'tvEgiftCardItemNumbers'", BaseTextView.class);
    // Tapping this area opens the gift card order detail, but only for the order-result caller.
    target.rlGiftItems = Utils.findRequiredViewAsType(source, R.id.rl_gift_items, "field 'rlGiftItems'", RelativeLayout.class);
    // Bound here, but the adapter sets nothing on this container.
    target.csItemList = Utils.findRequiredViewAsType(source, R.id.cs_item_list, "field 'csItemList'", LinearLayout.class);
    // The adapter shows or hides this section from its show-server flag on every bind.
    target.llSever = Utils.findRequiredViewAsType(source, R.id.ll_sever, "field 'llSever'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderResultEgiftAdapter.OrderResultViewHolder target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.tvEgiftResultTitle = null;
    target.tvEgiftResultOrderNo = null;
    target.tvEgiftResultCopyOrderNo = null;
    target.tvEgiftResultServer = null;
    target.tvEgiftCardItemTitleStyle = null;
    target.tvEgiftCardItemTitleStyleTag = null;
    target.tvEgiftCardItemEmail = null;
    target.viewEgiftLine = null;
    target.ivEgiftItemImg = null;
    target.tvEgiftCardItemName = null;
    target.tvEgiftCardItemPrice = null;
    target.tvEgiftCardItemNumbers = null;
    target.rlGiftItems = null;
    target.csItemList = null;
    target.llSever = null;
  }
}
