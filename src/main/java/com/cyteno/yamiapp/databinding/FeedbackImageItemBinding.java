/*
 * Wraps the feedback image item layout, a RelativeLayout holding two ImageViews, and gives them
 * typed fields. The inflate overloads load the layout and defer to bind, which finds both images
 * by ID and throws if either one is absent.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.yamiapp.R;

public final class FeedbackImageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both ImageViews are always non-null once an instance exists, because bind refuses to build one
   * otherwise.
   */
  @NonNull
  public final ImageView sdv;

  @NonNull
  public final ImageView sdvAdd;

  private FeedbackImageItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView sdv,
      @NonNull ImageView sdvAdd) {
    this.rootView = rootView;
    this.sdv = sdv;
    this.sdvAdd = sdvAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the returned root is the inflated RelativeLayout rather than the
    // parent.
    View root = inflater.inflate(R.layout.feedback_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackImageItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // sdv is searched first, so if both are absent the exception names sdv.
    missingId: {
      id = R.id.sdv;
      ImageView sdv = ViewBindings.findChildViewById(rootView, id);
      if (sdv == null) {
        break missingId;
      }

      id = R.id.sdv_add;
      ImageView sdvAdd = ViewBindings.findChildViewById(rootView, id);
      if (sdvAdd == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new FeedbackImageItemBinding((RelativeLayout) rootView, sdv, sdvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
