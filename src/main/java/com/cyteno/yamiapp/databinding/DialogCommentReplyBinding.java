/*
 * Binds the dialog_comment_reply layout, giving typed access to a send text view, an edit text, a
 * container, cancel and name text views, and a plain divider View. Control always ends in bind,
 * either from the inflate overloads or from a direct call with a view that is already inflated.
 * bind looks up the six children in the order the fields are declared. It builds the binding only
 * when every child is found; otherwise it throws NullPointerException naming the first ID that is
 * absent.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseEditText;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class DialogCommentReplyBinding implements ViewBinding {
  /**
   * Exposed through getRoot, whose covariant return type lets callers use it as an
   * AutoLinearLayout without a cast.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final BaseTextView btnCommentReplySend;

  @NonNull
  public final BaseEditText etCommentReplyContent;

  @NonNull
  public final AutoLinearLayout llParents;

  @NonNull
  public final BaseTextView tvReplyDialogCancel;

  @NonNull
  public final BaseTextView tvReplyDialogName;

  /**
   * Typed as a plain View, so any view class with the view_line ID satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private DialogCommentReplyBinding(@NonNull AutoLinearLayout rootView,
      @NonNull BaseTextView btnCommentReplySend, @NonNull BaseEditText etCommentReplyContent,
      @NonNull AutoLinearLayout llParents, @NonNull BaseTextView tvReplyDialogCancel,
      @NonNull BaseTextView tvReplyDialogName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnCommentReplySend = btnCommentReplySend;
    this.etCommentReplyContent = etCommentReplyContent;
    this.llParents = llParents;
    this.tvReplyDialogCancel = tvReplyDialogCancel;
    this.tvReplyDialogName = tvReplyDialogName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the caller places the returned root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching so that inflate returns the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.dialog_comment_reply, parent, false);
    // A null parent together with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentReplyBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // For example, if et_comment_reply_content is absent, id still holds that ID when the break
    // jumps out. The message then names et_comment_reply_content, even if later IDs are missing
    // too.
    missingId: {
      id = R.id.btn_comment_reply_send;
      BaseTextView btnCommentReplySend = ViewBindings.findChildViewById(rootView, id);
      if (btnCommentReplySend == null) {
        break missingId;
      }

      id = R.id.et_comment_reply_content;
      BaseEditText etCommentReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (etCommentReplyContent == null) {
        break missingId;
      }

      id = R.id.ll_parents;
      AutoLinearLayout llParents = ViewBindings.findChildViewById(rootView, id);
      if (llParents == null) {
        break missingId;
      }

      id = R.id.tv_reply_dialog_cancel;
      BaseTextView tvReplyDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyDialogCancel == null) {
        break missingId;
      }

      id = R.id.tv_reply_dialog_name;
      BaseTextView tvReplyDialogName = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyDialogName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only once all six children are present. A root that is not an
      // AutoLinearLayout throws ClassCastException here.
      return new DialogCommentReplyBinding((AutoLinearLayout) rootView, btnCommentReplySend,
          etCommentReplyContent, llParents, tvReplyDialogCancel, tvReplyDialogName, viewLine);
    }
    // getResourceName gives the name of whichever ID id last held.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
