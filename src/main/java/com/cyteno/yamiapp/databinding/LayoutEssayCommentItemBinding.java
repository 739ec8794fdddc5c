/*
 * Binds the essay comment item layout, a relative-layout row, to typed fields for its avatar,
 * tags, names, texts and translate controls. inflate builds the tree and passes the root to bind.
 * bind looks up every child by ID in a fixed order and stops at the first one missing, throwing an
 * exception that names it. The root serves both as the binding's root and as llEssayCommentItem.
 * Callers read the public fields after bind returns; each field is non-null because any null
 * lookup aborts construction.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class LayoutEssayCommentItemBinding implements ViewBinding {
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
  public final AutoLinearLayout llEssayCommentHead;

  /**
   * Holds the root AutoRelativeLayout, not a child view. bind assigns it by casting the root, so
   * it is the same object as rootView.
   */
  @NonNull
  public final AutoRelativeLayout llEssayCommentItem;

  @NonNull
  public final AutoLinearLayout llEssayCommentItemBottom;

  /**
   * Declared as a plain LinearLayout, so the lookup below yields that type. A different view class
   * under this ID in the layout would fail the assignment at runtime.
   */
  @NonNull
  public final LinearLayout llShowOriginal;

  @NonNull
  public final LinearLayout llTranslate;

  @NonNull
  public final AutoRelativeLayout rlEssayCommentItemAvatar;

  @NonNull
  public final BaseTextView tvEssayCommentItemContent;

  @NonNull
  public final BaseTextView tvEssayCommentItemLike;

  @NonNull
  public final BaseTextView tvEssayCommentItemName;

  @NonNull
  public final BaseTextView tvEssayCommentItemReply;

  @NonNull
  public final BaseTextView tvEssayCommentItemTime;

  @NonNull
  public final BaseTextView tvShowOriginal;

  @NonNull
  public final BaseTextView tvTranslate;

  /**
   * Takes one argument per bound view plus the root. Only bind calls it, and only after every
   * lookup has succeeded.
   */
  private LayoutEssayCommentItemBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull DreamImageView divEssayCommentItemAvatar, @NonNull TagFlowLayout flUserTags,
      @NonNull IconFontTextView itvEssayCommentItemOpration, @NonNull ImageView ivVipTag,
      @NonNull AutoLinearLayout llEssayCommentHead,
      @NonNull AutoRelativeLayout llEssayCommentItem,
      @NonNull AutoLinearLayout llEssayCommentItemBottom, @NonNull LinearLayout llShowOriginal,
      @NonNull LinearLayout llTranslate, @NonNull AutoRelativeLayout rlEssayCommentItemAvatar,
      @NonNull BaseTextView tvEssayCommentItemContent, @NonNull BaseTextView tvEssayCommentItemLike,
      @NonNull BaseTextView tvEssayCommentItemName, @NonNull BaseTextView tvEssayCommentItemReply,
      @NonNull BaseTextView tvEssayCommentItemTime, @NonNull BaseTextView tvShowOriginal,
      @NonNull BaseTextView tvTranslate) {
    this.rootView = rootView;
    this.divEssayCommentItemAvatar = divEssayCommentItemAvatar;
    this.flUserTags = flUserTags;
    this.itvEssayCommentItemOpration = itvEssayCommentItemOpration;
    this.ivVipTag = ivVipTag;
    this.llEssayCommentHead = llEssayCommentHead;
    this.llEssayCommentItem = llEssayCommentItem;
    this.llEssayCommentItemBottom = llEssayCommentItemBottom;
    this.llShowOriginal = llShowOriginal;
    this.llTranslate = llTranslate;
    this.rlEssayCommentItemAvatar = rlEssayCommentItemAvatar;
    this.tvEssayCommentItemContent = tvEssayCommentItemContent;
    this.tvEssayCommentItemLike = tvEssayCommentItemLike;
    this.tvEssayCommentItemName = tvEssayCommentItemName;
    this.tvEssayCommentItemReply = tvEssayCommentItemReply;
    this.tvEssayCommentItemTime = tvEssayCommentItemTime;
    this.tvShowOriginal = tvShowOriginal;
    this.tvTranslate = tvTranslate;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEssayCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEssayCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params; the view is attached manually below.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_essay_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEssayCommentItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the view whose lookup returned null.
    // The lookups run in alphabetical order of ID, and only the first missing ID is reported. For
    // example, if both ll_translate and tv_translate are absent, the message names ll_translate.
    int id;
    missingId: {
      // Every lookup follows the same pattern: set id, find the child under the root, and break
      // out of the block on null.
      id = R.id.div_essay_comment_item_avatar;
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

      id = R.id.ll_essay_comment_head;
      AutoLinearLayout llEssayCommentHead = ViewBindings.findChildViewById(rootView, id);
      if (llEssayCommentHead == null) {
        break missingId;
      }

      // The root view itself fills this field, so it is taken by cast instead of searched for. A
      // root that is not an AutoRelativeLayout throws ClassCastException here.
      AutoRelativeLayout llEssayCommentItem = (AutoRelativeLayout) rootView;

      id = R.id.ll_essay_comment_item_bottom;
      AutoLinearLayout llEssayCommentItemBottom = ViewBindings.findChildViewById(rootView, id);
      if (llEssayCommentItemBottom == null) {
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

      id = R.id.rl_essay_comment_item_avatar;
      AutoRelativeLayout rlEssayCommentItemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlEssayCommentItemAvatar == null) {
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

      id = R.id.tv_essay_comment_item_time;
      BaseTextView tvEssayCommentItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEssayCommentItemTime == null) {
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

      // Reached only when all sixteen lookups returned views. The root is cast again for the
      // rootView field.
      return new LayoutEssayCommentItemBinding((AutoRelativeLayout) rootView,
          divEssayCommentItemAvatar, flUserTags, itvEssayCommentItemOpration, ivVipTag,
          llEssayCommentHead, llEssayCommentItem, llEssayCommentItemBottom, llShowOriginal,
          llTranslate, rlEssayCommentItemAvatar, tvEssayCommentItemContent, tvEssayCommentItemLike,
          tvEssayCommentItemName, tvEssayCommentItemReply, tvEssayCommentItemTime, tvShowOriginal,
          tvTranslate);
    }
    // Control reaches here only through a break. Resources.getResourceName turns the failed ID
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
