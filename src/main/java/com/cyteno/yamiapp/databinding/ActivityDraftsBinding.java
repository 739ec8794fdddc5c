/*
 * Binds the drafts layout, whose root is an AutoRelativeLayout, to two typed fields: a
 * RecyclerView and a BaseTextView. Both inflate overloads end in bind. bind looks up the two views
 * in order and throws a NullPointerException naming the first one absent.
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
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityDraftsBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final RecyclerView rvDraft;

  @NonNull
  public final BaseTextView tvNull;

  /**
   * Private, so every instance comes from bind with both child views already found.
   */
  private ActivityDraftsBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull RecyclerView rvDraft, @NonNull BaseTextView tvNull) {
    this.rootView = rootView;
    this.rvDraft = rvDraft;
    this.tvNull = tvNull;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDraftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDraftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_drafts, parent, false);
    // Adds the root itself after inflating with attach set to false. A true attachToParent
    // therefore needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDraftsBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view, with id holding its resource id.
    int id;
    missingId: {
      id = R.id.rv_draft;
      // Only children of rootView are searched, and the result is cast to RecyclerView at this
      // assignment. A view with this id but of another type throws ClassCastException.
      RecyclerView rvDraft = ViewBindings.findChildViewById(rootView, id);
      if (rvDraft == null) {
        break missingId;
      }

      id = R.id.tv_null;
      BaseTextView tvNull = ViewBindings.findChildViewById(rootView, id);
      if (tvNull == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root cast is unchecked.
      return new ActivityDraftsBinding((AutoRelativeLayout) rootView, rvDraft, tvNull);
    }
    // If rv_draft is missing, the lookup of tv_null never runs, so only rv_draft is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
