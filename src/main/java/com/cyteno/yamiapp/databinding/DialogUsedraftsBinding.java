/*
 * Holds typed references to the cancel button, OK button and title of the dialog_usedrafts layout.
 * The inflate overloads build the tree and then call bind. bind finds all three children, or
 * throws naming the first one it could not find.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;

/**
 * 草稿箱
 */
public final class DialogUsedraftsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTextView btnCancel;

  @NonNull
  public final BaseTextView btnOk;

  @NonNull
  public final BaseTextView idTitle;

  private DialogUsedraftsBinding(@NonNull LinearLayout rootView, @NonNull BaseTextView btnCancel,
      @NonNull BaseTextView btnOk, @NonNull BaseTextView idTitle) {
    // All three children are assigned here once, and bind only reaches this constructor after each
    // lookup has returned non-null.
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.idTitle = idTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUsedraftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUsedraftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Built without attaching; the view is added to parent only when attachToParent is true, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_usedrafts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUsedraftsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in order btn_cancel, btn_ok, id_title. If both btn_ok and id_title are absent,
    // the break happens at btn_ok, so only btn_ok is reported.
    missingId: {
      id = R.id.btn_cancel;
      BaseTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      BaseTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.id_title;
      BaseTextView idTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new DialogUsedraftsBinding((LinearLayout) rootView, btnCancel, btnOk, idTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, and its message carries the resource name found
    // from the failing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
