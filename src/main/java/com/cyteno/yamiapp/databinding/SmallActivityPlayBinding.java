/*
 * Binds small_activity_play, a FrameLayout holding a close ImageView, a SurfaceView and a status
 * BaseTextView. The inflate overloads build the tree and call bind. bind looks up the three
 * children by ID in order and returns the holder only when every one is found. Otherwise it throws
 * a NullPointerException naming the first missing view.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;

public final class SmallActivityPlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SurfaceView playview;

  @NonNull
  public final BaseTextView tvStatus;

  private SmallActivityPlayBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull SurfaceView playview, @NonNull BaseTextView tvStatus) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.playview = playview;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallActivityPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallActivityPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so the inflated root, not the parent, is handed to bind.
    // The parent must be non-null when attachToParent is true, because of the addView call.
    View root = inflater.inflate(R.layout.small_activity_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallActivityPlayBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves the ID of the first absent view. If
    // iv_close is missing, playview and tv_status are not searched.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.playview;
      SurfaceView playview = ViewBindings.findChildViewById(rootView, id);
      if (playview == null) {
        break missingId;
      }

      id = R.id.tv_status;
      BaseTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all three lookups succeed, so a wrong root type
      // surfaces as ClassCastException here rather than as a missing-ID error.
      return new SmallActivityPlayBinding((FrameLayout) rootView, ivClose, playview, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
