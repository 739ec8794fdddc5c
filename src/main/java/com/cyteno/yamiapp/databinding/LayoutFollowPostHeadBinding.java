/*
 * Wraps the follow-post header layout, whose four required children include a nested linear layout
 * and a RecyclerView. inflate always delegates to bind, which resolves those children in a fixed
 * order. It constructs the binding only when all four are found, so a caller never holds a partly
 * filled one. A layout edit that removes or renames one of these IDs surfaces as a
 * NullPointerException naming it.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Immutable after construction; the constructor is private, so bind is the single entry that
 * guarantees the non-null fields.
 */
public final class LayoutFollowPostHeadBinding implements ViewBinding {
  /**
   * Typed as AutoLinearLayout because bind casts the root to that class; getRoot hands back this
   * same instance.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * A descendant found by ID, distinct from rootView even though both share the AutoLinearLayout
   * type.
   */
  @NonNull
  public final AutoLinearLayout llDiscoveryFollowHead;

  @NonNull
  public final RecyclerView recycleviewDiscoveryFollow;

  @NonNull
  public final BaseTextView tvDiscoveryFollow;

  @NonNull
  public final BaseTextView tvDiscoveryYouMayLike;

  private LayoutFollowPostHeadBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout llDiscoveryFollowHead,
      @NonNull RecyclerView recycleviewDiscoveryFollow, @NonNull BaseTextView tvDiscoveryFollow,
      @NonNull BaseTextView tvDiscoveryYouMayLike) {
    this.rootView = rootView;
    this.llDiscoveryFollowHead = llDiscoveryFollowHead;
    this.recycleviewDiscoveryFollow = recycleviewDiscoveryFollow;
    this.tvDiscoveryFollow = tvDiscoveryFollow;
    this.tvDiscoveryYouMayLike = tvDiscoveryYouMayLike;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFollowPostHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, no attaching, so the root's layout params are not taken from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFollowPostHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true the view is added manually, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_follow_post_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFollowPostHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each lookup either stores a view and continues or breaks to the throw below. The search
    // covers only the root's children and deeper, so a root that is not a ViewGroup makes the
    // first lookup fail and reports ll_discovery_follow_head. The order fixes which ID is named
    // when several are absent.
    missingId: {
      id = R.id.ll_discovery_follow_head;
      AutoLinearLayout llDiscoveryFollowHead = ViewBindings.findChildViewById(rootView, id);
      if (llDiscoveryFollowHead == null) {
        break missingId;
      }

      id = R.id.recycleview_discovery_follow;
      RecyclerView recycleviewDiscoveryFollow = ViewBindings.findChildViewById(rootView, id);
      if (recycleviewDiscoveryFollow == null) {
        break missingId;
      }

      id = R.id.tv_discovery_follow;
      BaseTextView tvDiscoveryFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoveryFollow == null) {
        break missingId;
      }

      id = R.id.tv_discovery_you_may_like;
      BaseTextView tvDiscoveryYouMayLike = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoveryYouMayLike == null) {
        break missingId;
      }

      // The cast requires the given root to be an AutoLinearLayout; any other view class throws
      // ClassCastException here rather than the missing-view error.
      return new LayoutFollowPostHeadBinding((AutoLinearLayout) rootView, llDiscoveryFollowHead,
          recycleviewDiscoveryFollow, tvDiscoveryFollow, tvDiscoveryYouMayLike);
    }
    // Reached only through a break, so id is the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
