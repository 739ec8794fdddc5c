/*
 * Butter Knife binding for CommonRecommendItemFragment. The constructor looks up the title, the
 * list and the container by id and assigns them to the fragment's fields, and unbind sets those
 * fields back to null.
 */
package com.cyteno.yamiapp.product;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public class CommonRecommendItemFragment_ViewBinding implements Unbinder {
  private CommonRecommendItemFragment target;

  @UiThread
  public CommonRecommendItemFragment_ViewBinding(CommonRecommendItemFragment target, View source) {
    this.target = target;

    // The findRequiredViewAsType calls throw if a view id is missing from the layout or has the
    // wrong type, naming the field in the message.
    target.mTvListTitle = Utils.findRequiredViewAsType(source, R.id.tv_list_title, "field 'mTvListTitle'", BaseTextView.class);
    target.mRecyclerviewList = Utils.findRequiredViewAsType(source, R.id.recyclerview_list, "field 'mRecyclerviewList'", RecyclerView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonRecommendItemFragment target = this.target;
    // A second call to unbind fails here because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvListTitle = null;
    target.mRecyclerviewList = null;
    target.llItem = null;
  }
}
