/*
 * Binds the hot-topic list item layout, a linear root holding seven required views: a frame, an
 * image, a footer row and four text views. One of the text views is the project's
 * DrawableCenterText. Inflation passes through bind, which looks the seven views up one by one. It
 * builds the binding only when every one is found, and otherwise throws with the resource name of
 * the first failure. Callers read the public final fields directly after obtaining the binding.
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
 * Created only by bind; all eight fields, root included, are non-null for the life of the object.
 */
public final class LayoutHotTopicListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to this type, so the layout's outer
   * element must be an AutoLinearLayout.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Found as a descendant of the root, not the root itself, because the lookup skips the view
   * passed to bind.
   */
  @NonNull
  public final AutoFrameLayout flHotTopic;

  @NonNull
  public final DreamImageView ivHotTopic;

  @NonNull
  public final AutoLinearLayout llHotTopicFoot;

  /**
   * Declared with the project widget type, so the view under tv_hot_topic_pageview must be a
   * DrawableCenterText or the generic lookup fails with a ClassCastException.
   */
  @NonNull
  public final DrawableCenterText tvHotTopicPageview;

  @NonNull
  public final BaseTextView tvHotTopicPostsNum;

  @NonNull
  public final BaseTextView tvHotTopicPrize;

  @NonNull
  public final BaseTextView tvHotTopicTitle;

  private LayoutHotTopicListItemBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoFrameLayout flHotTopic, @NonNull DreamImageView ivHotTopic,
      @NonNull AutoLinearLayout llHotTopicFoot, @NonNull DrawableCenterText tvHotTopicPageview,
      @NonNull BaseTextView tvHotTopicPostsNum, @NonNull BaseTextView tvHotTopicPrize,
      @NonNull BaseTextView tvHotTopicTitle) {
    this.rootView = rootView;
    this.flHotTopic = flHotTopic;
    this.ivHotTopic = ivHotTopic;
    this.llHotTopicFoot = llHotTopicFoot;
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
  public static LayoutHotTopicListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; use the three-argument form when a container
    // should supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHotTopicListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching is done separately below, and
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_hot_topic_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHotTopicListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null and break to the throw. If the third lookup fails,
    // ll_hot_topic_foot is reported and the remaining four IDs are never searched. When several
    // IDs are missing, the reported one depends on this order, not on the layout's element order.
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

      // Casts the root; a view of any other class throws ClassCastException here even after all
      // seven children were found.
      return new LayoutHotTopicListItemBinding((AutoLinearLayout) rootView, flHotTopic, ivHotTopic,
          llHotTopicFoot, tvHotTopicPageview, tvHotTopicPostsNum, tvHotTopicPrize, tvHotTopicTitle);
    }
    // id holds whichever lookup broke out, rendered as package:type/name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
