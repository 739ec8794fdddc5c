/*
 * Binds a bottom reply dialog layout: an AutoLinearLayout root with three BaseTextView children
 * with the ids dialog_all, dialog_cancel and dialog_reply. Both inflate overloads go through bind,
 * so a layout that lacks any of the three ids fails with the same error whichever entry point is
 * used.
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

public final class DialogBottomReplyLayoutBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final BaseTextView dialogAll;

  @NonNull
  public final BaseTextView dialogCancel;

  @NonNull
  public final BaseTextView dialogReply;

  private DialogBottomReplyLayoutBinding(@NonNull AutoLinearLayout rootView,
      @NonNull BaseTextView dialogAll, @NonNull BaseTextView dialogCancel,
      @NonNull BaseTextView dialogReply) {
    this.rootView = rootView;
    this.dialogAll = dialogAll;
    this.dialogCancel = dialogCancel;
    this.dialogReply = dialogReply;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens separately below. With
    // attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.dialog_bottom_reply_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomReplyLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The lookup order is dialog_all, then dialog_cancel, then dialog_reply, and the first
      // absent id ends the search and is the one reported.
      id = R.id.dialog_all;
      BaseTextView dialogAll = ViewBindings.findChildViewById(rootView, id);
      if (dialogAll == null) {
        break missingId;
      }

      // The search covers only views under this root, so the same id used in another layout does
      // not clash here.
      id = R.id.dialog_cancel;
      BaseTextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_reply;
      BaseTextView dialogReply = ViewBindings.findChildViewById(rootView, id);
      if (dialogReply == null) {
        break missingId;
      }

      // The cast to AutoLinearLayout throws ClassCastException if the root is some other type.
      return new DialogBottomReplyLayoutBinding((AutoLinearLayout) rootView, dialogAll,
          dialogCancel, dialogReply);
    }
    // getResourceName turns the int id into a readable name, so the message reads like "Missing
    // required view with ID: …:id/dialog_reply".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
