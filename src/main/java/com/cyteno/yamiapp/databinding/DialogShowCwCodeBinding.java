/*
 * Binds the dialog_show_cw_code layout: a title, a subtitle, a Stripe CvcEditText input and OK and
 * cancel buttons under an AutoLinearLayout root. inflate creates the tree and hands it to bind.
 * bind resolves the five IDs in field order and either returns a fully populated instance or
 * throws a NullPointerException naming the first ID it could not find.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stripe.android.view.CvcEditText;
import com.cyteno.linden.library.widget.BaseButton;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class DialogShowCwCodeBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final BaseButton btnCancel;

  @NonNull
  public final BaseButton btnOk;

  /**
   * The field type comes from the Stripe Android library, so the widget declared under this ID
   * must be that class or a subclass for the lookup's cast to succeed.
   */
  @NonNull
  public final CvcEditText etDlgInputContent;

  @NonNull
  public final BaseTextView tvDlgSubTitle;

  @NonNull
  public final BaseTextView tvDlgTitle;

  /**
   * Only bind calls this constructor, so the non-null annotations hold for every argument.
   */
  private DialogShowCwCodeBinding(@NonNull AutoLinearLayout rootView,
      @NonNull BaseButton btnCancel, @NonNull BaseButton btnOk,
      @NonNull CvcEditText etDlgInputContent, @NonNull BaseTextView tvDlgSubTitle,
      @NonNull BaseTextView tvDlgTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.etDlgInputContent = etDlgInputContent;
    this.tvDlgSubTitle = tvDlgSubTitle;
    this.tvDlgTitle = tvDlgTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowCwCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowCwCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. Attachment happens below only when requested, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.dialog_show_cw_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowCwCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_cancel;
      BaseButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      BaseButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.et_dlg_input_content;
      // Typed as CvcEditText, so a layout entry with this ID but another view type throws
      // ClassCastException here instead of being reported as missing.
      CvcEditText etDlgInputContent = ViewBindings.findChildViewById(rootView, id);
      if (etDlgInputContent == null) {
        break missingId;
      }

      id = R.id.tv_dlg_sub_title;
      BaseTextView tvDlgSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDlgSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_dlg_title;
      BaseTextView tvDlgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDlgTitle == null) {
        break missingId;
      }

      // The root cast expects AutoLinearLayout, which matches the type declared by getRoot.
      return new DialogShowCwCodeBinding((AutoLinearLayout) rootView, btnCancel, btnOk,
          etDlgInputContent, tvDlgSubTitle, tvDlgTitle);
    }
    // Turns id into its full resource name for the exception text. For example, a layout without
    // btn_ok would be reported by that name, after btn_cancel had already been found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
