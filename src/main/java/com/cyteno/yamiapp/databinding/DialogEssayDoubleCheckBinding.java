/*
 * Binds the dialog_essay_double_check layout and exposes a title, an action and a cancel
 * BaseTextView under its AutoLinearLayout root. The inflate overloads create the view tree and
 * hand the root to bind, which looks up the three children and fills the final fields. The layout
 * must contain all three IDs, or bind throws.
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

public final class DialogEssayDoubleCheckBinding implements ViewBinding {
  /**
   * Returned by getRoot as an AutoLinearLayout, and set only by the constructor.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final BaseTextView dialogDoubleCheckAction;

  @NonNull
  public final BaseTextView dialogDoubleCheckCancel;

  @NonNull
  public final BaseTextView dialogDoubleCheckTitle;

  private DialogEssayDoubleCheckBinding(@NonNull AutoLinearLayout rootView,
      @NonNull BaseTextView dialogDoubleCheckAction,
      @NonNull BaseTextView dialogDoubleCheckCancel, @NonNull BaseTextView dialogDoubleCheckTitle) {
    this.rootView = rootView;
    this.dialogDoubleCheckAction = dialogDoubleCheckAction;
    this.dialogDoubleCheckCancel = dialogDoubleCheckCancel;
    this.dialogDoubleCheckTitle = dialogDoubleCheckTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEssayDoubleCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the view detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEssayDoubleCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here, so it returns the layout root that bind needs.
    View root = inflater.inflate(R.layout.dialog_essay_double_check, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEssayDoubleCheckBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // Checked in the order action, cancel, title. If the action view is missing, the message names
    // dialog_double_check_action even when the others are missing too.
    missingId: {
      id = R.id.dialog_double_check_action;
      BaseTextView dialogDoubleCheckAction = ViewBindings.findChildViewById(rootView, id);
      if (dialogDoubleCheckAction == null) {
        break missingId;
      }

      id = R.id.dialog_double_check_cancel;
      BaseTextView dialogDoubleCheckCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogDoubleCheckCancel == null) {
        break missingId;
      }

      id = R.id.dialog_double_check_title;
      BaseTextView dialogDoubleCheckTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogDoubleCheckTitle == null) {
        break missingId;
      }

      // The cast happens only after all three lookups succeed. A root of another type throws
      // ClassCastException here.
      return new DialogEssayDoubleCheckBinding((AutoLinearLayout) rootView,
          dialogDoubleCheckAction, dialogDoubleCheckCancel, dialogDoubleCheckTitle);
    }
    // Builds the exception message from the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
