/*
 * Connects each @BindView field of PostsLikeListActivity to its view in the layout and releases
 * those references again. The constructor looks up every id under a source view, checks that it
 * exists and casts it to the field's type; unbind clears the same fields and can run only once per
 * binding.
 */
package com.cyteno.yamiapp.post.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.LoadMoreRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

public class PostsLikeListActivity_ViewBinding implements Unbinder {
  private PostsLikeListActivity target;

  @UiThread
  public PostsLikeListActivity_ViewBinding(PostsLikeListActivity target) {
    // With no source given, lookups start at the window's decor view, so the content view must
    // already be set when binding happens.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostsLikeListActivity_ViewBinding(PostsLikeListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or has another type; the quoted field name
    // is used in that error message.
    target.mLmRecycleviewLikeList = Utils.findRequiredViewAsType(source, R.id.lm_recycleview_like_list, "field 'mLmRecycleviewLikeList'", LoadMoreRecyclerView.class);
    target.mLmRecycleviewTopicList = Utils.findRequiredViewAsType(source, R.id.lm_recycleview_topic_list, "field 'mLmRecycleviewTopicList'", LoadMoreRecyclerView.class);
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
    target.mIvNoContent = Utils.findRequiredViewAsType(source, R.id.iv_no_content, "field 'mIvNoContent'", ImageView.class);
    target.mTvNoContent = Utils.findRequiredViewAsType(source, R.id.tv_no_content, "field 'mTvNoContent'", BaseTextView.class);
    target.mLlNoContent = Utils.findRequiredViewAsType(source, R.id.ll_no_content, "field 'mLlNoContent'", AutoLinearLayout.class);
    target.mLlErrorContent = Utils.findRequiredViewAsType(source, R.id.ll_error_content, "field 'mLlErrorContent'", AutoLinearLayout.class);
    target.mLlLoadingContent = Utils.findRequiredViewAsType(source, R.id.ll_loading_content, "field 'mLlLoadingContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostsLikeListActivity target = this.target;
    // A second call finds target already null and throws, so unbind may run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLmRecycleviewLikeList = null;
    target.mLmRecycleviewTopicList = null;
    target.mTablayout = null;
    target.mIvNoContent = null;
    target.mTvNoContent = null;
    target.mLlNoContent = null;
    target.mLlErrorContent = null;
    target.mLlLoadingContent = null;
  }
}
