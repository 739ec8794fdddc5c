/*
 * Wraps the inflated activity_posts_like_list layout and exposes as typed fields its tab bar, its
 * two load-more lists and three included sub-layouts. Callers can get an instance from inflate,
 * which inflates the layout and passes the root to bind. They can also call bind directly on a
 * tree that is already inflated. bind looks up each required child by ID and either returns a
 * fully populated binding or throws, naming the first view it could not find. Every field is final
 * and set once in the private constructor, so an instance never holds a partial set of views.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.LoadMoreRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityPostsLikeListBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself instead of looking it up by ID.
   */
  @NonNull
  public final AutoLinearLayout activityPostsLikeList;

  /**
   * Holds a nested binding for the included layout, not the included view itself; that binding's
   * own children were resolved by LayoutErrorContentBinding.bind.
   */
  @NonNull
  public final LayoutErrorContentBinding llErrorContent;

  @NonNull
  public final LayoutLoadingBinding llLoadingContent;

  @NonNull
  public final LayoutNoContentBinding llNoContent;

  @NonNull
  public final LoadMoreRecyclerView lmRecycleviewLikeList;

  @NonNull
  public final LoadMoreRecyclerView lmRecycleviewTopicList;

  @NonNull
  public final TabLayout tablayout;

  private ActivityPostsLikeListBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout activityPostsLikeList,
      @NonNull LayoutErrorContentBinding llErrorContent,
      @NonNull LayoutLoadingBinding llLoadingContent, @NonNull LayoutNoContentBinding llNoContent,
      @NonNull LoadMoreRecyclerView lmRecycleviewLikeList,
      @NonNull LoadMoreRecyclerView lmRecycleviewTopicList, @NonNull TabLayout tablayout) {
    this.rootView = rootView;
    this.activityPostsLikeList = activityPostsLikeList;
    this.llErrorContent = llErrorContent;
    this.llLoadingContent = llLoadingContent;
    this.llNoContent = llNoContent;
    this.lmRecycleviewLikeList = lmRecycleviewLikeList;
    this.lmRecycleviewTopicList = lmRecycleviewTopicList;
    this.tablayout = tablayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostsLikeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostsLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached; attaching is done by hand below, and only when asked.
    View root = inflater.inflate(R.layout.activity_posts_like_list, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostsLikeListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block straight to the error path; id always holds
    // the ID of the last lookup attempted, so after a break it names the missing view.
    missingId: {
      // Throws ClassCastException if the layout's root is not an AutoLinearLayout; no ID lookup is
      // done for the root.
      AutoLinearLayout activityPostsLikeList = (AutoLinearLayout) rootView;

      id = R.id.ll_error_content;
      // Included layouts are found as plain views and then wrapped by their own binding's bind,
      // which can itself throw for its own missing children.
      View llErrorContent = ViewBindings.findChildViewById(rootView, id);
      if (llErrorContent == null) {
        break missingId;
      }
      LayoutErrorContentBinding binding_llErrorContent = LayoutErrorContentBinding.bind(llErrorContent);

      id = R.id.ll_loading_content;
      View llLoadingContent = ViewBindings.findChildViewById(rootView, id);
      if (llLoadingContent == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_llLoadingContent = LayoutLoadingBinding.bind(llLoadingContent);

      id = R.id.ll_no_content;
      View llNoContent = ViewBindings.findChildViewById(rootView, id);
      if (llNoContent == null) {
        break missingId;
      }
      LayoutNoContentBinding binding_llNoContent = LayoutNoContentBinding.bind(llNoContent);

      id = R.id.lm_recycleview_like_list;
      LoadMoreRecyclerView lmRecycleviewLikeList = ViewBindings.findChildViewById(rootView, id);
      if (lmRecycleviewLikeList == null) {
        break missingId;
      }

      id = R.id.lm_recycleview_topic_list;
      LoadMoreRecyclerView lmRecycleviewTopicList = ViewBindings.findChildViewById(rootView, id);
      if (lmRecycleviewTopicList == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      return new ActivityPostsLikeListBinding((AutoLinearLayout) rootView, activityPostsLikeList,
          binding_llErrorContent, binding_llLoadingContent, binding_llNoContent,
          lmRecycleviewLikeList, lmRecycleviewTopicList, tablayout);
    }
    // Converts the numeric ID to its resource name in package:id/entry form, e.g. ending in
    // id/tablayout, for the message; this runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
