/*
 * Keeps one typed, final reference to each view of the layout_essay_comment_list_item layout, so
 * callers reach them without searching the tree again. Both inflate methods build the tree and
 * hand its root to bind. bind finds each required child by ID in a fixed order and passes them all
 * to the private constructor, so bind is the only way an instance is made. A binding never holds a
 * null view, because bind throws before construction if any child is absent. The root is stored
 * twice: privately for getRoot, and publicly as llEssayCommentItem.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.DrawableCenterText;
import com.cyteno.yamiapp.common.widget.SymbolTextView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * All view fields are set once in the constructor and never reassigned, so an instance stays tied
 * to the one tree it was bound to; binding another root yields a new instance.
 */
public final class LayoutEssayCommentListItemBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reached through getRoot, whose return type is
   * narrowed to AutoRelativeLayout so callers need no cast.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final DreamImageView divEssayCommentItemAvatar;

  @NonNull
  public final TagFlowLayout flUserTags;

  @NonNull
  public final IconFontTextView itvEssayCommentItemOpration;

  @NonNull
  public final ImageView ivVipTag;

  @NonNull
  public final AutoLinearLayout llCommentListReply;

  @NonNull
  public final AutoLinearLayout llEssayCommentHead;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so this field and getRoot return
   * the same object.
   */
  @NonNull
  public final AutoRelativeLayout llEssayCommentItem;

  @NonNull
  public final AutoLinearLayout llEssayCommentItemBottom;

  @NonNull
  public final AutoLinearLayout llEssayCommentItemReply;

  @NonNull
  public final LinearLayout llReplayShowOriginal;

  @NonNull
  public final LinearLayout llReplayTranslate;

  @NonNull
  public final LinearLayout llShowOriginal;

  @NonNull
  public final LinearLayout llTranslate;

  /**
   * This binding only holds the reply list; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recycleviewEssayCommentItemReply;

  @NonNull
  public final AutoRelativeLayout rlEssayCommentItemAvatar;

  @NonNull
  public final DrawableCenterText tvCommentListMoreReply;

  @NonNull
  public final BaseTextView tvEssayCommentItemContent;

  @NonNull
  public final BaseTextView tvEssayCommentItemLike;

  @NonNull
  public final BaseTextView tvEssayCommentItemName;

  @NonNull
  public final BaseTextView tvEssayCommentItemReply;

  @NonNull
  public final SymbolTextView tvEssayCommentItemReplyContent;

  @NonNull
  public final DrawableCenterText tvEssayCommentItemReplyMore;

  @NonNull
  public final BaseTextView tvEssayCommentItemTime;

  @NonNull
  public final BaseTextView tvReplayShowOriginal;

  @NonNull
  public final BaseTextView tvReplayTranslate;

  @NonNull
  public final BaseTextView tvShowOriginal;

  @NonNull
  public final BaseTextView tvTranslate;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is a
   * non-null view found under the same root; the constructor itself stores them without further
   * checks.
   */
  private LayoutEssayCommentListItemBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull DreamImageView divEssayCommentItemAvatar, @NonNull TagFlowLayout flUserTags,
      @NonNull IconFontTextView itvEssayCommentItemOpration, @NonNull ImageView ivVipTag,
      @NonNull AutoLinearLayout llCommentListReply, @NonNull AutoLinearLayout llEssayCommentHead,
      @NonNull AutoRelativeLayout llEssayCommentItem,
      @NonNull AutoLinearLayout llEssayCommentItemBottom,
      @NonNull AutoLinearLayout llEssayCommentItemReply,
      @NonNull LinearLayout llReplayShowOriginal, @NonNull LinearLayout llReplayTranslate,
      @NonNull LinearLayout llShowOriginal, @NonNull LinearLayout llTranslate,
      @NonNull RecyclerView recycleviewEssayCommentItemReply,
      @NonNull AutoRelativeLayout rlEssayCommentItemAvatar,
      @NonNull DrawableCenterText tvCommentListMoreReply,
      @NonNull BaseTextView tvEssayCommentItemContent, @NonNull BaseTextView tvEssayCommentItemLike,
      @NonNull BaseTextView tvEssayCommentItemName, @NonNull BaseTextView tvEssayCommentItemReply,
      @NonNull SymbolTextView tvEssayCommentItemReplyContent,
      @NonNull DrawableCenterText tvEssayCommentItemReplyMore,
      @NonNull BaseTextView tvEssayCommentItemTime, @NonNull BaseTextView tvReplayShowOriginal,
      @NonNull BaseTextView tvReplayTranslate, @NonNull BaseTextView tvShowOriginal,
      @NonNull BaseTextView tvTranslate) {
    this.rootView = rootView;
    this.divEssayCommentItemAvatar = divEssayCommentItemAvatar;
    this.flUserTags = flUserTags;
    this.itvEssayCommentItemOpration = itvEssayCommentItemOpration;
    this.ivVipTag = ivVipTag;
    this.llCommentListReply = llCommentListReply;
    this.llEssayCommentHead = llEssayCommentHead;
    this.llEssayCommentItem = llEssayCommentItem;
    this.llEssayCommentItemBottom = llEssayCommentItemBottom;
    this.llEssayCommentItemReply = llEssayCommentItemReply;
    this.llReplayShowOriginal = llReplayShowOriginal;
    this.llReplayTranslate = llReplayTranslate;
    this.llShowOriginal = llShowOriginal;
    this.llTranslate = llTranslate;
    this.recycleviewEssayCommentItemReply = recycleviewEssayCommentItemReply;
    this.rlEssayCommentItemAvatar = rlEssayCommentItemAvatar;
    this.tvCommentListMoreReply = tvCommentListMoreReply;
    this.tvEssayCommentItemContent = tvEssayCommentItemContent;
    this.tvEssayCommentItemLike = tvEssayCommentItemLike;
    this.tvEssayCommentItemName = tvEssayCommentItemName;
    this.tvEssayCommentItemReply = tvEssayCommentItemReply;
    this.tvEssayCommentItemReplyContent = tvEssayCommentItemReplyContent;
    this.tvEssayCommentItemReplyMore = tvEssayCommentItemReplyMore;
    this.tvEssayCommentItemTime = tvEssayCommentItemTime;
    this.tvReplayShowOriginal = tvReplayShowOriginal;
    this.tvReplayTranslate = tvReplayTranslate;
    this.tvShowOriginal = tvShowOriginal;
    this.tvTranslate = tvTranslate;
  }

  /**
   * Covariant override of the ViewBinding method, returning the same object as llEssayCommentItem.
   */
  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater gives the root no layout params from a container and attaches
   * it nowhere, so the caller must add getRoot to a parent itself.
   */
  @NonNull
  public static LayoutEssayCommentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEssayCommentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so the root gets layout params from that parent, but false is always passed
    // for attaching; the inflater would otherwise return the parent rather than the item root that
    // bind needs, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_essay_comment_list_item, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks every required child of the fresh tree and throws if the layout lacks one, so a
    // failed inflate can leave root already added to parent.
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere. The root must be an AutoRelativeLayout, because it
   * is cast both for llEssayCommentItem and for the constructor, and the cast throws
   * ClassCastException otherwise.
   */
  @NonNull
  public static LayoutEssayCommentListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Every successful path returns from inside this labeled block, so reaching the code after it
    // means a break happened, and id then holds the ID of the lookup that failed.
    missingId: {
      // id is assigned before each lookup, never after, which keeps it equal to the view being
      // searched for when a break occurs; swapping the assignment and the lookup would report the
      // previous view's name.
      id = R.id.div_essay_comment_item_avatar;
      // findChildViewById searches only the root's descendants, not the root itself, and returns
      // null when no view with this ID exists.
      DreamImageView divEssayCommentItemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (divEssayCommentItemAvatar == null) {
        break missingId;
      }

      id = R.id.fl_user_tags;
      TagFlowLayout flUserTags = ViewBindings.findChildViewById(rootView, id);
      if (flUserTags == null) {
        break missingId;
      }

      id = R.id.itv_essay_comment_item_opration;
      IconFontTextView itvEssayCommentItemOpration = ViewBindings.findChildViewById(rootView, id);
      if (itvEssayCommentItemOpration == null) {
        break missingId;
      }

      id = R.id.iv_vip_tag;
      ImageView ivVipTag = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTag == null) {
        break missingId;
      }

      id = R.id.ll_comment_list_reply;
      AutoLinearLayout llCommentListReply = ViewBindings.findChildViewById(rootView, id);
      if (llCommentListReply == null) {
        break missingId;
      }

      id = R.id.ll_essay_comment_head;
      AutoLinearLayout llEssayCommentHead = ViewBindings.findChildViewById(rootView, id);
      if (llEssayCommentHead == null) {
        break missingId;
      }

      // The root is cast rather than found by ID because findChildViewById never matches the root;
      // id is left unchanged here, since this step can fail only with ClassCastException, never
      // with a missing view.
      AutoRelativeLayout llEssayCommentItem = (AutoRelativeLayout) rootView;

      id = R.id.ll_essay_comment_item_bottom;
      AutoLinearLayout llEssayCommentItemBottom = ViewBindings.findChildViewById(rootView, id);
      if (llEssayCommentItemBottom == null) {
        break missingId;
      }

      id = R.id.ll_essay_comment_item_reply;
      AutoLinearLayout llEssayCommentItemReply = ViewBindings.findChildViewById(rootView, id);
      if (llEssayCommentItemReply == null) {
        break missingId;
      }

      id = R.id.ll_replay_show_original;
      LinearLayout llReplayShowOriginal = ViewBindings.findChildViewById(rootView, id);
      if (llReplayShowOriginal == null) {
        break missingId;
      }

      id = R.id.ll_replay_translate;
      LinearLayout llReplayTranslate = ViewBindings.findChildViewById(rootView, id);
      if (llReplayTranslate == null) {
        break missingId;
      }

      id = R.id.ll_show_original;
      LinearLayout llShowOriginal = ViewBindings.findChildViewById(rootView, id);
      if (llShowOriginal == null) {
        break missingId;
      }

      id = R.id.ll_translate;
      LinearLayout llTranslate = ViewBindings.findChildViewById(rootView, id);
      if (llTranslate == null) {
        break missingId;
      }

      id = R.id.recycleview_essay_comment_item_reply;
      RecyclerView recycleviewEssayCommentItemReply = ViewBindings.findChildViewById(rootView, id);
      if (recycleviewEssayCommentItemReply == null) {
        break missingId;
      }

      id = R.id.rl_essay_comment_item_avatar;
      AutoRelativeLayout rlEssayCommentItemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlEssayCommentItemAvatar == null) {
        break missingId;
      }

      id = R.id.tv_comment_list_more_reply;
      DrawableCenterText tvCommentListMoreReply = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentListMoreReply == null) {
        break missingId;
      }

      id = R.id.tv_essay_comment_item_content;
      BaseTextView tvEssayCommentItemContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEssayCommentItemContent == null) {
        break missingId;
      }

      id = R.id.tv_essay_comment_item_like;
      BaseTextView tvEssayCommentItemLike = ViewBindings.findChildViewById(rootView, id);
      if (tvEssayCommentItemLike == null) {
        break missingId;
      }

      id = R.id.tv_essay_comment_item_name;
      BaseTextView tvEssayCommentItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvEssayCommentItemName == null) {
        break missingId;
      }

      id = R.id.tv_essay_comment_item_reply;
      BaseTextView tvEssayCommentItemReply = ViewBindings.findChildViewById(rootView, id);
      if (tvEssayCommentItemReply == null) {
        break missingId;
      }

      id = R.id.tv_essay_comment_item_reply_content;
      SymbolTextView tvEssayCommentItemReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEssayCommentItemReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_essay_comment_item_reply_more;
      DrawableCenterText tvEssayCommentItemReplyMore = ViewBindings.findChildViewById(rootView, id);
      if (tvEssayCommentItemReplyMore == null) {
        break missingId;
      }

      id = R.id.tv_essay_comment_item_time;
      BaseTextView tvEssayCommentItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEssayCommentItemTime == null) {
        break missingId;
      }

      id = R.id.tv_replay_show_original;
      BaseTextView tvReplayShowOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvReplayShowOriginal == null) {
        break missingId;
      }

      id = R.id.tv_replay_translate;
      BaseTextView tvReplayTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvReplayTranslate == null) {
        break missingId;
      }

      id = R.id.tv_show_original;
      BaseTextView tvShowOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvShowOriginal == null) {
        break missingId;
      }

      id = R.id.tv_translate;
      BaseTextView tvTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslate == null) {
        break missingId;
      }

      // Reached only after all 26 lookups found a view. The root is passed twice, as rootView and
      // as llEssayCommentItem. The argument order must match the constructor's parameter order
      // exactly, because many neighbours share the BaseTextView type and a swap would still
      // compile.
      return new LayoutEssayCommentListItemBinding((AutoRelativeLayout) rootView,
          divEssayCommentItemAvatar, flUserTags, itvEssayCommentItemOpration, ivVipTag,
          llCommentListReply, llEssayCommentHead, llEssayCommentItem, llEssayCommentItemBottom,
          llEssayCommentItemReply, llReplayShowOriginal, llReplayTranslate, llShowOriginal,
          llTranslate, recycleviewEssayCommentItemReply, rlEssayCommentItemAvatar,
          tvCommentListMoreReply, tvEssayCommentItemContent, tvEssayCommentItemLike,
          tvEssayCommentItemName, tvEssayCommentItemReply, tvEssayCommentItemReplyContent,
          tvEssayCommentItemReplyMore, tvEssayCommentItemTime, tvReplayShowOriginal,
          tvReplayTranslate, tvShowOriginal, tvTranslate);
    }
    // Turns the numeric ID into its resource name for the message. Example: if ll_translate is
    // absent, the eleven lookups before it succeed and the twelfth returns null, so the break
    // leaves id equal to R.id.ll_translate and the thrown message ends in ll_translate.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null lets callers of inflate and bind use the result
    // without a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
