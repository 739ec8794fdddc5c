/*
 * Inflates one comment item and exposes fifteen views as fields, fourteen looked up by id and one
 * that is the root itself. They include the author avatar and nickname, the rating bar, the text
 * body, the image grid, and the like and reply controls. Both inflate overloads lead to bind,
 * which resolves each child in turn and throws on the first absent one. A successful bind
 * therefore leaves every public field non-null.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.DrawableCenterCheckBox;
import com.cyteno.yamiapp.common.widget.NonScrollGridView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class LayoutCommentItemBinding implements ViewBinding {
  /**
   * The outermost view of the comment layout; getRoot returns it and llComment refers to the same
   * object.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final NonScrollGridView gridviewNsImage;

  @NonNull
  public final IconFontTextView ivCommentMore;

  @NonNull
  public final DreamImageView ivCommentUserAvatar;

  @NonNull
  public final ImageView ivVipTag;

  /**
   * Refers to the same view as rootView; bind assigns it from the root rather than by an id
   * lookup.
   */
  @NonNull
  public final AutoLinearLayout llComment;

  @NonNull
  public final AutoLinearLayout llCommentUserTags;

  @NonNull
  public final RatingBar rbCommentItemRating;

  @NonNull
  public final AutoRelativeLayout rlCommentUserAvatar;

  @NonNull
  public final BaseTextView tvCommentContent;

  @NonNull
  public final BaseTextView tvCommentContentExpand;

  /**
   * Typed as DrawableCenterCheckBox despite the tv prefix, so code assigning or passing it must
   * use that type, not BaseTextView.
   */
  @NonNull
  public final DrawableCenterCheckBox tvCommentLike;

  @NonNull
  public final BaseTextView tvCommentPurchased;

  @NonNull
  public final BaseTextView tvCommentReply;

  @NonNull
  public final BaseTextView tvCommentTimestamp;

  @NonNull
  public final BaseTextView tvCommentUserNickname;

  /**
   * Private so instances come only from bind, which checks every argument before calling. The
   * argument order must match the call in bind, since many parameters share the BaseTextView type
   * and a swap would still compile.
   */
  private LayoutCommentItemBinding(@NonNull AutoLinearLayout rootView,
      @NonNull NonScrollGridView gridviewNsImage, @NonNull IconFontTextView ivCommentMore,
      @NonNull DreamImageView ivCommentUserAvatar, @NonNull ImageView ivVipTag,
      @NonNull AutoLinearLayout llComment, @NonNull AutoLinearLayout llCommentUserTags,
      @NonNull RatingBar rbCommentItemRating, @NonNull AutoRelativeLayout rlCommentUserAvatar,
      @NonNull BaseTextView tvCommentContent, @NonNull BaseTextView tvCommentContentExpand,
      @NonNull DrawableCenterCheckBox tvCommentLike, @NonNull BaseTextView tvCommentPurchased,
      @NonNull BaseTextView tvCommentReply, @NonNull BaseTextView tvCommentTimestamp,
      @NonNull BaseTextView tvCommentUserNickname) {
    this.rootView = rootView;
    this.gridviewNsImage = gridviewNsImage;
    this.ivCommentMore = ivCommentMore;
    this.ivCommentUserAvatar = ivCommentUserAvatar;
    this.ivVipTag = ivVipTag;
    this.llComment = llComment;
    this.llCommentUserTags = llCommentUserTags;
    this.rbCommentItemRating = rbCommentItemRating;
    this.rlCommentUserAvatar = rlCommentUserAvatar;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentContentExpand = tvCommentContentExpand;
    this.tvCommentLike = tvCommentLike;
    this.tvCommentPurchased = tvCommentPurchased;
    this.tvCommentReply = tvCommentReply;
    this.tvCommentTimestamp = tvCommentTimestamp;
    this.tvCommentUserNickname = tvCommentUserNickname;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the comment layout's root, with parent, when
    // given, only supplying layout params. attachToParent true needs a non-null parent for the
    // addView that follows.
    View root = inflater.inflate(R.layout.layout_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The checks run in alphabetical order of the ids. When several views are absent, the
      // message names the alphabetically first, e.g. gridview_ns_image before tv_comment_reply.
      id = R.id.gridview_ns_image;
      NonScrollGridView gridviewNsImage = ViewBindings.findChildViewById(rootView, id);
      if (gridviewNsImage == null) {
        break missingId;
      }

      id = R.id.iv_comment_more;
      IconFontTextView ivCommentMore = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentMore == null) {
        break missingId;
      }

      id = R.id.iv_comment_user_avatar;
      DreamImageView ivCommentUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentUserAvatar == null) {
        break missingId;
      }

      id = R.id.iv_vip_tag;
      ImageView ivVipTag = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTag == null) {
        break missingId;
      }

      // The child lookup searches only below the root, so the root is cast directly instead. id is
      // not updated here, so a failed cast surfaces as ClassCastException, never as a missing-view
      // message.
      AutoLinearLayout llComment = (AutoLinearLayout) rootView;

      id = R.id.ll_comment_user_tags;
      AutoLinearLayout llCommentUserTags = ViewBindings.findChildViewById(rootView, id);
      if (llCommentUserTags == null) {
        break missingId;
      }

      id = R.id.rb_comment_item_rating;
      RatingBar rbCommentItemRating = ViewBindings.findChildViewById(rootView, id);
      if (rbCommentItemRating == null) {
        break missingId;
      }

      id = R.id.rl_comment_user_avatar;
      AutoRelativeLayout rlCommentUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlCommentUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      BaseTextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_comment_content_expand;
      BaseTextView tvCommentContentExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContentExpand == null) {
        break missingId;
      }

      id = R.id.tv_comment_like;
      DrawableCenterCheckBox tvCommentLike = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentLike == null) {
        break missingId;
      }

      id = R.id.tv_comment_purchased;
      BaseTextView tvCommentPurchased = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentPurchased == null) {
        break missingId;
      }

      id = R.id.tv_comment_reply;
      BaseTextView tvCommentReply = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentReply == null) {
        break missingId;
      }

      id = R.id.tv_comment_timestamp;
      BaseTextView tvCommentTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTimestamp == null) {
        break missingId;
      }

      id = R.id.tv_comment_user_nickname;
      BaseTextView tvCommentUserNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentUserNickname == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed, so every field of the new binding is
      // non-null.
      return new LayoutCommentItemBinding((AutoLinearLayout) rootView, gridviewNsImage,
          ivCommentMore, ivCommentUserAvatar, ivVipTag, llComment, llCommentUserTags,
          rbCommentItemRating, rlCommentUserAvatar, tvCommentContent, tvCommentContentExpand,
          tvCommentLike, tvCommentPurchased, tvCommentReply, tvCommentTimestamp,
          tvCommentUserNickname);
    }
    // For example, if only tv_comment_timestamp is absent, the twelve earlier lookups pass and id
    // holds R.id.tv_comment_timestamp at the break. Its resource name then ends up in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
