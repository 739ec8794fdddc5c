/*
 * Connects the fragment's list, empty-state icon, empty-state title and empty container to views
 * found by id in its inflated layout, and clears them on unbind. Once target is nulled, a second
 * unbind throws IllegalStateException, which the fragment's onDestroyView catches.
 */
package com.cyteno.yamiapp.post.topic;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public class TopicEssayListFragment_ViewBinding implements Unbinder {
  private TopicEssayListFragment target;

  @UiThread
  public TopicEssayListFragment_ViewBinding(TopicEssayListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has another view type.
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", XRecyclerView.class);
    target.ivEmptyIcon = Utils.findRequiredViewAsType(source, R.id.iv_empty_icon, "field 'ivEmptyIcon'", ImageView.class);
    target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tv_empty_title, "field 'tvEmptyTitle'", BaseTextView.class);
    target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'llEmptyView'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicEssayListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment's view fields are null, which is why its request
    // callbacks check recycleview and llEmptyView first.
    target.recycleview = null;
    target.ivEmptyIcon = null;
    target.tvEmptyTitle = null;
    target.llEmptyView = null;
  }
}
