/*
 * Holds direct references to a head view's avatar image, two text views and its root layout, built
 * either by inflating the layout resource or by binding an existing view. bind looks up the avatar
 * and the two text children by id, stops at the first one missing and throws, and only then builds
 * the instance, with the root also serving as llHead.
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
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class LayoutMessgaeHeadBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final DreamImageView ivMsgAvatar;

  @NonNull
  public final AutoLinearLayout llHead;

  @NonNull
  public final BaseTextView tvMsgFollowNum;

  @NonNull
  public final BaseTextView tvMsgNameFollow;

  private LayoutMessgaeHeadBinding(@NonNull AutoLinearLayout rootView,
      @NonNull DreamImageView ivMsgAvatar, @NonNull AutoLinearLayout llHead,
      @NonNull BaseTextView tvMsgFollowNum, @NonNull BaseTextView tvMsgNameFollow) {
    this.rootView = rootView;
    this.ivMsgAvatar = ivMsgAvatar;
    this.llHead = llHead;
    this.tvMsgFollowNum = tvMsgFollowNum;
    this.tvMsgNameFollow = tvMsgNameFollow;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessgaeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessgaeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root; attaching
    // happens below so bind gets the head view, not the parent.
    View root = inflater.inflate(R.layout.layout_messgae_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessgaeHeadBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.iv_msg_avatar;
      DreamImageView ivMsgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgAvatar == null) {
        break missingId;
      }

      // llHead is the cast root, not a looked-up child, so llHead and getRoot return the same
      // view; a root of another type throws ClassCastException here, after the avatar lookup.
      AutoLinearLayout llHead = (AutoLinearLayout) rootView;

      id = R.id.tv_msg_follow_num;
      BaseTextView tvMsgFollowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgFollowNum == null) {
        break missingId;
      }

      id = R.id.tv_msg_name_follow;
      BaseTextView tvMsgNameFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgNameFollow == null) {
        break missingId;
      }

      return new LayoutMessgaeHeadBinding((AutoLinearLayout) rootView, ivMsgAvatar, llHead,
          tvMsgFollowNum, tvMsgNameFollow);
    }
    // Reached only by break, with id holding the last id tried: a missing tv_msg_name_follow after
    // the other two succeed reports that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
