/*
 * Connects each view field of CommentListAdapter.MyViewHolder to its view inside the row's layout,
 * and later releases those links. The constructor looks up every id under the given source view,
 * and unbind later sets every field back to null. Utils.findRequiredViewAsType throws if the id is
 * missing or the view has a different type, and the quoted field name is put into that error
 * message. unbind can succeed only once per instance. A second call throws IllegalStateException.
 */
package com.cyteno.yamiapp.comment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.DrawableCenterCheckBox;
import com.cyteno.yamiapp.common.widget.NonScrollGridView;
import com.zhy.autolayout.AutoLinearLayout;

public class CommentListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. The constructor sets it and unbind resets it to null, and unbind also
   * uses null here to detect a repeated call.
   */
  private CommentListAdapter.MyViewHolder target;

  @UiThread
  public CommentListAdapter$MyViewHolder_ViewBinding(CommentListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup runs on source, so all ids must belong to the row layout that was inflated for
    // this holder.
    target.mIvCommentUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_comment_user_avatar, "field 'mIvCommentUserAvatar'", DreamImageView.class);
    target.mTvCommentUserNickname = Utils.findRequiredViewAsType(source, R.id.tv_comment_user_nickname, "field 'mTvCommentUserNickname'", BaseTextView.class);
    target.mTvCommentPurchased = Utils.findRequiredViewAsType(source, R.id.tv_comment_purchased, "field 'mTvCommentPurchased'", BaseTextView.class);
    target.mLlCommentUserTags = Utils.findRequiredViewAsType(source, R.id.ll_comment_user_tags, "field 'mLlCommentUserTags'", AutoLinearLayout.class);
    target.mRbCommentItemRating = Utils.findRequiredViewAsType(source, R.id.rb_comment_item_rating, "field 'mRbCommentItemRating'", RatingBar.class);
    target.mTvCommentTimestamp = Utils.findRequiredViewAsType(source, R.id.tv_comment_timestamp, "field 'mTvCommentTimestamp'", BaseTextView.class);
    target.mTvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'mTvCommentContent'", BaseTextView.class);
    target.mTvCommentContentExpand = Utils.findRequiredViewAsType(source, R.id.tv_comment_content_expand, "field 'mTvCommentContentExpand'", BaseTextView.class);
    target.mGridviewNsImage = Utils.findRequiredViewAsType(source, R.id.gridview_ns_image, "field 'mGridviewNsImage'", NonScrollGridView.class);
    target.mTvCommentLike = Utils.findRequiredViewAsType(source, R.id.tv_comment_like, "field 'mTvCommentLike'", DrawableCenterCheckBox.class);
    target.mTvCommentReply = Utils.findRequiredViewAsType(source, R.id.tv_comment_reply, "field 'mTvCommentReply'", BaseTextView.class);
    target.mIvCommentMore = Utils.findRequiredViewAsType(source, R.id.iv_comment_more, "field 'mIvCommentMore'", IconFontTextView.class);
    target.mLlComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'mLlComment'", AutoLinearLayout.class);
    target.mLlCommentReply = Utils.findRequiredViewAsType(source, R.id.ll_comment_reply, "field 'mLlCommentReply'", AutoLinearLayout.class);
    // mViewReplyLine is declared as a plain View, so it uses findRequiredView, which has no type
    // check or cast.
    target.mViewReplyLine = Utils.findRequiredView(source, R.id.view_reply_line, "field 'mViewReplyLine'");
    target.mTvReplyMoreThanTwo = Utils.findRequiredViewAsType(source, R.id.tv_comment_more_than_two, "field 'mTvReplyMoreThanTwo'", IconFontTextView.class);
    target.ivVipTag = Utils.findRequiredViewAsType(source, R.id.iv_vip_tag, "field 'ivVipTag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentListAdapter.MyViewHolder target = this.target;
    // A null target means unbind already ran on this instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above rejects any later unbind call.
    this.target = null;

    // After these assignments the holder no longer refers to any of its row's views.
    target.mIvCommentUserAvatar = null;
    target.mTvCommentUserNickname = null;
    target.mTvCommentPurchased = null;
    target.mLlCommentUserTags = null;
    target.mRbCommentItemRating = null;
    target.mTvCommentTimestamp = null;
    target.mTvCommentContent = null;
    target.mTvCommentContentExpand = null;
    target.mGridviewNsImage = null;
    target.mTvCommentLike = null;
    target.mTvCommentReply = null;
    target.mIvCommentMore = null;
    target.mLlComment = null;
    target.mLlCommentReply = null;
    target.mViewReplyLine = null;
    target.mTvReplyMoreThanTwo = null;
    target.ivVipTag = null;
  }
}
