/*
 * Wraps the nearby_list_footview layout, whose AutoFrameLayout root holds a View line, an
 * AutoLinearLayout llPostEnd and a BaseTextView postEnd. Callers get these through inflate, which
 * builds the layout and calls bind, or through bind on a view they already have. bind resolves
 * line, ll_post_end and post_end in that order and throws on the first one absent.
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
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class NearbyListFootviewBinding implements ViewBinding {
  @NonNull
  private final AutoFrameLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class under R.id.line; callers that need more
   * than View methods must cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AutoLinearLayout llPostEnd;

  @NonNull
  public final BaseTextView postEnd;

  private NearbyListFootviewBinding(@NonNull AutoFrameLayout rootView, @NonNull View line,
      @NonNull AutoLinearLayout llPostEnd, @NonNull BaseTextView postEnd) {
    this.rootView = rootView;
    this.line = line;
    this.llPostEnd = llPostEnd;
    this.postEnd = postEnd;
  }

  @Override
  @NonNull
  public AutoFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearbyListFootviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearbyListFootviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attachToParent is carried out by
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.nearby_list_footview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearbyListFootviewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_post_end;
      AutoLinearLayout llPostEnd = ViewBindings.findChildViewById(rootView, id);
      if (llPostEnd == null) {
        break missingId;
      }

      id = R.id.post_end;
      BaseTextView postEnd = ViewBindings.findChildViewById(rootView, id);
      if (postEnd == null) {
        break missingId;
      }

      return new NearbyListFootviewBinding((AutoFrameLayout) rootView, line, llPostEnd, postEnd);
    }
    // For example, if line and ll_post_end are found but post_end is not, id is R.id.post_end here
    // and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
