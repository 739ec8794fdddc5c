/*
 * Attaches the views of one comment row to the fields of a VendorCommentAdapter.ItemViewHolder and
 * detaches them again. The constructor finds each view in the source view by resource id and casts
 * it to the field's type; unbind clears the holder reference first and then nulls every field it
 * set. Calling unbind twice throws, because the first call leaves the stored target null.
 */
package com.cyteno.yamiapp.product.vendor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.ExpandableTextView;

public class VendorCommentAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private VendorCommentAdapter.ItemViewHolder target;

  /**
   * A missing id or a view of the wrong class fails here, and the quoted field name identifies
   * which one. The content view is looked up under tv_item_content, not tv_content, so it does not
   * share an id with the header's content text.
   */
  @UiThread
  public VendorCommentAdapter$ItemViewHolder_ViewBinding(VendorCommentAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", BaseTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", BaseTextView.class);
    target.tvPublish = Utils.findRequiredViewAsType(source, R.id.tv_publish, "field 'tvPublish'", BaseTextView.class);
    target.rbPublish = Utils.findRequiredViewAsType(source, R.id.rb_publish, "field 'rbPublish'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_item_content, "field 'tvContent'", ExpandableTextView.class);
    target.tvCommentLike = Utils.findRequiredViewAsType(source, R.id.tv_comment_like, "field 'tvCommentLike'", BaseTextView.class);
    target.llCommentLike = Utils.findRequiredViewAsType(source, R.id.ll_comment_like, "field 'llCommentLike'", LinearLayout.class);
    target.tvCommentReply = Utils.findRequiredViewAsType(source, R.id.tv_comment_reply, "field 'tvCommentReply'", BaseTextView.class);
    target.llCommentReply = Utils.findRequiredViewAsType(source, R.id.ll_comment_reply, "field 'llCommentReply'", LinearLayout.class);
    target.ivCommentMore = Utils.findRequiredViewAsType(source, R.id.iv_comment_more, "field 'ivCommentMore'", IconFontTextView.class);
    target.ivEditComment = Utils.findRequiredViewAsType(source, R.id.iv_edit_comment, "field 'ivEditComment'", IconFontTextView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
    target.tv_show_more = Utils.findRequiredViewAsType(source, R.id.tv_show_more, "field 'tv_show_more'", BaseTextView.class);
  }

  /**
   * The local copy of target lets this.target be nulled before the fields are cleared, so the null
   * check guards against a repeated unbind. The fourteen fields cleared here must match the
   * fourteen assigned in the constructor.
   */
  @Override
  @CallSuper
  public void unbind() {
    VendorCommentAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvUserName = null;
    target.tvTime = null;
    target.tvPublish = null;
    target.rbPublish = null;
    target.tvContent = null;
    target.tvCommentLike = null;
    target.llCommentLike = null;
    target.tvCommentReply = null;
    target.llCommentReply = null;
    target.ivCommentMore = null;
    target.ivEditComment = null;
    target.ivLike = null;
    target.tv_show_more = null;
  }
}
