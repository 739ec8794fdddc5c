/*
 * Gives typed access to the views of the dialog_error_inf_reminde layout, whose root
 * AutoLinearLayout holds a BaseButton and two BaseTextView children. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up each child by id and returns a binding
 * only when all three are found; otherwise it throws an exception naming the first missing id. The
 * fields are final, so a binding keeps pointing at the same views for its whole life.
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

public final class DialogErrorInfRemindeBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final BaseButton btnOk;

  @NonNull
  public final BaseTextView tvDlgContent;

  @NonNull
  public final BaseTextView tvDlgTitle;

  /**
   * Private, so every instance comes from bind after all three lookups have succeeded.
   */
  private DialogErrorInfRemindeBinding(@NonNull AutoLinearLayout rootView,
      @NonNull BaseButton btnOk, @NonNull BaseTextView tvDlgContent,
      @NonNull BaseTextView tvDlgTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.tvDlgContent = tvDlgContent;
    this.tvDlgTitle = tvDlgTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorInfRemindeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorInfRemindeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root gets layout params suited to it; attaching
    // is done by hand below, and asking to attach with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_error_inf_reminde, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorInfRemindeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_ok;
      BaseButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tv_dlg_content;
      BaseTextView tvDlgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDlgContent == null) {
        break missingId;
      }

      id = R.id.tv_dlg_title;
      BaseTextView tvDlgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDlgTitle == null) {
        break missingId;
      }

      return new DialogErrorInfRemindeBinding((AutoLinearLayout) rootView, btnOk, tvDlgContent,
          tvDlgTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
