/*
 * Connects PostTopicPageAdapter's @BindView fields to the views of one inflated page. The
 * constructor looks up each id in the source view and assigns the result, and unbind clears those
 * fields again. findRequiredViewAsType throws if an id is missing from the layout or its view has
 * a different type, and the message names the field.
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

public class PostTopicPageAdapter_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that is how a second unbind is detected.
   */
  private PostTopicPageAdapter target;

  @UiThread
  public PostTopicPageAdapter_ViewBinding(PostTopicPageAdapter target, View source) {
    this.target = target;

    target.mIvHotTopic = Utils.findRequiredViewAsType(source, R.id.iv_hot_topic, "field 'mIvHotTopic'", DreamImageView.class);
    target.mTvHotTopicPrize = Utils.findRequiredViewAsType(source, R.id.tv_hot_topic_prize, "field 'mTvHotTopicPrize'", BaseTextView.class);
    target.mTvHotTopicPageview = Utils.findRequiredViewAsType(source, R.id.tv_hot_topic_pageview, "field 'mTvHotTopicPageview'", DrawableCenterText.class);
    target.mFlHotTopic = Utils.findRequiredViewAsType(source, R.id.fl_hot_topic, "field 'mFlHotTopic'", AutoFrameLayout.class);
    target.mTvHotTopicTitle = Utils.findRequiredViewAsType(source, R.id.tv_hot_topic_title, "field 'mTvHotTopicTitle'", BaseTextView.class);
    target.mTvHotTopicPostsNum = Utils.findRequiredViewAsType(source, R.id.tv_hot_topic_posts_num, "field 'mTvHotTopicPostsNum'", BaseTextView.class);
    target.mLlHotTopicFoot = Utils.findRequiredViewAsType(source, R.id.ll_hot_topic_foot, "field 'mLlHotTopicFoot'", AutoLinearLayout.class);
    target.mTvHotTopicJoin = Utils.findRequiredViewAsType(source, R.id.tv_hot_topic_join, "field 'mTvHotTopicJoin'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostTopicPageAdapter target = this.target;
    // A second unbind throws instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHotTopic = null;
    target.mTvHotTopicPrize = null;
    target.mTvHotTopicPageview = null;
    target.mFlHotTopic = null;
    target.mTvHotTopicTitle = null;
    target.mTvHotTopicPostsNum = null;
    target.mLlHotTopicFoot = null;
    target.mTvHotTopicJoin = null;
  }
}
