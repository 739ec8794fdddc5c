/*
 * Looks up the four views of one transport row inside that row's own view, stores them on a
 * TransportViewHolder, and clears them again on unbind. There is no decor-view constructor, so the
 * caller must pass the inflated row as source.
 */
package com.cyteno.yamiapp.account.order;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;

public class CustomerOrderDetailActivity$TransportViewHolder_ViewBinding implements Unbinder {
  private CustomerOrderDetailActivity.TransportViewHolder target;

  @UiThread
  public CustomerOrderDetailActivity$TransportViewHolder_ViewBinding(
      CustomerOrderDetailActivity.TransportViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the row layout lacks the ID or holds another
    // type, so a row layout without iv_right fails as soon as the holder is created.
    target.tvTransportNum = Utils.findRequiredViewAsType(source, R.id.tv_transport_num, "field 'tvTransportNum'", BaseTextView.class);
    target.tvTransportContent = Utils.findRequiredViewAsType(source, R.id.tv_transport_content, "field 'tvTransportContent'", BaseTextView.class);
    target.tvTransportTime = Utils.findRequiredViewAsType(source, R.id.tv_transport_time, "field 'tvTransportTime'", BaseTextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerOrderDetailActivity.TransportViewHolder target = this.target;
    // A repeated unbind throws, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTransportNum = null;
    target.tvTransportContent = null;
    target.tvTransportTime = null;
    target.ivRight = null;
  }
}
