/*
 * Binds the layout_posts_small_item layout, holding its AutoLinearLayout root and eight required
 * child views. inflate creates the view tree from R.layout.layout_posts_small_item and passes it
 * to bind. bind finds each child by id in a fixed order, builds the binding once all are present,
 * and otherwise throws with the first missing id's name. Fields are final, so the binding always
 * refers to the tree it was built from.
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
import com.zhy.autolayout.AutoRelativeLayout;

public final class LayoutPostsSmallItemBinding implements ViewBinding {
  /**
   * Private, so getRoot is the only access, and it returns the root already narrowed to
   * AutoLinearLayout.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final DreamImageView ivPostsSmallAvatar;

  @NonNull
  public final ImageView ivPostsSmallImage;

  @NonNull
  public final ImageView ivPostsSmallItemLike;

  @NonNull
  public final ImageView ivVipTagSmall;

  @NonNull
  public final AutoRelativeLayout rlSmallAvatar;

  @NonNull
  public final BaseTextView tvPostsSmallItemContent;

  @NonNull
  public final BaseTextView tvPostsSmallItemLike;

  @NonNull
  public final BaseTextView tvPostsSmallItemName;

  private LayoutPostsSmallItemBinding(@NonNull AutoLinearLayout rootView,
      @NonNull DreamImageView ivPostsSmallAvatar, @NonNull ImageView ivPostsSmallImage,
      @NonNull ImageView ivPostsSmallItemLike, @NonNull ImageView ivVipTagSmall,
      @NonNull AutoRelativeLayout rlSmallAvatar, @NonNull BaseTextView tvPostsSmallItemContent,
      @NonNull BaseTextView tvPostsSmallItemLike, @NonNull BaseTextView tvPostsSmallItemName) {
    this.rootView = rootView;
    this.ivPostsSmallAvatar = ivPostsSmallAvatar;
    this.ivPostsSmallImage = ivPostsSmallImage;
    this.ivPostsSmallItemLike = ivPostsSmallItemLike;
    this.ivVipTagSmall = ivVipTagSmall;
    this.rlSmallAvatar = rlSmallAvatar;
    this.tvPostsSmallItemContent = tvPostsSmallItemContent;
    this.tvPostsSmallItemLike = tvPostsSmallItemLike;
    this.tvPostsSmallItemName = tvPostsSmallItemName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPostsSmallItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach means the root's layout_* attributes yield no LayoutParams; the
    // caller must set them when placing the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPostsSmallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the call returns the root itself while the parent still
    // supplies matching LayoutParams; attaching is done separately, and it requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.layout_posts_small_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Validating straight after inflation surfaces a layout missing any expected id before a field
    // is ever used.
    return bind(root);
  }

  @NonNull
  public static LayoutPostsSmallItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    // Only the first absent view is reported: if ivPostsSmallImage and tvPostsSmallItemName are
    // both missing, id holds R.id.iv_posts_small_image when the loop breaks.
    missingId: {
      id = R.id.iv_posts_small_avatar;
      // The declared type drives the generic cast, so a view of an unrelated class under this id
      // throws ClassCastException, not the missing-view error.
      DreamImageView ivPostsSmallAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPostsSmallAvatar == null) {
        break missingId;
      }

      id = R.id.iv_posts_small_image;
      ImageView ivPostsSmallImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPostsSmallImage == null) {
        break missingId;
      }

      id = R.id.iv_posts_small_item_like;
      ImageView ivPostsSmallItemLike = ViewBindings.findChildViewById(rootView, id);
      if (ivPostsSmallItemLike == null) {
        break missingId;
      }

      id = R.id.iv_vip_tag_small;
      ImageView ivVipTagSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTagSmall == null) {
        break missingId;
      }

      id = R.id.rl_small_avatar;
      AutoRelativeLayout rlSmallAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlSmallAvatar == null) {
        break missingId;
      }

      id = R.id.tv_posts_small_item_content;
      BaseTextView tvPostsSmallItemContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPostsSmallItemContent == null) {
        break missingId;
      }

      id = R.id.tv_posts_small_item_like;
      BaseTextView tvPostsSmallItemLike = ViewBindings.findChildViewById(rootView, id);
      if (tvPostsSmallItemLike == null) {
        break missingId;
      }

      id = R.id.tv_posts_small_item_name;
      BaseTextView tvPostsSmallItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvPostsSmallItemName == null) {
        break missingId;
      }

      // The root cast happens only after all eight children are found, so a non-AutoLinearLayout
      // root fails here.
      return new LayoutPostsSmallItemBinding((AutoLinearLayout) rootView, ivPostsSmallAvatar,
          ivPostsSmallImage, ivPostsSmallItemLike, ivVipTagSmall, rlSmallAvatar,
          tvPostsSmallItemContent, tvPostsSmallItemLike, tvPostsSmallItemName);
    }
    // getResourceName maps the int id left by the break to its package:type/entry name, so the
    // exception names the absent view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
