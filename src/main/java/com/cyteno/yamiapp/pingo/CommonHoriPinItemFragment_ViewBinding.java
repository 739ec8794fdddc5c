/*
 * Generated-style binder for CommonHoriPinItemFragment. The constructor finds the horizontal list
 * and its title by id under the given root and stores them on the fragment, and unbind nulls both
 * fields. unbind may run once per binding; a second call throws.
 */
package com.cyteno.yamiapp.pingo;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;

/**
 * Copies the strip's list and title out of a layout root into the CommonHoriPinItemFragment's
 * fields.
 */
public class CommonHoriPinItemFragment_ViewBinding implements Unbinder {
  private CommonHoriPinItemFragment target;

  @UiThread
  public CommonHoriPinItemFragment_ViewBinding(CommonHoriPinItemFragment target, View source) {
    this.target = target;

    // The quoted field name is only used in the error raised when the id is missing from source or
    // the view has another type.
    target.mRecyclerviewList = Utils.findRequiredViewAsType(source, R.id.recyclerview_list, "field 'mRecyclerviewList'", RecyclerView.class);
    target.mTvListTitle = Utils.findRequiredViewAsType(source, R.id.tv_list_title, "field 'mTvListTitle'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonHoriPinItemFragment target = this.target;
    // target is cleared before the fields, so this check is what makes a repeated unbind fail
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerviewList = null;
    target.mTvListTitle = null;
  }
}
