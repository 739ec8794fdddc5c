/*
 * Binds an alert dialog layout with a title, a content text and an OK button under an
 * AutoLinearLayout root. inflate builds the view tree and bind resolves the three required
 * children by id, failing with the id's resource name when one is absent. Callers set the text and
 * wire the button through the public fields, and use getRoot() as the dialog's content view.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseButton;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class LayoutChangeReminderEmailAlertDialogBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final BaseTextView alertContent;

  @NonNull
  public final BaseButton btnOk;

  /**
   * The field name is kept exactly as written, because it follows the view id tv_titile used in
   * bind.
   */
  @NonNull
  public final BaseTextView tvTitile;

  private LayoutChangeReminderEmailAlertDialogBinding(@NonNull AutoLinearLayout rootView,
      @NonNull BaseTextView alertContent, @NonNull BaseButton btnOk,
      @NonNull BaseTextView tvTitile) {
    this.rootView = rootView;
    this.alertContent = alertContent;
    this.btnOk = btnOk;
    this.tvTitile = tvTitile;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChangeReminderEmailAlertDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChangeReminderEmailAlertDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation; parent only supplies layout params, and the
    // separate addView below attaches it when asked.
    View root = inflater.inflate(R.layout.layout_change_reminder_email_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChangeReminderEmailAlertDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run in the order content, button, title, and each failed lookup jumps straight to
    // the throw below.
    missingId: {
      id = R.id.alert_content;
      BaseTextView alertContent = ViewBindings.findChildViewById(rootView, id);
      if (alertContent == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      BaseButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tv_titile;
      BaseTextView tvTitile = ViewBindings.findChildViewById(rootView, id);
      if (tvTitile == null) {
        break missingId;
      }

      // Unlike some sibling bindings, the root is not kept as a named field of its own, so
      // getRoot() is the only way to reach it.
      return new LayoutChangeReminderEmailAlertDialogBinding((AutoLinearLayout) rootView,
          alertContent, btnOk, tvTitile);
    }
    // For example, when btn_ok is absent, id holds R.id.btn_ok and the title is never searched
    // for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
