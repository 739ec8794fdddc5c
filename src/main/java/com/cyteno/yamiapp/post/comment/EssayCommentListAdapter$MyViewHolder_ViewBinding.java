/*
 * Connects each view field of EssayCommentListAdapter.MyViewHolder to its view inside an inflated
 * comment item, and later clears those fields. The constructor looks up every field by resource id
 * under the given source view and checks its type. unbind releases the holder and nulls the same
 * fields. It can run only once per binding, because a second call finds no target and throws.
 */
package com.cyteno.yamiapp.post.comment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.DrawableCenterText;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Holds the target holder from construction until unbind; a null target means the bindings have
 * already been cleared.
 */
public class EssayCommentListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private EssayCommentListAdapter.MyViewHolder target;

  /**
   * Runs on the UI thread. Utils.findRequiredViewAsType fails when an id is absent under source or
   * when the view is not of the stated class. The quoted field name feeds that error message, so
   * the item layout must hold all 25 ids with matching widget classes.
   */
  @UiThread
  public EssayCommentListAdapter$MyViewHolder_ViewBinding(EssayCommentListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.divEssayCommentItemAvatar = Utils.findRequiredViewAsType(source, R.id.div_essay_comment_item_avatar, "field 'divEssayCommentItemAvatar'", DreamImageView.class);
    target.tvEssayCommentItemName = Utils.findRequiredViewAsType(source, R.id.tv_essay_comment_item_name, "field 'tvEssayCommentItemName'", BaseTextView.class);
    // The resource id is itv_essay_comment_item_opration but the field is
    // itvEssayCommentItemOperation. Renaming either side means changing this lookup and the
    // matching @BindView in the holder together.
    target.itvEssayCommentItemOperation = Utils.findRequiredViewAsType(source, R.id.itv_essay_comment_item_opration, "field 'itvEssayCommentItemOperation'", BaseTextView.class);
    target.tvEssayCommentItemContent = Utils.findRequiredViewAsType(source, R.id.tv_essay_comment_item_content, "field 'tvEssayCommentItemContent'", BaseTextView.class);
    target.tvEssayCommentItemTime = Utils.findRequiredViewAsType(source, R.id.tv_essay_comment_item_time, "field 'tvEssayCommentItemTime'", BaseTextView.class);
    target.tvEssayCommentItemReply = Utils.findRequiredViewAsType(source, R.id.tv_essay_comment_item_reply, "field 'tvEssayCommentItemReply'", BaseTextView.class);
    target.tvEssayCommentItemLike = Utils.findRequiredViewAsType(source, R.id.tv_essay_comment_item_like, "field 'tvEssayCommentItemLike'", BaseTextView.class);
    target.llEssayCommentItemBottom = Utils.findRequiredViewAsType(source, R.id.ll_essay_comment_item_bottom, "field 'llEssayCommentItemBottom'", AutoLinearLayout.class);
    target.tvEssayCommentItemReplyContent = Utils.findRequiredViewAsType(source, R.id.tv_essay_comment_item_reply_content, "field 'tvEssayCommentItemReplyContent'", BaseTextView.class);
    target.tvEssayCommentItemReplyMore = Utils.findRequiredViewAsType(source, R.id.tv_essay_comment_item_reply_more, "field 'tvEssayCommentItemReplyMore'", DrawableCenterText.class);
    target.llEssayCommentItemReply = Utils.findRequiredViewAsType(source, R.id.ll_essay_comment_item_reply, "field 'llEssayCommentItemReply'", AutoLinearLayout.class);
    target.recycleviewEssayCommentItemReply = Utils.findRequiredViewAsType(source, R.id.recycleview_essay_comment_item_reply, "field 'recycleviewEssayCommentItemReply'", RecyclerView.class);
    target.llEssayCommentItem = Utils.findRequiredViewAsType(source, R.id.ll_essay_comment_item, "field 'llEssayCommentItem'", AutoRelativeLayout.class);
    target.tvCommentListMoreReply = Utils.findRequiredViewAsType(source, R.id.tv_comment_list_more_reply, "field 'tvCommentListMoreReply'", BaseTextView.class);
    target.llCommentListReply = Utils.findRequiredViewAsType(source, R.id.ll_comment_list_reply, "field 'llCommentListReply'", AutoLinearLayout.class);
    // The id fl_user_tags is bound to the field flUserTaglist; the two names differ, so search by
    // id when changing the layout.
    target.flUserTaglist = Utils.findRequiredViewAsType(source, R.id.fl_user_tags, "field 'flUserTaglist'", TagFlowLayout.class);
    target.ivVipTag = Utils.findRequiredViewAsType(source, R.id.iv_vip_tag, "field 'ivVipTag'", ImageView.class);
    target.llShowOriginal = Utils.findRequiredViewAsType(source, R.id.ll_show_original, "field 'llShowOriginal'", LinearLayout.class);
    target.tvShowOriginal = Utils.findRequiredViewAsType(source, R.id.tv_show_original, "field 'tvShowOriginal'", BaseTextView.class);
    target.llTranslate = Utils.findRequiredViewAsType(source, R.id.ll_translate, "field 'llTranslate'", LinearLayout.class);
    target.tvTranslate = Utils.findRequiredViewAsType(source, R.id.tv_translate, "field 'tvTranslate'", BaseTextView.class);
    target.llReplayShowOriginal = Utils.findRequiredViewAsType(source, R.id.ll_replay_show_original, "field 'llReplayShowOriginal'", LinearLayout.class);
    target.tvReplayShowOriginal = Utils.findRequiredViewAsType(source, R.id.tv_replay_show_original, "field 'tvReplayShowOriginal'", BaseTextView.class);
    target.llReplayTranslate = Utils.findRequiredViewAsType(source, R.id.ll_replay_translate, "field 'llReplayTranslate'", LinearLayout.class);
    target.tvReplayTranslate = Utils.findRequiredViewAsType(source, R.id.tv_replay_translate, "field 'tvReplayTranslate'", BaseTextView.class);
  }

  /**
   * Subclasses that override unbind must call this one. The target is copied to a local and the
   * field is cleared before any view field is nulled, so a second call sees null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    EssayCommentListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to its views. This list must match the
    // constructor's lookups one for one, or a field keeps its view after unbinding.
    target.divEssayCommentItemAvatar = null;
    target.tvEssayCommentItemName = null;
    target.itvEssayCommentItemOperation = null;
    target.tvEssayCommentItemContent = null;
    target.tvEssayCommentItemTime = null;
    target.tvEssayCommentItemReply = null;
    target.tvEssayCommentItemLike = null;
    target.llEssayCommentItemBottom = null;
    target.tvEssayCommentItemReplyContent = null;
    target.tvEssayCommentItemReplyMore = null;
    target.llEssayCommentItemReply = null;
    target.recycleviewEssayCommentItemReply = null;
    target.llEssayCommentItem = null;
    target.tvCommentListMoreReply = null;
    target.llCommentListReply = null;
    target.flUserTaglist = null;
    target.ivVipTag = null;
    target.llShowOriginal = null;
    target.tvShowOriginal = null;
    target.llTranslate = null;
    target.tvTranslate = null;
    target.llReplayShowOriginal = null;
    target.tvReplayShowOriginal = null;
    target.llReplayTranslate = null;
    target.tvReplayTranslate = null;
  }
}
