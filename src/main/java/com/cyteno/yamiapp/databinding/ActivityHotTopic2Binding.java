/*
 * Inflates activity_hot_topic2, or binds a view already inflated from it, and keeps its
 * AutoFrameLayout root and four required child views in final fields. The inflate overloads pass
 * the root to bind. bind looks up each id in a fixed order and returns a binding only if all are
 * found. Otherwise it throws a NullPointerException naming the first missing resource.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoFrameLayout;

public final class ActivityHotTopic2Binding implements ViewBinding {
  @NonNull
  private final AutoFrameLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final BaseTextView tvSendPost;

  private ActivityHotTopic2Binding(@NonNull AutoFrameLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CoordinatorLayout container,
      @NonNull Toolbar toolbar, @NonNull BaseTextView tvSendPost) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.container = container;
    this.toolbar = toolbar;
    this.tvSendPost = tvSendPost;
  }

  @Override
  @NonNull
  public AutoFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotTopic2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotTopic2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and when attachToParent is true, the view is added to parent by
    // hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_hot_topic2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotTopic2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null result breaks out of this block with id naming that view. For example, a
    // layout lacking only toolbar yields a message for toolbar, with tv_send_post never checked.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.container;
      CoordinatorLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_send_post;
      BaseTextView tvSendPost = ViewBindings.findChildViewById(rootView, id);
      if (tvSendPost == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed. The cast fails with ClassCastException if the
      // root is not an AutoFrameLayout.
      return new ActivityHotTopic2Binding((AutoFrameLayout) rootView, appbarLayout, container,
          toolbar, tvSendPost);
    }
    // Maps the failed numeric id to its package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
