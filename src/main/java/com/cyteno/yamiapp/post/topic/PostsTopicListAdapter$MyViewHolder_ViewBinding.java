/*
 * Connects the ten view fields of the adapter's row holder to views in an inflated row, found by
 * id, and clears them again on request. The constructor looks up each id under the source view and
 * casts the view to the field's declared type. unbind first drops the stored target and then nulls
 * each field, so it can run only once per binding.
 */
package com.cyteno.yamiapp.post.topic;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.DrawableCenterText;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

public class PostsTopicListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; a null value means the bindings were already cleared.
   */
  private PostsTopicListAdapter.MyViewHolder target;

  @UiThread
  public PostsTopicListAdapter$MyViewHolder_ViewBinding(PostsTopicListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Butterknife's findRequiredViewAsType throws if the id is absent under source or the view has
    // another type; the quoted field text is used in that error message.
    target.mIvHotTopic = Utils.findRequiredViewAsType(source, R.id.iv_hot_topic, "field 'mIvHotTopic'", DreamImageView.class);
    target.mTvHotTopicPrize = Utils.findRequiredViewAsType(source, R.id.tv_hot_topic_prize, "field 'mTvHotTopicPrize'", BaseTextView.class);
    target.mTvHotTopicPageview = Utils.findRequiredViewAsType(source, R.id.tv_hot_topic_pageview, "field 'mTvHotTopicPageview'", DrawableCenterText.class);
    target.mFlHotTopic = Utils.findRequiredViewAsType(source, R.id.fl_hot_topic, "field 'mFlHotTopic'", AutoFrameLayout.class);
    target.mTvHotTopicTitle = Utils.findRequiredViewAsType(source, R.id.tv_hot_topic_title, "field 'mTvHotTopicTitle'", BaseTextView.class);
    target.mTvHotTopicPostsNum = Utils.findRequiredViewAsType(source, R.id.tv_hot_topic_posts_num, "field 'mTvHotTopicPostsNum'", BaseTextView.class);
    target.mLlHotTopicFoot = Utils.findRequiredViewAsType(source, R.id.ll_hot_topic_foot, "field 'mLlHotTopicFoot'", AutoLinearLayout.class);
    // The field name and the id differ here: mLlHotTopicAll is the whole card container, taken
    // from ll_discovery_item_hot_topic_item.
    target.mLlHotTopicAll = Utils.findRequiredViewAsType(source, R.id.ll_discovery_item_hot_topic_item, "field 'mLlHotTopicAll'", AutoLinearLayout.class);
    target.mLlViewMore = Utils.findRequiredViewAsType(source, R.id.ll_view_more, "field 'mLlViewMore'", AutoLinearLayout.class);
    target.mLlHeadAll = Utils.findRequiredViewAsType(source, R.id.ll_head_list_all, "field 'mLlHeadAll'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostsTopicListAdapter.MyViewHolder target = this.target;
    // A second unbind on the same binding fails here, not silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHotTopic = null;
    target.mTvHotTopicPrize = null;
    target.mTvHotTopicPageview = null;
    target.mFlHotTopic = null;
    target.mTvHotTopicTitle = null;
    target.mTvHotTopicPostsNum = null;
    target.mLlHotTopicFoot = null;
    target.mLlHotTopicAll = null;
    target.mLlViewMore = null;
    target.mLlHeadAll = null;
  }
}
