/*
 * Binds the essay_comment_detail_head layout, whose AutoLinearLayout root contains an all_reply
 * AutoLinearLayout and a tv_all_reply text view. inflate builds the tree and passes its root to
 * bind, which looks up both children by ID and throws naming the first one absent.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class EssayCommentDetailHeadBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout allReply;

  @NonNull
  public final BaseTextView tvAllReply;

  private EssayCommentDetailHeadBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout allReply, @NonNull BaseTextView tvAllReply) {
    this.rootView = rootView;
    this.allReply = allReply;
    this.tvAllReply = tvAllReply;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EssayCommentDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EssayCommentDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so bind gets the inflated root and not the
    // parent. If attachToParent is true with a null parent, the call fails at addView.
    View root = inflater.inflate(R.layout.essay_comment_detail_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EssayCommentDetailHeadBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      // Lookup order decides which ID is reported when both views are absent: all_reply, since it
      // is checked first.
      id = R.id.all_reply;
      AutoLinearLayout allReply = ViewBindings.findChildViewById(rootView, id);
      if (allReply == null) {
        break missingId;
      }

      id = R.id.tv_all_reply;
      BaseTextView tvAllReply = ViewBindings.findChildViewById(rootView, id);
      if (tvAllReply == null) {
        break missingId;
      }

      // The root is cast to AutoLinearLayout; any other root type throws ClassCastException before
      // the constructor runs.
      return new EssayCommentDetailHeadBinding((AutoLinearLayout) rootView, allReply, tvAllReply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
