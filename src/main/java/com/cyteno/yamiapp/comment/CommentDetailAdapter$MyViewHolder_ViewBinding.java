/*
 * Connects a CommentDetailAdapter.MyViewHolder to the views of one reply row and later releases
 * them. The constructor looks up each view id under the given source view and stores the cast
 * result in the matching holder field. unbind clears those fields and its own target reference.
 * The constructor must run before unbind, and unbind may run only once per binding: a second call
 * finds target null and throws IllegalStateException.
 */
package com.cyteno.yamiapp.comment;

import android.view.View;
import android.widget.ImageView;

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

public class CommentDetailAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields were filled. It is set to null by unbind, which is how a repeated
     * unbind is detected.
     */
    private CommentDetailAdapter.MyViewHolder target;

    @UiThread
    public CommentDetailAdapter$MyViewHolder_ViewBinding(CommentDetailAdapter.MyViewHolder target, View source) {
        this.target = target;

        // Each lookup uses Butter Knife's findRequiredViewAsType, which fails when the id is
        // absent under source or the view is not of the given class. The quoted string names the
        // field in that failure message.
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
        target.ivVipTag = Utils.findRequiredViewAsType(source, R.id.iv_vip_tag, "field 'ivVipTag'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentDetailAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields so that any later unbind call stops at the
        // check above.
        this.target = null;

        // Releases every view the constructor set, so the holder keeps no views once unbound.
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
        target.ivVipTag = null;
    }
}
