/*
 * Binds the view-pager variant of the hot-topic item. It requires the same views as the plain
 * hot-topic list item plus a tv_hot_topic_join text view, for eight children under an
 * AutoLinearLayout root. inflate funnels into bind, which checks each ID in turn and constructs
 * the binding only if none is missing. Any missing ID raises a NullPointerException naming it.
 * Reusing this binding on the plain list item layout would therefore fail at the join lookup,
 * because that layout has no tv_hot_topic_join.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.DrawableCenterText;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Instances come only from bind, so every public field can be used without null checks.
 */
public final class LayoutHotTopicListVpItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind's cast means the layout's outer element must be an
   * AutoLinearLayout.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoFrameLayout flHotTopic;

  @NonNull
  public final DreamImageView ivHotTopic;

  @NonNull
  public final AutoLinearLayout llHotTopicFoot;

  /**
   * Required child not present in the plain list item binding; its absence from a layout makes
   * bind throw with tv_hot_topic_join.
   */
  @NonNull
  public final BaseTextView tvHotTopicJoin;

  /**
   * The lookup is generic, so a view of another class under this ID causes a ClassCastException
   * rather than a null.
   */
  @NonNull
  public final DrawableCenterText tvHotTopicPageview;

  @NonNull
  public final BaseTextView tvHotTopicPostsNum;

  @NonNull
  public final BaseTextView tvHotTopicPrize;

  @NonNull
  public final BaseTextView tvHotTopicTitle;

  private LayoutHotTopicListVpItemBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoFrameLayout flHotTopic, @NonNull DreamImageView ivHotTopic,
      @NonNull AutoLinearLayout llHotTopicFoot, @NonNull BaseTextView tvHotTopicJoin,
      @NonNull DrawableCenterText tvHotTopicPageview, @NonNull BaseTextView tvHotTopicPostsNum,
      @NonNull BaseTextView tvHotTopicPrize, @NonNull BaseTextView tvHotTopicTitle) {
    this.rootView = rootView;
    this.flHotTopic = flHotTopic;
    this.ivHotTopic = ivHotTopic;
    this.llHotTopicFoot = llHotTopicFoot;
    this.tvHotTopicJoin = tvHotTopicJoin;
    this.tvHotTopicPageview = tvHotTopicPageview;
    this.tvHotTopicPostsNum = tvHotTopicPostsNum;
    this.tvHotTopicPrize = tvHotTopicPrize;
    this.tvHotTopicTitle = tvHotTopicTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHotTopicListVpItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHotTopicListVpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the add below is explicit; that add dereferences parent, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_hot_topic_list_vp_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHotTopicListVpItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The search runs over the root's descendants only; a root that is not a ViewGroup makes every
    // lookup null, so fl_hot_topic is reported first. Otherwise the first null among the eight, in
    // this order, breaks out with id set to that ID. For example, a layout lacking both
    // tv_hot_topic_join and tv_hot_topic_prize reports tv_hot_topic_join.
    missingId: {
      id = R.id.fl_hot_topic;
      AutoFrameLayout flHotTopic = ViewBindings.findChildViewById(rootView, id);
      if (flHotTopic == null) {
        break missingId;
      }

      id = R.id.iv_hot_topic;
      DreamImageView ivHotTopic = ViewBindings.findChildViewById(rootView, id);
      if (ivHotTopic == null) {
        break missingId;
      }

      id = R.id.ll_hot_topic_foot;
      AutoLinearLayout llHotTopicFoot = ViewBindings.findChildViewById(rootView, id);
      if (llHotTopicFoot == null) {
        break missingId;
      }

      id = R.id.tv_hot_topic_join;
      BaseTextView tvHotTopicJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvHotTopicJoin == null) {
        break missingId;
      }

      id = R.id.tv_hot_topic_pageview;
      DrawableCenterText tvHotTopicPageview = ViewBindings.findChildViewById(rootView, id);
      if (tvHotTopicPageview == null) {
        break missingId;
      }

      id = R.id.tv_hot_topic_posts_num;
      BaseTextView tvHotTopicPostsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHotTopicPostsNum == null) {
        break missingId;
      }

      id = R.id.tv_hot_topic_prize;
      BaseTextView tvHotTopicPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvHotTopicPrize == null) {
        break missingId;
      }

      id = R.id.tv_hot_topic_title;
      BaseTextView tvHotTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHotTopicTitle == null) {
        break missingId;
      }

      // The root cast happens only after all eight children resolve; a root of another class then
      // throws ClassCastException.
      return new LayoutHotTopicListVpItemBinding((AutoLinearLayout) rootView, flHotTopic, ivHotTopic,
          llHotTopicFoot, tvHotTopicJoin, tvHotTopicPageview, tvHotTopicPostsNum, tvHotTopicPrize,
          tvHotTopicTitle);
    }
    // Only reachable via break; id names the view that was not found, formatted as
    // package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
