/*
 * Binds the three required views of the layout_essay_comment_reply layout, a MentionEditText, an
 * ImageView and a BaseTextView, under an AutoLinearLayout root. inflate builds the tree and hands
 * it to bind, which finds each view by ID and either constructs the binding or throws, naming the
 * first absent ID. The root has no public field of its own and is reached only through getRoot.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.post.Write.MentionEditText;
import com.zhy.autolayout.AutoLinearLayout;

public final class LayoutEssayCommentReplyBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final MentionEditText dialogEtReply;

  @NonNull
  public final ImageView dialogIvLikeSomebody;

  @NonNull
  public final BaseTextView dialogTvReplyTitle;

  private LayoutEssayCommentReplyBinding(@NonNull AutoLinearLayout rootView,
      @NonNull MentionEditText dialogEtReply, @NonNull ImageView dialogIvLikeSomebody,
      @NonNull BaseTextView dialogTvReplyTitle) {
    this.rootView = rootView;
    this.dialogEtReply = dialogEtReply;
    this.dialogIvLikeSomebody = dialogIvLikeSomebody;
    this.dialogTvReplyTitle = dialogTvReplyTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEssayCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEssayCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get layout params but never attaches there, so root is the
    // AutoLinearLayout that bind expects rather than the parent.
    View root = inflater.inflate(R.layout.layout_essay_comment_reply, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order shown. If dialog_et_reply and dialog_tv_reply_title are both absent,
   * the message names dialog_et_reply, because the first break ends the search.
   */
  @NonNull
  public static LayoutEssayCommentReplyBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.dialog_et_reply;
      MentionEditText dialogEtReply = ViewBindings.findChildViewById(rootView, id);
      if (dialogEtReply == null) {
        break missingId;
      }

      id = R.id.dialog_iv_like_somebody;
      ImageView dialogIvLikeSomebody = ViewBindings.findChildViewById(rootView, id);
      if (dialogIvLikeSomebody == null) {
        break missingId;
      }

      id = R.id.dialog_tv_reply_title;
      BaseTextView dialogTvReplyTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvReplyTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed, so a root of the wrong type
      // surfaces as ClassCastException only when all three children exist.
      return new LayoutEssayCommentReplyBinding((AutoLinearLayout) rootView, dialogEtReply,
          dialogIvLikeSomebody, dialogTvReplyTitle);
    }
    // Converts the ID kept from the failed lookup into its resource name, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
