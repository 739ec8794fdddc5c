/*
 * Wraps the views of the layout_reply_item layout in one object, with a typed, non-null field for
 * each required view. Both inflate overloads build the view tree from that layout and pass its
 * root to bind. bind looks up each child by id in a fixed order and either returns a fully
 * populated binding or throws, naming the first id it could not find. The private constructor
 * assigns every field once, so a binding stays tied to the tree it was created from; getRoot
 * returns the top of that tree for adding to a container.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseCheckBox;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class LayoutReplyItemBinding implements ViewBinding {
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

  /**
   * Declared as a RecyclerView, so content reaches it through an adapter rather than through child
   * views added by hand.
   */
  @NonNull
  public final RecyclerView llCommentReplyTwo;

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
  public final IconFontTextView tvCommentMoreThanTwo;

  @NonNull
  public final BaseTextView tvReplyContent;

  @NonNull
  public final BaseTextView tvReplyNum;

  @NonNull
  public final BaseTextView tvReplyTime;

  @NonNull
  public final BaseTextView tvReplyUserNickname;

  @NonNull
  public final View viewLine;

  /**
   * Private so that instances come only from bind, which has already checked that every view
   * argument was found.
   */
  private LayoutReplyItemBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull BaseCheckBox cbReplyLike, @NonNull IconFontTextView ivReplyMore,
      @NonNull DreamImageView ivReplyUserAvatar, @NonNull ImageView ivVipTag,
      @NonNull RecyclerView llCommentReplyTwo, @NonNull AutoLinearLayout llReplyBottom,
      @NonNull AutoLinearLayout llReplyTags, @NonNull AutoRelativeLayout rlReply,
      @NonNull AutoRelativeLayout rlReplyContent, @NonNull AutoRelativeLayout rlReplyUserAvatar,
      @NonNull IconFontTextView tvCommentMoreThanTwo, @NonNull BaseTextView tvReplyContent,
      @NonNull BaseTextView tvReplyNum, @NonNull BaseTextView tvReplyTime,
      @NonNull BaseTextView tvReplyUserNickname, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cbReplyLike = cbReplyLike;
    this.ivReplyMore = ivReplyMore;
    this.ivReplyUserAvatar = ivReplyUserAvatar;
    this.ivVipTag = ivVipTag;
    this.llCommentReplyTwo = llCommentReplyTwo;
    this.llReplyBottom = llReplyBottom;
    this.llReplyTags = llReplyTags;
    this.rlReply = rlReply;
    this.rlReplyContent = rlReplyContent;
    this.rlReplyUserAvatar = rlReplyUserAvatar;
    this.tvCommentMoreThanTwo = tvCommentMoreThanTwo;
    this.tvReplyContent = tvReplyContent;
    this.tvReplyNum = tvReplyNum;
    this.tvReplyTime = tvReplyTime;
    this.tvReplyUserNickname = tvReplyUserNickname;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container; callers that need them
    // use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply the root's layout params
    // without adding the root yet; the add happens below only when requested.
    View root = inflater.inflate(R.layout.layout_reply_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing the exception is thrown while the root
    // is already in the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutReplyItemBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the resource
    // id of the lookup that failed.
    int id;
    // The labeled block gives every failed lookup a single exit to the throw below. Lookups run in
    // field order, so if both cb_reply_like and view_line are absent, the message names
    // cb_reply_like.
    missingId: {
      id = R.id.cb_reply_like;
      // findChildViewById searches the root's descendants, returns null when no view has this id,
      // and casts the match to the declared type.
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

      id = R.id.ll_comment_reply_two;
      RecyclerView llCommentReplyTwo = ViewBindings.findChildViewById(rootView, id);
      if (llCommentReplyTwo == null) {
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

      // rlReply is not looked up; it is the root itself, taken by cast. A root of any other type
      // fails here with ClassCastException rather than the missing-id error.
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

      id = R.id.tv_comment_more_than_two;
      IconFontTextView tvCommentMoreThanTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentMoreThanTwo == null) {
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

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast here repeats the one already done
      // for rlReply.
      return new LayoutReplyItemBinding((AutoRelativeLayout) rootView, cbReplyLike, ivReplyMore,
          ivReplyUserAvatar, ivVipTag, llCommentReplyTwo, llReplyBottom, llReplyTags, rlReply,
          rlReplyContent, rlReplyUserAvatar, tvCommentMoreThanTwo, tvReplyContent, tvReplyNum,
          tvReplyTime, tvReplyUserNickname, viewLine);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing tv_reply_time
    // is reported by that name rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with an absent
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
