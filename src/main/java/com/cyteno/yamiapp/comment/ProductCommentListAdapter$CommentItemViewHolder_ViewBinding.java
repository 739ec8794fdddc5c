/*
 * Binds the views of one comment row to a CommentItemViewHolder and later releases them. The
 * constructor looks up every annotated holder field by resource id in the inflated row. Each
 * lookup requires the view to exist, and most also check it against the declared class. unbind
 * then clears the stored holder reference and nulls the same fields. A second unbind throws.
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
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.DrawableCenterText;
import com.cyteno.yamiapp.common.widget.NonScrollGridView;
import com.zhy.autolayout.AutoLinearLayout;

public class ProductCommentListAdapter$CommentItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. The constructor sets it and unbind clears it to null, which is how a
   * repeated unbind is detected.
   */
  private ProductCommentListAdapter.CommentItemViewHolder target;

  @UiThread
  public ProductCommentListAdapter$CommentItemViewHolder_ViewBinding(
      ProductCommentListAdapter.CommentItemViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source by id and casts the result to the given class. A missing id or a
    // view of another type throws, and the quoted field description goes into the message. Layout
    // ids and holder field types must therefore stay in step.
    target.mUserAvatarImage = Utils.findRequiredViewAsType(source, R.id.user_avatar_image, "field 'mUserAvatarImage'", DreamImageView.class);
    target.mTvCommentComplexData = Utils.findRequiredViewAsType(source, R.id.tv_comment_complex_data, "field 'mTvCommentComplexData'", BaseTextView.class);
    target.mUserNickname = Utils.findRequiredViewAsType(source, R.id.user_nickname, "field 'mUserNickname'", BaseTextView.class);
    target.mTvUserPurchaseStatus = Utils.findRequiredViewAsType(source, R.id.tv_user_purchase_status, "field 'mTvUserPurchaseStatus'", BaseTextView.class);
    target.mCommentTimestamp = Utils.findRequiredViewAsType(source, R.id.comment_timestamp, "field 'mCommentTimestamp'", BaseTextView.class);
    target.mIvCommentMore = Utils.findRequiredViewAsType(source, R.id.iv_comment_more, "field 'mIvCommentMore'", ImageView.class);
    target.mCommentRating = Utils.findRequiredViewAsType(source, R.id.comment_rating, "field 'mCommentRating'", RatingBar.class);
    target.mCommentContent = Utils.findRequiredViewAsType(source, R.id.comment_content, "field 'mCommentContent'", BaseTextView.class);
    target.mGridviewNsImage = Utils.findRequiredViewAsType(source, R.id.gridview_ns_image, "field 'mGridviewNsImage'", NonScrollGridView.class);
    target.mLlCommentListReplyList = Utils.findRequiredViewAsType(source, R.id.ll_comment_list_reply_list, "field 'mLlCommentListReplyList'", AutoLinearLayout.class);
    target.mTvCommentLike = Utils.findRequiredViewAsType(source, R.id.tv_comment_like, "field 'mTvCommentLike'", DrawableCenterText.class);
    target.mTvCommentReply = Utils.findRequiredViewAsType(source, R.id.tv_comment_reply, "field 'mTvCommentReply'", DrawableCenterText.class);
    target.mLlCommentItem = Utils.findRequiredViewAsType(source, R.id.ll_comment_item, "field 'mLlCommentItem'", AutoLinearLayout.class);
    target.mIvCommentSimpleListIcon = Utils.findRequiredViewAsType(source, R.id.iv_comment_simple_list_icon, "field 'mIvCommentSimpleListIcon'", DreamImageView.class);
    target.mTvCommentSimpleListTitle = Utils.findRequiredViewAsType(source, R.id.tv_comment_simple_list_title, "field 'mTvCommentSimpleListTitle'", BaseTextView.class);
    target.mLlCommentSimpleListHorizotal = Utils.findRequiredViewAsType(source, R.id.ll_comment_simple_list_horizotal, "field 'mLlCommentSimpleListHorizotal'", AutoLinearLayout.class);
    target.mCommentContentAll = Utils.findRequiredViewAsType(source, R.id.comment_content_all, "field 'mCommentContentAll'", BaseTextView.class);
    target.mCommentTop = Utils.findRequiredViewAsType(source, R.id.comment_top, "field 'mCommentTop'", AutoLinearLayout.class);
    target.mLlCommentBottomHandle = Utils.findRequiredViewAsType(source, R.id.ll_comment_bottom_handle, "field 'mLlCommentBottomHandle'", AutoLinearLayout.class);
    target.mLlUserTags = Utils.findRequiredViewAsType(source, R.id.ll_user_tags, "field 'mLlUserTags'", AutoLinearLayout.class);
    // mLine is declared as a plain View, so only the view's presence is required here, with no
    // type check.
    target.mLine = Utils.findRequiredView(source, R.id.my_line, "field 'mLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local before the field is cleared, so the nulling below still
    // reaches it.
    ProductCommentListAdapter.CommentItemViewHolder target = this.target;
    // A second unbind, or one made after the holder was cleared, fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views. This list mirrors the
    // constructor field for field and must be edited with it when a binding is added or removed.
    target.mUserAvatarImage = null;
    target.mTvCommentComplexData = null;
    target.mUserNickname = null;
    target.mTvUserPurchaseStatus = null;
    target.mCommentTimestamp = null;
    target.mIvCommentMore = null;
    target.mCommentRating = null;
    target.mCommentContent = null;
    target.mGridviewNsImage = null;
    target.mLlCommentListReplyList = null;
    target.mTvCommentLike = null;
    target.mTvCommentReply = null;
    target.mLlCommentItem = null;
    target.mIvCommentSimpleListIcon = null;
    target.mTvCommentSimpleListTitle = null;
    target.mLlCommentSimpleListHorizotal = null;
    target.mCommentContentAll = null;
    target.mCommentTop = null;
    target.mLlCommentBottomHandle = null;
    target.mLlUserTags = null;
    target.mLine = null;
  }
}
