/*
 * Gives typed access to the views of the dialog_followbuy_share_success layout: an
 * AutoRelativeLayout root, one AutoLinearLayout and four BaseTextView children. Both inflate
 * overloads end in bind, and bind can also wrap a view that was inflated elsewhere. bind looks
 * each child up by id and constructs the object only once all five are found, so every public
 * field is non-null after construction. If any child is absent, bind throws and names the first
 * absent id.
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
import com.zhy.autolayout.AutoRelativeLayout;

public final class DialogFollowbuyShareSuccessBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoLinearLayout llBottom;

  @NonNull
  public final BaseTextView tvDialogContent;

  @NonNull
  public final BaseTextView tvDialogLeft;

  @NonNull
  public final BaseTextView tvDialogRight;

  @NonNull
  public final BaseTextView tvDialogTitle;

  private DialogFollowbuyShareSuccessBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoLinearLayout llBottom, @NonNull BaseTextView tvDialogContent,
      @NonNull BaseTextView tvDialogLeft, @NonNull BaseTextView tvDialogRight,
      @NonNull BaseTextView tvDialogTitle) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogLeft = tvDialogLeft;
    this.tvDialogRight = tvDialogRight;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFollowbuyShareSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFollowbuyShareSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater would return the parent rather than
    // the layout root, and bind would then search the wrong view. A given parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.dialog_followbuy_share_success, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFollowbuyShareSuccessBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is then reported.
    int id;
    // Checks run in this fixed order, so if tv_dialog_left and tv_dialog_title are both absent,
    // only tv_dialog_left is reported.
    missingId: {
      id = R.id.ll_bottom;
      AutoLinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content;
      BaseTextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_left;
      BaseTextView tvDialogLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogLeft == null) {
        break missingId;
      }

      id = R.id.tv_dialog_right;
      BaseTextView tvDialogRight = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogRight == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      BaseTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not an AutoRelativeLayout, even
      // when every child was found.
      return new DialogFollowbuyShareSuccessBinding((AutoRelativeLayout) rootView, llBottom,
          tvDialogContent, tvDialogLeft, tvDialogRight, tvDialogTitle);
    }
    // The message carries the full resource name, of the form package:id/ll_bottom when the bottom
    // layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
