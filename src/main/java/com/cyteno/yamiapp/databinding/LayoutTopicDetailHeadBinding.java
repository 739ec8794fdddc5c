/*
 * Binds the topic-detail header layout, whose root is a nested scroll view containing a frame
 * layout, two plain image views, two DreamImageViews, a linear container, a relative container and
 * four text views. The inflate overloads create the tree and pass its root to bind. bind looks up
 * all eleven children by id, in the same order as the fields, before building the binding. No
 * field refers to the root, so it is reachable only through getRoot.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.DisInterceptNestedScrollView;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class LayoutTopicDetailHeadBinding implements ViewBinding {
  /**
   * The field is typed as the scroll view, so callers of getRoot get that type without casting.
   */
  @NonNull
  private final DisInterceptNestedScrollView rootView;

  @NonNull
  public final AutoFrameLayout flNormalTopic;

  @NonNull
  public final ImageView ivTopicBack;

  @NonNull
  public final DreamImageView ivTopicCreaterSelf;

  @NonNull
  public final DreamImageView ivTopicHeadImage;

  @NonNull
  public final ImageView ivTopicShare;

  @NonNull
  public final AutoLinearLayout llTopicJoinerSelf;

  @NonNull
  public final AutoRelativeLayout rlTopicSelf;

  @NonNull
  public final BaseTextView tvTopicFollowSelf;

  @NonNull
  public final BaseTextView tvTopicJoinNumberSelf;

  @NonNull
  public final BaseTextView tvTopicRule;

  @NonNull
  public final BaseTextView tvTopicTitleSelf;

  /**
   * Takes views already resolved by bind and does no checks of its own, so every argument must be
   * non-null as annotated.
   */
  private LayoutTopicDetailHeadBinding(@NonNull DisInterceptNestedScrollView rootView,
      @NonNull AutoFrameLayout flNormalTopic, @NonNull ImageView ivTopicBack,
      @NonNull DreamImageView ivTopicCreaterSelf, @NonNull DreamImageView ivTopicHeadImage,
      @NonNull ImageView ivTopicShare, @NonNull AutoLinearLayout llTopicJoinerSelf,
      @NonNull AutoRelativeLayout rlTopicSelf, @NonNull BaseTextView tvTopicFollowSelf,
      @NonNull BaseTextView tvTopicJoinNumberSelf, @NonNull BaseTextView tvTopicRule,
      @NonNull BaseTextView tvTopicTitleSelf) {
    this.rootView = rootView;
    this.flNormalTopic = flNormalTopic;
    this.ivTopicBack = ivTopicBack;
    this.ivTopicCreaterSelf = ivTopicCreaterSelf;
    this.ivTopicHeadImage = ivTopicHeadImage;
    this.ivTopicShare = ivTopicShare;
    this.llTopicJoinerSelf = llTopicJoinerSelf;
    this.rlTopicSelf = rlTopicSelf;
    this.tvTopicFollowSelf = tvTopicFollowSelf;
    this.tvTopicJoinNumberSelf = tvTopicJoinNumberSelf;
    this.tvTopicRule = tvTopicRule;
    this.tvTopicTitleSelf = tvTopicTitleSelf;
  }

  @Override
  @NonNull
  public DisInterceptNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopicDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params are applied and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopicDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added to parent below only on request, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_topic_detail_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopicDetailHeadBinding bind(@NonNull View rootView) {
    int id;
    // With eleven checks in sequence, a layout missing several views reports only the earliest
    // one; if both the back and share images are absent, the error names iv_topic_back.
    missingId: {
      id = R.id.fl_normal_topic;
      // findChildViewById returns null rather than throwing when no view has the id, so each
      // result is checked before the next lookup.
      AutoFrameLayout flNormalTopic = ViewBindings.findChildViewById(rootView, id);
      if (flNormalTopic == null) {
        break missingId;
      }

      id = R.id.iv_topic_back;
      ImageView ivTopicBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicBack == null) {
        break missingId;
      }

      id = R.id.iv_topic_creater_self;
      DreamImageView ivTopicCreaterSelf = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicCreaterSelf == null) {
        break missingId;
      }

      id = R.id.iv_topic_head_image;
      DreamImageView ivTopicHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicHeadImage == null) {
        break missingId;
      }

      id = R.id.iv_topic_share;
      ImageView ivTopicShare = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicShare == null) {
        break missingId;
      }

      id = R.id.ll_topic_joiner_self;
      AutoLinearLayout llTopicJoinerSelf = ViewBindings.findChildViewById(rootView, id);
      if (llTopicJoinerSelf == null) {
        break missingId;
      }

      id = R.id.rl_topic_self;
      AutoRelativeLayout rlTopicSelf = ViewBindings.findChildViewById(rootView, id);
      if (rlTopicSelf == null) {
        break missingId;
      }

      id = R.id.tv_topic_follow_self;
      BaseTextView tvTopicFollowSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicFollowSelf == null) {
        break missingId;
      }

      id = R.id.tv_topic_join_number_self;
      BaseTextView tvTopicJoinNumberSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicJoinNumberSelf == null) {
        break missingId;
      }

      id = R.id.tv_topic_rule;
      BaseTextView tvTopicRule = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicRule == null) {
        break missingId;
      }

      id = R.id.tv_topic_title_self;
      BaseTextView tvTopicTitleSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTitleSelf == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded, so a root of the wrong type
      // shows up as ClassCastException rather than the missing-view error.
      return new LayoutTopicDetailHeadBinding((DisInterceptNestedScrollView) rootView,
          flNormalTopic, ivTopicBack, ivTopicCreaterSelf, ivTopicHeadImage, ivTopicShare,
          llTopicJoinerSelf, rlTopicSelf, tvTopicFollowSelf, tvTopicJoinNumberSelf, tvTopicRule,
          tvTopicTitleSelf);
    }
    // Reached only through a break; id still holds the id of the lookup that failed, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
