/*
 * Binds the title row, the title text and the child RecyclerView of a VendorHolder by looking up
 * their ids in the item view it is given, and sets them back to null on unbind.
 */
package com.cyteno.yamiapp.product.vendor;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public class VendorTypeAdapter$VendorHolder_ViewBinding implements Unbinder {
  private VendorTypeAdapter.VendorHolder target;

  @UiThread
  public VendorTypeAdapter$VendorHolder_ViewBinding(VendorTypeAdapter.VendorHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the item layout lacks the id or the view has a different type.
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", AutoLinearLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", BaseTextView.class);
    target.rlChildList = Utils.findRequiredViewAsType(source, R.id.rl_child_list, "field 'rlChildList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VendorTypeAdapter.VendorHolder target = this.target;
    // unbind works only once; the cleared target makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTitle = null;
    target.tvTitleName = null;
    target.rlChildList = null;
  }
}
