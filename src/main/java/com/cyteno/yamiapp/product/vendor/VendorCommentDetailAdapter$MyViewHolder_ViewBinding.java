/*
 * Looks up each view of a top-level reply row by resource id and stores it in the matching field
 * of the adapter's row holder. unbind() later sets those same fields back to null. The constructor
 * does all the binding, and unbind works only once, because it drops the target reference and
 * throws on a second call. Utils.findRequiredViewAsType throws if an id is absent from the row or
 * its view has another type, and names the field in the message.
 */
package com.cyteno.yamiapp.product.vendor;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseCheckBox;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class VendorCommentDetailAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. It is nulled by unbind, which is how a repeated unbind
   * is detected.
   */
  private VendorCommentDetailAdapter.MyViewHolder target;

  @UiThread
  public VendorCommentDetailAdapter$MyViewHolder_ViewBinding(VendorCommentDetailAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The quoted string is only used to build the error message when the lookup fails. It does not
    // affect which view is found.
    target.ivReplyUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_reply_user_avatar, "field 'ivReplyUserAvatar'", DreamImageView.class);
    target.tvReplyUserNickname = Utils.findRequiredViewAsType(source, R.id.tv_reply_user_nickname, "field 'tvReplyUserNickname'", BaseTextView.class);
    target.llReplyTags = Utils.findRequiredViewAsType(source, R.id.ll_reply_tags, "field 'llReplyTags'", AutoLinearLayout.class);
    target.tvReplyContent = Utils.findRequiredViewAsType(source, R.id.tv_reply_content, "field 'tvReplyContent'", BaseTextView.class);
    target.rlReplyContent = Utils.findRequiredViewAsType(source, R.id.rl_reply_content, "field 'rlReplyContent'", AutoRelativeLayout.class);
    target.tvReplyTime = Utils.findRequiredViewAsType(source, R.id.tv_reply_time, "field 'tvReplyTime'", BaseTextView.class);
    target.cbReplyLike = Utils.findRequiredViewAsType(source, R.id.cb_reply_like, "field 'cbReplyLike'", BaseCheckBox.class);
    target.tvReplyNum = Utils.findRequiredViewAsType(source, R.id.tv_reply_num, "field 'tvReplyNum'", BaseTextView.class);
    target.ivReplyMore = Utils.findRequiredViewAsType(source, R.id.iv_reply_more, "field 'ivReplyMore'", IconFontTextView.class);
    target.llReplyBottom = Utils.findRequiredViewAsType(source, R.id.ll_reply_bottom, "field 'llReplyBottom'", AutoLinearLayout.class);
    target.rlReply = Utils.findRequiredViewAsType(source, R.id.rl_reply, "field 'rlReply'", AutoRelativeLayout.class);
    target.llCommentReplyTwo = Utils.findRequiredViewAsType(source, R.id.ll_comment_reply_two, "field 'llCommentReplyTwo'", RecyclerView.class);
    target.tvCommentMoreThanTwo = Utils.findRequiredViewAsType(source, R.id.tv_comment_more_than_two, "field 'tvCommentMoreThanTwo'", IconFontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VendorCommentDetailAdapter.MyViewHolder target = this.target;
    // A second unbind on the same instance ends here, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the instance holds no link to the holder even
    // if a later step fails.
    this.target = null;

    // Nulling every bound field lets the holder's views be released while the holder object itself
    // may still be referenced.
    target.ivReplyUserAvatar = null;
    target.tvReplyUserNickname = null;
    target.llReplyTags = null;
    target.tvReplyContent = null;
    target.rlReplyContent = null;
    target.tvReplyTime = null;
    target.cbReplyLike = null;
    target.tvReplyNum = null;
    target.ivReplyMore = null;
    target.llReplyBottom = null;
    target.rlReply = null;
    target.llCommentReplyTwo = null;
    target.tvCommentMoreThanTwo = null;
  }
}
