/*
 * Binds the follow-list item layout to typed fields, so callers never look up its five child views
 * by ID themselves. Both inflate overloads end in bind, and bind is the only place a binding is
 * built. It either returns an object with every field set or throws, naming the first ID it could
 * not find.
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

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoFrameLayout;

/**
 * Holds references only; every field is assigned once in the private constructor, which only bind
 * calls after all lookups succeed.
 */
public final class LayoutFollowListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to AutoFrameLayout, so the layout's top
   * element must be that type.
   */
  @NonNull
  private final AutoFrameLayout rootView;

  @NonNull
  public final DreamImageView ivFollowAvatar;

  @NonNull
  public final ImageView ivVipTag;

  @NonNull
  public final BaseTextView tvAddFollow;

  @NonNull
  public final BaseTextView tvFollowName;

  @NonNull
  public final BaseTextView tvFollowPostsNum;

  private LayoutFollowListItemBinding(@NonNull AutoFrameLayout rootView,
      @NonNull DreamImageView ivFollowAvatar, @NonNull ImageView ivVipTag,
      @NonNull BaseTextView tvAddFollow, @NonNull BaseTextView tvFollowName,
      @NonNull BaseTextView tvFollowPostsNum) {
    this.rootView = rootView;
    this.ivFollowAvatar = ivFollowAvatar;
    this.ivVipTag = ivVipTag;
    this.tvAddFollow = tvAddFollow;
    this.tvFollowName = tvFollowName;
    this.tvFollowPostsNum = tvFollowPostsNum;
  }

  @Override
  @NonNull
  public AutoFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFollowListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive the root's layout params from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFollowListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so the parent only supplies layout params
    // and the add happens below; passing attachToParent true with a null parent fails at
    // parent.addView.
    View root = inflater.inflate(R.layout.layout_follow_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFollowListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // ViewBindings.findChildViewById searches only below the root, never the root itself. A null
    // result breaks out of this labelled block, skipping the return and reaching the throw with id
    // still holding the failed ID. If both tv_add_follow and tv_follow_name are missing, only
    // tv_add_follow is reported.
    missingId: {
      id = R.id.iv_follow_avatar;
      DreamImageView ivFollowAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowAvatar == null) {
        break missingId;
      }

      id = R.id.iv_vip_tag;
      ImageView ivVipTag = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTag == null) {
        break missingId;
      }

      id = R.id.tv_add_follow;
      BaseTextView tvAddFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFollow == null) {
        break missingId;
      }

      id = R.id.tv_follow_name;
      BaseTextView tvFollowName = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowName == null) {
        break missingId;
      }

      id = R.id.tv_follow_posts_num;
      BaseTextView tvFollowPostsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowPostsNum == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not an AutoFrameLayout, such as a view
      // inflated from another layout.
      return new LayoutFollowListItemBinding((AutoFrameLayout) rootView, ivFollowAvatar, ivVipTag,
          tvAddFollow, tvFollowName, tvFollowPostsNum);
    }
    // Converts the numeric ID into its package:type/name form so the message reads as a resource
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
