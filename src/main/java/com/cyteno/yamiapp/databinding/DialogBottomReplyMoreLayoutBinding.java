/*
 * Binds a bottom "more" options layout: an AutoLinearLayout root holding three BaseTextView
 * children (a title, cancel and delete) plus three DrawableCenterText views for edit again, report
 * and share. inflate creates the tree, optionally uses a parent for layout params or attaches to
 * it, and hands the root to bind. bind resolves the six ids in order, builds the holder once all
 * are present, and otherwise throws, naming the first missing id.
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
import com.cyteno.yamiapp.common.widget.DrawableCenterText;
import com.zhy.autolayout.AutoLinearLayout;

public final class DialogBottomReplyMoreLayoutBinding implements ViewBinding {
  /**
   * Stored privately and exposed only through getRoot, whose narrowed AutoLinearLayout return type
   * still meets ViewBinding's View contract.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final BaseTextView dialogCancel;

  @NonNull
  public final BaseTextView dialogDelete;

  /**
   * These three fields are typed DrawableCenterText, so the layout must use that class for their
   * ids; another type fails at its assignment in bind with ClassCastException.
   */
  @NonNull
  public final DrawableCenterText dialogEditAgain;

  @NonNull
  public final DrawableCenterText dialogReport;

  @NonNull
  public final DrawableCenterText dialogShare;

  @NonNull
  public final BaseTextView moreDialogTitle;

  private DialogBottomReplyMoreLayoutBinding(@NonNull AutoLinearLayout rootView,
      @NonNull BaseTextView dialogCancel, @NonNull BaseTextView dialogDelete,
      @NonNull DrawableCenterText dialogEditAgain, @NonNull DrawableCenterText dialogReport,
      @NonNull DrawableCenterText dialogShare, @NonNull BaseTextView moreDialogTitle) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogDelete = dialogDelete;
    this.dialogEditAgain = dialogEditAgain;
    this.dialogReport = dialogReport;
    this.dialogShare = dialogShare;
    this.moreDialogTitle = moreDialogTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomReplyMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller gets a detached root with no layout params from
    // the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomReplyMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params. Attaching needs a non-null parent because
    // addView is called on it.
    View root = inflater.inflate(R.layout.dialog_bottom_reply_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomReplyMoreLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The checks run in this fixed order, so a layout that lacks both dialog_delete and
      // more_dialog_title reports dialog_delete.
      id = R.id.dialog_cancel;
      BaseTextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_delete;
      BaseTextView dialogDelete = ViewBindings.findChildViewById(rootView, id);
      if (dialogDelete == null) {
        break missingId;
      }

      id = R.id.dialog_edit_again;
      DrawableCenterText dialogEditAgain = ViewBindings.findChildViewById(rootView, id);
      if (dialogEditAgain == null) {
        break missingId;
      }

      id = R.id.dialog_report;
      DrawableCenterText dialogReport = ViewBindings.findChildViewById(rootView, id);
      if (dialogReport == null) {
        break missingId;
      }

      id = R.id.dialog_share;
      DrawableCenterText dialogShare = ViewBindings.findChildViewById(rootView, id);
      if (dialogShare == null) {
        break missingId;
      }

      id = R.id.more_dialog_title;
      BaseTextView moreDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (moreDialogTitle == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Several share a type, so swapping
      // two of the same type would still compile but bind the wrong view to a field.
      return new DialogBottomReplyMoreLayoutBinding((AutoLinearLayout) rootView, dialogCancel,
          dialogDelete, dialogEditAgain, dialogReport, dialogShare, moreDialogTitle);
    }
    // The id left by the failed lookup is turned into its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
