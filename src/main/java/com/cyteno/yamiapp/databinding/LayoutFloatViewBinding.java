/*
 * Binds the layout_float_view layout: two ImageViews under a FrameLayout root, with the root also
 * exposed as flFloatView. inflate builds the tree and passes it to bind. bind casts the root
 * first, then requires iv_float_red and iv_float_view_icon, and throws with the name of the first
 * absent ID.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.yamiapp.R;

public final class LayoutFloatViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flFloatView;

  @NonNull
  public final ImageView ivFloatRed;

  @NonNull
  public final ImageView ivFloatViewIcon;

  private LayoutFloatViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flFloatView,
      @NonNull ImageView ivFloatRed, @NonNull ImageView ivFloatViewIcon) {
    this.rootView = rootView;
    this.flFloatView = flFloatView;
    this.ivFloatRed = ivFloatRed;
    this.ivFloatViewIcon = ivFloatViewIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so root is the FrameLayout that bind casts; attaching is
    // done by hand afterwards.
    View root = inflater.inflate(R.layout.layout_float_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // The cast comes before id is first assigned, and each break follows an assignment, so the
      // error path below always reads a set id; a wrong root type fails here with
      // ClassCastException.
      FrameLayout flFloatView = (FrameLayout) rootView;

      id = R.id.iv_float_red;
      ImageView ivFloatRed = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatRed == null) {
        break missingId;
      }

      id = R.id.iv_float_view_icon;
      ImageView ivFloatViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatViewIcon == null) {
        break missingId;
      }

      return new LayoutFloatViewBinding((FrameLayout) rootView, flFloatView, ivFloatRed,
          ivFloatViewIcon);
    }
    // Example: with iv_float_red present and iv_float_view_icon absent, the second lookup breaks
    // with id equal to R.id.iv_float_view_icon, and the message ends in iv_float_view_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
