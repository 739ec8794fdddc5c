/*
 * Wraps the views of the activity_essay_comment_list layout: inflate builds the layout and hands
 * it to bind, which finds the three required child views by ID. bind keeps those views, with the
 * root, in final fields. A missing child makes bind throw, so a returned object never holds a null
 * view.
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

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityEssayCommentListBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView ivCommentLinkSomenbody;

  @NonNull
  public final AutoLinearLayout llCommentWrite;

  @NonNull
  public final XRecyclerView recycleviewCommentList;

  @NonNull
  public static ActivityEssayCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEssayCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root itself, not the
    // parent; parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_essay_comment_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, because addView is called on it
      // with no check.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  private ActivityEssayCommentListBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView ivCommentLinkSomenbody, @NonNull AutoLinearLayout llCommentWrite,
      @NonNull XRecyclerView recycleviewCommentList) {
    this.rootView = rootView;
    this.ivCommentLinkSomenbody = ivCommentLinkSomenbody;
    this.llCommentWrite = llCommentWrite;
    this.recycleviewCommentList = recycleviewCommentList;
  }

  @NonNull
  public static ActivityEssayCommentListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a null result breaks out with that ID still held;
    // only the first missing view, in this order, is reported.
    missingId: {
      id = R.id.iv_comment_link_somenbody;
      ImageView ivCommentLinkSomenbody = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentLinkSomenbody == null) {
        break missingId;
      }

      id = R.id.ll_comment_write;
      AutoLinearLayout llCommentWrite = ViewBindings.findChildViewById(rootView, id);
      if (llCommentWrite == null) {
        break missingId;
      }

      id = R.id.recycleview_comment_list;
      XRecyclerView recycleviewCommentList = ViewBindings.findChildViewById(rootView, id);
      if (recycleviewCommentList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not an AutoLinearLayout.
      return new ActivityEssayCommentListBinding((AutoLinearLayout) rootView, ivCommentLinkSomenbody,
          llCommentWrite, recycleviewCommentList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
