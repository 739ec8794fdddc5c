/*
 * Holds typed references to the views of the dialog_upload_avatar layout, so callers reach its
 * three text options, description and title divider without repeated lookups. Either inflate
 * overload builds the view tree and passes it to bind, or a caller can pass an already inflated
 * tree to bind directly. bind checks every required child and returns an instance only when all
 * are found, so every public field is non-null once a binding exists.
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

/**
 * 头像上传对话框
 */
public final class DialogUploadAvatarBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which returns it typed as AutoLinearLayout rather than
   * plain View.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final BaseTextView tvAblum;

  @NonNull
  public final BaseTextView tvCancel;

  @NonNull
  public final BaseTextView tvDescription;

  @NonNull
  public final BaseTextView tvTake;

  @NonNull
  public final View viewTitleLine;

  private DialogUploadAvatarBinding(@NonNull AutoLinearLayout rootView,
      @NonNull BaseTextView tvAblum, @NonNull BaseTextView tvCancel,
      @NonNull BaseTextView tvDescription, @NonNull BaseTextView tvTake,
      @NonNull View viewTitleLine) {
    this.rootView = rootView;
    this.tvAblum = tvAblum;
    this.tvCancel = tvCancel;
    this.tvDescription = tvDescription;
    this.tvTake = tvTake;
    this.viewTitleLine = viewTitleLine;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view below keeps attaching a separate step; parent must be
    // non-null whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_upload_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadAvatarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out of this labelled block, so the remaining lookups never run.
    // For example, if tv_ablum is found but tv_cancel is not, id holds R.id.tv_cancel and the
    // message names that resource.
    missingId: {
      id = R.id.tv_ablum;
      BaseTextView tvAblum = ViewBindings.findChildViewById(rootView, id);
      if (tvAblum == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      BaseTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_description;
      BaseTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_take;
      BaseTextView tvTake = ViewBindings.findChildViewById(rootView, id);
      if (tvTake == null) {
        break missingId;
      }

      id = R.id.view_title_line;
      View viewTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleLine == null) {
        break missingId;
      }

      // The cast assumes the layout's root is an AutoLinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogUploadAvatarBinding((AutoLinearLayout) rootView, tvAblum, tvCancel,
          tvDescription, tvTake, viewTitleLine);
    }
    // Turns the numeric id into its package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
