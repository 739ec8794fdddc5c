/*
 * Binds view_invite_tips, whose root is a FrameLayout, to its ImageView and BaseTextView children.
 * inflate builds the views and passes them to bind, which resolves both ids in turn and returns
 * the binding only when each one is found.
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

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;

/**
 * View Binding object for view {@code @layout/view_invite_tips}.
 */
@SuppressWarnings("unchecked")
public final class ViewInviteTipsBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBottomTips;

  @NonNull
  public final BaseTextView tvInviteBottomTips;


  @NonNull
  public static ViewInviteTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInviteTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only contributes layout parameters here; the optional attach happens on the next lines
    // and needs root to be non-null.
    View view = inflater.inflate(R.layout.view_invite_tips, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private ViewInviteTipsBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBottomTips,
      @NonNull BaseTextView tvInviteBottomTips) {
    this.rootView = rootView;
    this.ivBottomTips = ivBottomTips;
    this.tvInviteBottomTips = tvInviteBottomTips;
  }

 
  @NonNull
  public static ViewInviteTipsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a failed lookup leaves the offending id here for the error
    // message.
    int id;
    missingId: {
      id = R.id.iv_bottom_tips;
      ImageView ivBottomTips = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBottomTips == null) {
        break missingId;
      }

      id = R.id.tv_invite_bottom_tips;
      BaseTextView tvInviteBottomTips = (BaseTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInviteBottomTips == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the layout root is not a FrameLayout.
      return new ViewInviteTipsBinding((FrameLayout) rootView, ivBottomTips, tvInviteBottomTips);
    }
    // For example, if iv_bottom_tips is found but tv_invite_bottom_tips is not, id is
    // R.id.tv_invite_bottom_tips and its resource name ends the message.
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
