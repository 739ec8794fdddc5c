/*
 * Looks up fifteen views by id in an inflated comment-row layout and stores each in the matching
 * field of an EssayCommentDetailAdapter.MyViewHolder, then clears them again in unbind. The
 * constructor does all lookups at once and keeps the holder in target. unbind empties target
 * before nulling the fields, so binding and unbinding form a single pair and a second unbind call
 * throws instead of passing silently.
 */
package com.cyteno.yamiapp.post.comment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class EssayCommentDetailAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields were filled; it is set to null by unbind, and that null is how a
     * repeated unbind is detected.
     */
    private EssayCommentDetailAdapter.MyViewHolder target;

    /**
     * Must run on the UI thread. Each lookup requires a view with the given id and type in source,
     * and ButterKnife fails when one is absent or of another type. The quoted string names the
     * field in that failure message.
     */
    @UiThread
    public EssayCommentDetailAdapter$MyViewHolder_ViewBinding(EssayCommentDetailAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.divEssayCommentItemAvatar = Utils.findRequiredViewAsType(source, R.id.div_essay_comment_item_avatar, "field 'divEssayCommentItemAvatar'", DreamImageView.class);
        target.tvEssayCommentItemName = Utils.findRequiredViewAsType(source, R.id.tv_essay_comment_item_name, "field 'tvEssayCommentItemName'", BaseTextView.class);
        target.itvEssayCommentItemOpration = Utils.findRequiredViewAsType(source, R.id.itv_essay_comment_item_opration, "field 'itvEssayCommentItemOpration'", IconFontTextView.class);
        target.llEssayCommentHead = Utils.findRequiredViewAsType(source, R.id.ll_essay_comment_head, "field 'llEssayCommentHead'", AutoLinearLayout.class);
        target.tvEssayCommentItemContent = Utils.findRequiredViewAsType(source, R.id.tv_essay_comment_item_content, "field 'tvEssayCommentItemContent'", BaseTextView.class);
        target.tvEssayCommentItemTime = Utils.findRequiredViewAsType(source, R.id.tv_essay_comment_item_time, "field 'tvEssayCommentItemTime'", BaseTextView.class);
        target.tvEssayCommentItemReply = Utils.findRequiredViewAsType(source, R.id.tv_essay_comment_item_reply, "field 'tvEssayCommentItemReply'", BaseTextView.class);
        target.tvEssayCommentItemLike = Utils.findRequiredViewAsType(source, R.id.tv_essay_comment_item_like, "field 'tvEssayCommentItemLike'", BaseTextView.class);
        target.llEssayCommentItemBottom = Utils.findRequiredViewAsType(source, R.id.ll_essay_comment_item_bottom, "field 'llEssayCommentItemBottom'", AutoLinearLayout.class);
        target.llEssayCommentItem = Utils.findRequiredViewAsType(source, R.id.ll_essay_comment_item, "field 'llEssayCommentItem'", AutoRelativeLayout.class);
        target.ivVipTag = Utils.findRequiredViewAsType(source, R.id.iv_vip_tag, "field 'ivVipTag'", ImageView.class);
        target.llShowOriginal = Utils.findRequiredViewAsType(source, R.id.ll_show_original, "field 'llShowOriginal'", LinearLayout.class);
        target.tvShowOriginal = Utils.findRequiredViewAsType(source, R.id.tv_show_original, "field 'tvShowOriginal'", BaseTextView.class);
        target.llTranslate = Utils.findRequiredViewAsType(source, R.id.ll_translate, "field 'llTranslate'", LinearLayout.class);
        target.tvTranslate = Utils.findRequiredViewAsType(source, R.id.tv_translate, "field 'tvTranslate'", BaseTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied into a local so target can be cleared first while the fields are still reachable
        // for nulling below.
        EssayCommentDetailAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops every view reference the constructor set, in the same order, so the holder no
        // longer points at the row's views.
        target.divEssayCommentItemAvatar = null;
        target.tvEssayCommentItemName = null;
        target.itvEssayCommentItemOpration = null;
        target.llEssayCommentHead = null;
        target.tvEssayCommentItemContent = null;
        target.tvEssayCommentItemTime = null;
        target.tvEssayCommentItemReply = null;
        target.tvEssayCommentItemLike = null;
        target.llEssayCommentItemBottom = null;
        target.llEssayCommentItem = null;
        target.ivVipTag = null;
        target.llShowOriginal = null;
        target.tvShowOriginal = null;
        target.llTranslate = null;
        target.tvTranslate = null;
    }
}
