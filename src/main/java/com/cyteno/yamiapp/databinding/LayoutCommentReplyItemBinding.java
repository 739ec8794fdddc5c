/*
 * Binds a comment-reply row with name, time, content, like and reply texts, an operation icon, and
 * paired translate and show-original controls, all under an AutoLinearLayout root. bind looks up
 * ten children by id in a fixed order and treats the root itself as llCommentItem, failing on the
 * first id that is not found. The eleven public fields and rootView are final and set once in the
 * private constructor, so each binding is tied to one inflated row. Callers fill a row through
 * these fields after inflate or bind.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class LayoutCommentReplyItemBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final IconFontTextView itvEssayCommentReplyItemOpration;

  /**
   * llCommentItem is the root itself, not a child, so it and getRoot() refer to the same object.
   */
  @NonNull
  public final AutoLinearLayout llCommentItem;

  /**
   * The translate and show-original controls each come as a LinearLayout container plus a
   * BaseTextView, looked up under separate ids, so the container and its text are two fields.
   */
  @NonNull
  public final LinearLayout llReplayShowOriginal;

  @NonNull
  public final LinearLayout llReplayTranslate;

  @NonNull
  public final BaseTextView tvEssayCommentReplyItemContent;

  @NonNull
  public final BaseTextView tvEssayCommentReplyItemLike;

  @NonNull
  public final BaseTextView tvEssayCommentReplyItemName;

  @NonNull
  public final BaseTextView tvEssayCommentReplyItemReply;

  @NonNull
  public final BaseTextView tvEssayCommentReplyItemTime;

  @NonNull
  public final BaseTextView tvReplayShowOriginal;

  @NonNull
  public final BaseTextView tvReplayTranslate;

  /**
   * The argument order must match the field order used by bind's return statement, because most
   * parameters share the type BaseTextView and a swap would still compile.
   */
  private LayoutCommentReplyItemBinding(@NonNull AutoLinearLayout rootView,
      @NonNull IconFontTextView itvEssayCommentReplyItemOpration,
      @NonNull AutoLinearLayout llCommentItem, @NonNull LinearLayout llReplayShowOriginal,
      @NonNull LinearLayout llReplayTranslate,
      @NonNull BaseTextView tvEssayCommentReplyItemContent,
      @NonNull BaseTextView tvEssayCommentReplyItemLike,
      @NonNull BaseTextView tvEssayCommentReplyItemName,
      @NonNull BaseTextView tvEssayCommentReplyItemReply,
      @NonNull BaseTextView tvEssayCommentReplyItemTime, @NonNull BaseTextView tvReplayShowOriginal,
      @NonNull BaseTextView tvReplayTranslate) {
    this.rootView = rootView;
    this.itvEssayCommentReplyItemOpration = itvEssayCommentReplyItemOpration;
    this.llCommentItem = llCommentItem;
    this.llReplayShowOriginal = llReplayShowOriginal;
    this.llReplayTranslate = llReplayTranslate;
    this.tvEssayCommentReplyItemContent = tvEssayCommentReplyItemContent;
    this.tvEssayCommentReplyItemLike = tvEssayCommentReplyItemLike;
    this.tvEssayCommentReplyItemName = tvEssayCommentReplyItemName;
    this.tvEssayCommentReplyItemReply = tvEssayCommentReplyItemReply;
    this.tvEssayCommentReplyItemTime = tvEssayCommentReplyItemTime;
    this.tvReplayShowOriginal = tvReplayShowOriginal;
    this.tvReplayTranslate = tvReplayTranslate;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; parent, if any, only supplies layout params, and attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.layout_comment_reply_item, parent, false);
    // attachToParent set to true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentReplyItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup that fails breaks out of this block with id left on the id that failed, and the
    // code after the block turns it into the error message.
    missingId: {
      id = R.id.itv_essay_comment_reply_item_opration;
      // The icon view is checked first, so if several views are missing this one is reported
      // before the others.
      IconFontTextView itvEssayCommentReplyItemOpration = ViewBindings.findChildViewById(rootView, id);
      if (itvEssayCommentReplyItemOpration == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and a root of another type throws
      // ClassCastException instead of the missing-view error.
      AutoLinearLayout llCommentItem = (AutoLinearLayout) rootView;

      id = R.id.ll_replay_show_original;
      // ViewBindings.findChildViewById searches below the root, so these ids must sit inside the
      // root and not on it.
      LinearLayout llReplayShowOriginal = ViewBindings.findChildViewById(rootView, id);
      if (llReplayShowOriginal == null) {
        break missingId;
      }

      id = R.id.ll_replay_translate;
      LinearLayout llReplayTranslate = ViewBindings.findChildViewById(rootView, id);
      if (llReplayTranslate == null) {
        break missingId;
      }

      // The five comment text views from content to time are checked in the order content, like,
      // name, reply, time, which is alphabetical and not their on-screen order.
      id = R.id.tv_essay_comment_reply_item_content;
      BaseTextView tvEssayCommentReplyItemContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEssayCommentReplyItemContent == null) {
        break missingId;
      }

      id = R.id.tv_essay_comment_reply_item_like;
      BaseTextView tvEssayCommentReplyItemLike = ViewBindings.findChildViewById(rootView, id);
      if (tvEssayCommentReplyItemLike == null) {
        break missingId;
      }

      id = R.id.tv_essay_comment_reply_item_name;
      BaseTextView tvEssayCommentReplyItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvEssayCommentReplyItemName == null) {
        break missingId;
      }

      id = R.id.tv_essay_comment_reply_item_reply;
      BaseTextView tvEssayCommentReplyItemReply = ViewBindings.findChildViewById(rootView, id);
      if (tvEssayCommentReplyItemReply == null) {
        break missingId;
      }

      id = R.id.tv_essay_comment_reply_item_time;
      BaseTextView tvEssayCommentReplyItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEssayCommentReplyItemTime == null) {
        break missingId;
      }

      // The text views inside the show-original and translate containers are checked last, after
      // both containers were found.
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

      // The root is passed twice, once as rootView and once as llCommentItem.
      return new LayoutCommentReplyItemBinding((AutoLinearLayout) rootView,
          itvEssayCommentReplyItemOpration, llCommentItem, llReplayShowOriginal, llReplayTranslate,
          tvEssayCommentReplyItemContent, tvEssayCommentReplyItemLike, tvEssayCommentReplyItemName,
          tvEssayCommentReplyItemReply, tvEssayCommentReplyItemTime, tvReplayShowOriginal,
          tvReplayTranslate);
    }
    // For example, if every view up to tv_essay_comment_reply_item_time is found but
    // tv_replay_show_original is not, id holds R.id.tv_replay_show_original and the message
    // carries its resource name, while tv_replay_translate is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
