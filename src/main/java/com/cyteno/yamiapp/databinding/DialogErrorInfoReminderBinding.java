/*
 * Wraps the dialog_error_info_reminder layout, whose root AutoLinearLayout holds three
 * BaseTextView children for the content, a left-side text and the title. Inflating goes through
 * the three-argument inflate, which hands the root to bind. bind resolves each child by id in a
 * fixed order and either builds the binding or throws, naming the first id it could not resolve.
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

public final class DialogErrorInfoReminderBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final BaseTextView tvDialogContent;

  @NonNull
  public final BaseTextView tvDialogLeft;

  @NonNull
  public final BaseTextView tvDialogTitle;

  private DialogErrorInfoReminderBinding(@NonNull AutoLinearLayout rootView,
      @NonNull BaseTextView tvDialogContent, @NonNull BaseTextView tvDialogLeft,
      @NonNull BaseTextView tvDialogTitle) {
    this.rootView = rootView;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogLeft = tvDialogLeft;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorInfoReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the returned root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorInfoReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_error_info_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorInfoReminderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tv_dialog_content;
      BaseTextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_left;
      BaseTextView tvDialogLeft = ViewBindings.findChildViewById(rootView, id);
      // If tv_dialog_content is found but this view is not, id now holds R.id.tv_dialog_left, and
      // that is the name in the exception; tv_dialog_title is never searched.
      if (tvDialogLeft == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      BaseTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is an AutoLinearLayout and throws ClassCastException
      // otherwise.
      return new DialogErrorInfoReminderBinding((AutoLinearLayout) rootView, tvDialogContent,
          tvDialogLeft, tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
