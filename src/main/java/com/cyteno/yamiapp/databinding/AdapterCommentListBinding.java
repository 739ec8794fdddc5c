/*
 * Binds an adapter_comment_list view tree: a linear root holding a reply container, an icon-font
 * text view and a divider view. inflate only inflates the layout and delegates to bind. bind
 * checks the three children in order and builds the binding only when all of them are present.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class AdapterCommentListBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout llCommentReply;

  @NonNull
  public final IconFontTextView tvCommentMoreThanTwo;

  @NonNull
  public final View viewReplyLine;

  private AdapterCommentListBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout llCommentReply,
      @NonNull IconFontTextView tvCommentMoreThanTwo, @NonNull View viewReplyLine) {
    this.rootView = rootView;
    this.llCommentReply = llCommentReply;
    this.tvCommentMoreThanTwo = tvCommentMoreThanTwo;
    this.viewReplyLine = viewReplyLine;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving the caller to add the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.adapter_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCommentListBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break leaves it pointing at the first missing child.
    missingId: {
      id = R.id.ll_comment_reply;
      AutoLinearLayout llCommentReply = ViewBindings.findChildViewById(rootView, id);
      if (llCommentReply == null) {
        break missingId;
      }

      id = R.id.tv_comment_more_than_two;
      IconFontTextView tvCommentMoreThanTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentMoreThanTwo == null) {
        break missingId;
      }

      id = R.id.view_reply_line;
      View viewReplyLine = ViewBindings.findChildViewById(rootView, id);
      if (viewReplyLine == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not this linear type throws
      // ClassCastException after the three lookups succeed.
      return new AdapterCommentListBinding((AutoLinearLayout) rootView, llCommentReply,
          tvCommentMoreThanTwo, viewReplyLine);
    }
    // Looks up the resource name for the id held at the break, giving a message that ends in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
