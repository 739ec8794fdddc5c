/*
 * Binds the topic-detail content layout, whose linear root holds a tab indicator, a nested scroll
 * view and a view pager. inflate creates the tree and passes its root to bind. bind resolves the
 * three children by id and throws with the resource name of the first one absent. llTopicContent
 * is the root itself, so it and getRoot return the same object.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.DisInterceptNestedScrollView;
import com.cyteno.yamiapp.common.widget.NoScrollViewPager;
import com.zhy.autolayout.AutoLinearLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutTopicDetailContentBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final MagicIndicator indicatorTopicContainer;

  @NonNull
  public final AutoLinearLayout llTopicContent;

  @NonNull
  public final DisInterceptNestedScrollView scroll;

  @NonNull
  public final NoScrollViewPager viewpagerTopicDetail;

  private LayoutTopicDetailContentBinding(@NonNull AutoLinearLayout rootView,
      @NonNull MagicIndicator indicatorTopicContainer, @NonNull AutoLinearLayout llTopicContent,
      @NonNull DisInterceptNestedScrollView scroll, @NonNull NoScrollViewPager viewpagerTopicDetail) {
    this.rootView = rootView;
    this.indicatorTopicContainer = indicatorTopicContainer;
    this.llTopicContent = llTopicContent;
    this.scroll = scroll;
    this.viewpagerTopicDetail = viewpagerTopicDetail;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopicDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopicDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation; adding to it happens next, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_topic_detail_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopicDetailContentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run indicator, scroll, then view pager, and id is updated before each one so that a
    // break leaves it naming the view that was not found.
    missingId: {
      id = R.id.indicator_topic_container;
      MagicIndicator indicatorTopicContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorTopicContainer == null) {
        break missingId;
      }

      // No lookup is needed because this field is the root; the cast throws ClassCastException if
      // the layout's root is not an AutoLinearLayout.
      AutoLinearLayout llTopicContent = (AutoLinearLayout) rootView;

      id = R.id.scroll;
      DisInterceptNestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.viewpager_topic_detail;
      NoScrollViewPager viewpagerTopicDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerTopicDetail == null) {
        break missingId;
      }

      // The constructor is reached only when all three lookups returned non-null views.
      return new LayoutTopicDetailContentBinding((AutoLinearLayout) rootView,
          indicatorTopicContainer, llTopicContent, scroll, viewpagerTopicDetail);
    }
    // Only a break reaches this point; the resource name makes the message readable, e.g. a
    // missing pager reports viewpager_topic_detail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
