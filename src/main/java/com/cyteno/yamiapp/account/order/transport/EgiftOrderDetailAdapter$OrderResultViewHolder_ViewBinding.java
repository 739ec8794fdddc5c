/*
 * Fills each view field of an OrderResultViewHolder from a layout and later clears those fields.
 * The constructor looks up every id under the given root view and assigns the result to the
 * holder. unbind nulls the same fields and drops the holder reference, so each binding can be
 * unbound once. ButterKnife.bind, called in the holder's constructor, creates this binding with
 * the holder's row view as source.
 */
package com.cyteno.yamiapp.account.order.transport;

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

public class EgiftOrderDetailAdapter$OrderResultViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, so a second unbind call fails at once.
   */
  private EgiftOrderDetailAdapter.OrderResultViewHolder target;

  /**
   * Runs on the UI thread; source is the root that ids are searched under, which in the adapter is
   * the inflated order_result_egift_item row.
   */
  @UiThread
  public EgiftOrderDetailAdapter$OrderResultViewHolder_ViewBinding(
      EgiftOrderDetailAdapter.OrderResultViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class; the quoted field name is used in that error message.
    target.tvEgiftResultTitle = Utils.findRequiredViewAsType(source, R.id.tv_egift_result_title, "field 'tvEgiftResultTitle'", BaseTextView.class);
    target.tvEgiftResultOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_egift_result_order_no, "field 'tvEgiftResultOrderNo'", BaseTextView.class);
    target.tvEgiftResultCopyOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_egift_result_copy_order_no, "field 'tvEgiftResultCopyOrderNo'", BaseTextView.class);
    target.tvEgiftResultServer = Utils.findRequiredViewAsType(source, R.id.tv_egift_result_server, "field 'tvEgiftResultServer'", BaseTextView.class);
    target.tvEgiftCardItemTitleStyle = Utils.findRequiredViewAsType(source, R.id.tv_egift_card_item_title_style, "field 'tvEgiftCardItemTitleStyle'", BaseTextView.class);
    target.tvEgiftCardItemTitleStyleTag = Utils.findRequiredViewAsType(source, R.id.tv_egift_card_item_title_style_tag, "field 'tvEgiftCardItemTitleStyleTag'", BaseTextView.class);
    target.tvEgiftCardItemEmail = Utils.findRequiredViewAsType(source, R.id.tv_egift_card_item_email, "field 'tvEgiftCardItemEmail'", BaseTextView.class);
    // The divider is kept as a plain View, so only its presence is checked, not its type.
    target.viewEgiftLine = Utils.findRequiredView(source, R.id.view_egift_line, "field 'viewEgiftLine'");
    target.ivEgiftItemImg = Utils.findRequiredViewAsType(source, R.id.iv_egift_item_img, "field 'ivEgiftItemImg'", DreamImageView.class);
    target.tvEgiftCardItemName = Utils.findRequiredViewAsType(source, R.id.tv_egift_card_item_name, "field 'tvEgiftCardItemName'", BaseTextView.class);
    target.tvEgiftCardItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_egift_card_item_price, "field 'tvEgiftCardItemPrice'", BaseTextView.class);
    target.tvEgiftCardItemNumbers = Utils.findRequiredViewAsType(source, R.id.tv_egift_card_item_numbers, "field 'tvEgiftCardItemNumbers'", BaseTextView.class);
    target.rlGiftItems = Utils.findRequiredViewAsType(source, R.id.rl_gift_items, "field 'rlGiftItems'", RelativeLayout.class);
    target.csItemList = Utils.findRequiredViewAsType(source, R.id.cs_item_list, "field 'csItemList'", LinearLayout.class);
    target.llSever = Utils.findRequiredViewAsType(source, R.id.ll_sever, "field 'llSever'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is nulled.
    EgiftOrderDetailAdapter.OrderResultViewHolder target = this.target;
    // A repeated unbind on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field leaves the holder with no references to the row's views while the holder
    // itself lives on.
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
