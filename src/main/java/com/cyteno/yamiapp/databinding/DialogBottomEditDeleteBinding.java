/*
 * Binds the views of the dialog_bottom_edit_delete layout: a RelativeLayout root and three
 * BaseTextView children. Either inflate overload builds the tree and calls bind, which finds the
 * children and builds the binding only when all three exist, and otherwise throws
 * NullPointerException naming the first missing id.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;

public final class DialogBottomEditDeleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BaseTextView cancel;

  @NonNull
  public final BaseTextView delete;

  @NonNull
  public final BaseTextView edit;

  private DialogBottomEditDeleteBinding(@NonNull RelativeLayout rootView,
      @NonNull BaseTextView cancel, @NonNull BaseTextView delete, @NonNull BaseTextView edit) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.delete = delete;
    this.edit = edit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomEditDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomEditDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView does it on request, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_edit_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomEditDeleteBinding bind(@NonNull View rootView) {
    // Lookups go cancel, delete, edit, and id is set before each one so a break reports that id.
    int id;
    missingId: {
      id = R.id.cancel;
      BaseTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.delete;
      BaseTextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit;
      BaseTextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new DialogBottomEditDeleteBinding((RelativeLayout) rootView, cancel, delete, edit);
    }
    // Reached only by a break, with id still set to the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
