/*
 * Fills the fragment's title and list fields from the inflated layout and clears them again on
 * unbind.
 */
package com.cyteno.yamiapp.cart;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;

public class HoriItemListFragment_ViewBinding implements Unbinder {
  private HoriItemListFragment target;

  @UiThread
  public HoriItemListFragment_ViewBinding(HoriItemListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if either view is missing or has the wrong type, and the
    // message names the field.
    target.mTvListTitle = Utils.findRequiredViewAsType(source, R.id.tv_list_title, "field 'mTvListTitle'", BaseTextView.class);
    target.mRecyclerviewList = Utils.findRequiredViewAsType(source, R.id.recyclerview_list, "field 'mRecyclerviewList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HoriItemListFragment target = this.target;
    // A second unbind throws instead of passing silently, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvListTitle = null;
    target.mRecyclerviewList = null;
  }
}
