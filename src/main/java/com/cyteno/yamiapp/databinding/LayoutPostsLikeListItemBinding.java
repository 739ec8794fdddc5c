/*
 * Binds the layout_posts_like_list_item layout, keeping its AutoLinearLayout root and six required
 * child views in final fields. inflate builds the tree and hands it to bind, which finds every
 * child by id in a fixed order. It creates the binding only if all six are present, and otherwise
 * throws, naming the first missing id.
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
import com.zhy.autolayout.AutoLinearLayout;

public final class LayoutPostsLikeListItemBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final DreamImageView ivPostsLikeListAvatar;

  @NonNull
  public final ImageView ivVipTag;

  @NonNull
  public final BaseTextView tvPostsLikeListAddFollow;

  @NonNull
  public final BaseTextView tvPostsLikeListName;

  @NonNull
  public final BaseTextView tvPostsLikeListPost;

  @NonNull
  public final BaseTextView tvPostsLikeListTime;

  /**
   * Only bind calls this, after checking every child for null, so each public field is guaranteed
   * non-null for the life of the binding.
   */
  private LayoutPostsLikeListItemBinding(@NonNull AutoLinearLayout rootView,
      @NonNull DreamImageView ivPostsLikeListAvatar, @NonNull ImageView ivVipTag,
      @NonNull BaseTextView tvPostsLikeListAddFollow, @NonNull BaseTextView tvPostsLikeListName,
      @NonNull BaseTextView tvPostsLikeListPost, @NonNull BaseTextView tvPostsLikeListTime) {
    this.rootView = rootView;
    this.ivPostsLikeListAvatar = ivPostsLikeListAvatar;
    this.ivVipTag = ivVipTag;
    this.tvPostsLikeListAddFollow = tvPostsLikeListAddFollow;
    this.tvPostsLikeListName = tvPostsLikeListName;
    this.tvPostsLikeListPost = tvPostsLikeListPost;
    this.tvPostsLikeListTime = tvPostsLikeListTime;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPostsLikeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no LayoutParams from the XML and the
    // caller supplies them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPostsLikeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root, not the parent, comes back from inflation; the parent
    // still shapes its LayoutParams, and a true attachToParent needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.layout_posts_like_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPostsLikeListItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    // Order decides the report: with both iv_vip_tag and tv_posts_like_list_time absent, the error
    // names iv_vip_tag because it is checked second and breaks first.
    missingId: {
      id = R.id.iv_posts_like_list_avatar;
      // The local's declared type sets the generic cast, so a view of another class under this id
      // fails with ClassCastException.
      DreamImageView ivPostsLikeListAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPostsLikeListAvatar == null) {
        break missingId;
      }

      id = R.id.iv_vip_tag;
      ImageView ivVipTag = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTag == null) {
        break missingId;
      }

      id = R.id.tv_posts_like_list_add_follow;
      BaseTextView tvPostsLikeListAddFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvPostsLikeListAddFollow == null) {
        break missingId;
      }

      id = R.id.tv_posts_like_list_name;
      BaseTextView tvPostsLikeListName = ViewBindings.findChildViewById(rootView, id);
      if (tvPostsLikeListName == null) {
        break missingId;
      }

      id = R.id.tv_posts_like_list_post;
      BaseTextView tvPostsLikeListPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPostsLikeListPost == null) {
        break missingId;
      }

      id = R.id.tv_posts_like_list_time;
      BaseTextView tvPostsLikeListTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPostsLikeListTime == null) {
        break missingId;
      }

      // The root cast runs last; a root of a class other than AutoLinearLayout fails here even
      // when all children exist.
      return new LayoutPostsLikeListItemBinding((AutoLinearLayout) rootView, ivPostsLikeListAvatar,
          ivVipTag, tvPostsLikeListAddFollow, tvPostsLikeListName, tvPostsLikeListPost,
          tvPostsLikeListTime);
    }
    // getResourceName converts the int id kept from the break into its readable package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
