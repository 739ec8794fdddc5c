/*
 * Binds the seller header holder's vendor name text and divider view from its row. Unbind clears
 * both and may run only once.
 */
package com.cyteno.yamiapp.checkout;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;

public class CheckOutVendorListAdapter$SellerViewHolder_ViewBinding implements Unbinder {
  private CheckOutVendorListAdapter.SellerViewHolder target;

  @UiThread
  public CheckOutVendorListAdapter$SellerViewHolder_ViewBinding(
      CheckOutVendorListAdapter.SellerViewHolder target, View source) {
    this.target = target;

    target.itvVendorName = Utils.findRequiredViewAsType(source, R.id.tv_error_vendor_name, "field 'itvVendorName'", BaseTextView.class);
    // The divider is looked up as a plain View, so nothing is checked beyond its presence.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckOutVendorListAdapter.SellerViewHolder target = this.target;
    // Null means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itvVendorName = null;
    target.viewLine = null;
  }
}
