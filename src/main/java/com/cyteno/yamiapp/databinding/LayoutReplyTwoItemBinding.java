/*
 * Binds the views of the layout_reply_two_item layout, whose root is an AutoRelativeLayout, to
 * typed non-null fields. The inflate overloads inflate that layout and hand the root to bind. bind
 * resolves each child id in turn, stopping at the first one it cannot find and throwing with that
 * id's resource name. On success it passes everything to the private constructor, so callers read
 * the fields and getRoot only on a fully resolved binding.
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

import com.cyteno.linden.library.widget.BaseCheckBox;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class LayoutReplyTwoItemBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final BaseCheckBox cbReplyLike;

  @NonNull
  public final IconFontTextView ivReplyMore;

  @NonNull
  public final DreamImageView ivReplyUserAvatar;

  @NonNull
  public final ImageView ivVipTag;

  @NonNull
  public final AutoLinearLayout llCommentContent;

  @NonNull
  public final AutoLinearLayout llReplyBottom;

  @NonNull
  public final AutoLinearLayout llReplyTags;

  @NonNull
  public final AutoRelativeLayout rlReply;

  @NonNull
  public final AutoRelativeLayout rlReplyContent;

  @NonNull
  public final AutoRelativeLayout rlReplyUserAvatar;

  @NonNull
  public final BaseTextView tvReplyContent;

  @NonNull
  public final BaseTextView tvReplyNum;

  @NonNull
  public final BaseTextView tvReplyTime;

  @NonNull
  public final BaseTextView tvReplyUserNickname;

  /**
   * Private so that bind, which checks each lookup for null first, is the only way to create an
   * instance.
   */
  private LayoutReplyTwoItemBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull BaseCheckBox cbReplyLike, @NonNull IconFontTextView ivReplyMore,
      @NonNull DreamImageView ivReplyUserAvatar, @NonNull ImageView ivVipTag,
      @NonNull AutoLinearLayout llCommentContent, @NonNull AutoLinearLayout llReplyBottom,
      @NonNull AutoLinearLayout llReplyTags, @NonNull AutoRelativeLayout rlReply,
      @NonNull AutoRelativeLayout rlReplyContent, @NonNull AutoRelativeLayout rlReplyUserAvatar,
      @NonNull BaseTextView tvReplyContent, @NonNull BaseTextView tvReplyNum,
      @NonNull BaseTextView tvReplyTime, @NonNull BaseTextView tvReplyUserNickname) {
    this.rootView = rootView;
    this.cbReplyLike = cbReplyLike;
    this.ivReplyMore = ivReplyMore;
    this.ivReplyUserAvatar = ivReplyUserAvatar;
    this.ivVipTag = ivVipTag;
    this.llCommentContent = llCommentContent;
    this.llReplyBottom = llReplyBottom;
    this.llReplyTags = llReplyTags;
    this.rlReply = rlReply;
    this.rlReplyContent = rlReplyContent;
    this.rlReplyUserAvatar = rlReplyUserAvatar;
    this.tvReplyContent = tvReplyContent;
    this.tvReplyNum = tvReplyNum;
    this.tvReplyTime = tvReplyTime;
    this.tvReplyUserNickname = tvReplyUserNickname;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReplyTwoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReplyTwoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets it generate the root's layout params;
    // whether the root is added is decided separately below.
    View root = inflater.inflate(R.layout.layout_reply_two_item, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any addView has already happened here, so a failing bind leaves the root inside the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutReplyTwoItemBinding bind(@NonNull View rootView) {
    // Held outside the labeled block so that after a break it still identifies the lookup that
    // returned null.
    int id;
    // Each null check breaks out of this block to the single throw below. The first missing view
    // in lookup order is the one reported, e.g. cb_reply_like before tv_reply_user_nickname.
    missingId: {
      id = R.id.cb_reply_like;
      // findChildViewById searches below the root and returns null when no descendant has the id.
      BaseCheckBox cbReplyLike = ViewBindings.findChildViewById(rootView, id);
      if (cbReplyLike == null) {
        break missingId;
      }

      id = R.id.iv_reply_more;
      IconFontTextView ivReplyMore = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyMore == null) {
        break missingId;
      }

      id = R.id.iv_reply_user_avatar;
      DreamImageView ivReplyUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyUserAvatar == null) {
        break missingId;
      }

      id = R.id.iv_vip_tag;
      ImageView ivVipTag = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTag == null) {
        break missingId;
      }

      id = R.id.ll_comment_content;
      AutoLinearLayout llCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (llCommentContent == null) {
        break missingId;
      }

      id = R.id.ll_reply_bottom;
      AutoLinearLayout llReplyBottom = ViewBindings.findChildViewById(rootView, id);
      if (llReplyBottom == null) {
        break missingId;
      }

      id = R.id.ll_reply_tags;
      AutoLinearLayout llReplyTags = ViewBindings.findChildViewById(rootView, id);
      if (llReplyTags == null) {
        break missingId;
      }

      // Not found by id: the root view is cast and reused, so a root that is not an
      // AutoRelativeLayout raises ClassCastException here instead of the missing-view error.
      AutoRelativeLayout rlReply = (AutoRelativeLayout) rootView;

      id = R.id.rl_reply_content;
      AutoRelativeLayout rlReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (rlReplyContent == null) {
        break missingId;
      }

      id = R.id.rl_reply_user_avatar;
      AutoRelativeLayout rlReplyUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlReplyUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_reply_content;
      BaseTextView tvReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_reply_num;
      BaseTextView tvReplyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyNum == null) {
        break missingId;
      }

      id = R.id.tv_reply_time;
      BaseTextView tvReplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyTime == null) {
        break missingId;
      }

      id = R.id.tv_reply_user_nickname;
      BaseTextView tvReplyUserNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyUserNickname == null) {
        break missingId;
      }

      // Reached only after every lookup has returned a view, which is what lets all constructor
      // arguments be non-null.
      return new LayoutReplyTwoItemBinding((AutoRelativeLayout) rootView, cbReplyLike, ivReplyMore,
          ivReplyUserAvatar, ivVipTag, llCommentContent, llReplyBottom, llReplyTags, rlReply,
          rlReplyContent, rlReplyUserAvatar, tvReplyContent, tvReplyNum, tvReplyTime,
          tvReplyUserNickname);
    }
    // getResourceName maps the failed numeric id back to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so no half-filled binding
    // escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
