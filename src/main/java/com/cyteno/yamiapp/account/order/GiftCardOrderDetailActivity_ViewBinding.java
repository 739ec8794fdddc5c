/*
 * Binds seven views of the gift card order detail screen onto fields of the activity, and clears
 * them again. The one-argument constructor searches from the window's decor view. The two-argument
 * constructor looks up each id with Utils.findRequiredViewAsType, which fails if the view is
 * missing or has another type. unbind must run once, after binding; it nulls the stored target
 * first, so any later call throws.
 */
package com.cyteno.yamiapp.account.order;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;

public class GiftCardOrderDetailActivity_ViewBinding implements Unbinder {
  private GiftCardOrderDetailActivity target;

  @UiThread
  public GiftCardOrderDetailActivity_ViewBinding(GiftCardOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftCardOrderDetailActivity_ViewBinding(GiftCardOrderDetailActivity target, View source) {
    this.target = target;

    target.xrecycleviewGiftItem = Utils.findRequiredViewAsType(source, R.id.xrecycleview_gift_item, "field 'xrecycleviewGiftItem'", XRecyclerView.class);
    target.idOrderSecond = Utils.findRequiredViewAsType(source, R.id.id_order_second, "field 'idOrderSecond'", BaseTextView.class);
    target.idCancel = Utils.findRequiredViewAsType(source, R.id.id_cancel, "field 'idCancel'", BaseTextView.class);
    target.idOrderThird = Utils.findRequiredViewAsType(source, R.id.id_order_third, "field 'idOrderThird'", BaseTextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvOrderTip = Utils.findRequiredViewAsType(source, R.id.tv_order_tip, "field 'tvOrderTip'", BaseTextView.class);
    // The id here is id_order_customer_server while the field is tvOrderCustomerServer; the quoted
    // string only names the field in lookup error messages.
    target.tvOrderCustomerServer = Utils.findRequiredViewAsType(source, R.id.id_order_customer_server, "field 'tvOrderCustomerServer'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftCardOrderDetailActivity target = this.target;
    // A second unbind throws instead of doing nothing, because target was nulled by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrecycleviewGiftItem = null;
    target.idOrderSecond = null;
    target.idCancel = null;
    target.idOrderThird = null;
    target.llBottom = null;
    target.tvOrderTip = null;
    target.tvOrderCustomerServer = null;
  }
}
