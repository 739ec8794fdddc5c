/*
 * Binds a bottom share dialog layout: an AutoLinearLayout root with two image views and four text
 * views. inflate produces the view tree, with or without a parent, and forwards its root to bind.
 * bind resolves the six children by id in a fixed order and fails on the first one that is absent.
 * Callers then use the public final fields and getRoot.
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
import com.zhy.autolayout.AutoLinearLayout;

public final class DialogBottomRedBookShareBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final BaseTextView tvCancel;

  @NonNull
  public final BaseTextView tvContinue;

  @NonNull
  public final BaseTextView tvSummary;

  @NonNull
  public final BaseTextView tvTitle;

  private DialogBottomRedBookShareBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivContent, @NonNull BaseTextView tvCancel,
      @NonNull BaseTextView tvContinue, @NonNull BaseTextView tvSummary,
      @NonNull BaseTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivContent = ivContent;
    this.tvCancel = tvCancel;
    this.tvContinue = tvContinue;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomRedBookShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no layout params from the inflater, so layout_
    // attributes on that root have nothing to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomRedBookShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, is used only to create layout params; the root is not attached
    // until the addView call, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_red_book_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomRedBookShareBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // ivClose and ivContent share the ImageView type and are matched by id alone, so swapped ids
      // in the layout would swap the two views without any error.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      BaseTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      BaseTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      BaseTextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BaseTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Control reaches this line only when all six lookups returned non-null views, which keeps
      // the @NonNull annotations on the fields true.
      return new DialogBottomRedBookShareBinding((AutoLinearLayout) rootView, ivClose, ivContent,
          tvCancel, tvContinue, tvSummary, tvTitle);
    }
    // The int id left by the failed lookup is turned into its resource name so the exception says
    // which child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
