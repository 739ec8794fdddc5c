/*
 * Binds the dialog_tag_edit layout: a LinearLayout root holding confirm and cancel buttons and
 * three tag input fields. inflate builds the tree and delegates to bind. bind resolves each of the
 * five IDs in turn and throws a NullPointerException naming the first one absent, so a returned
 * instance never has a null field.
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

import com.cyteno.linden.library.widget.BaseButton;
import com.cyteno.linden.library.widget.BaseEditText;
import com.cyteno.yamiapp.R;

public final class DialogTagEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseButton cancelBtn;

  @NonNull
  public final BaseButton confirmBtn;

  /**
   * The three inputs are separate fields rather than a collection, so code handling all the tags
   * has to reach them one by one as tag01, tag02 and tag03.
   */
  @NonNull
  public final BaseEditText tag01;

  @NonNull
  public final BaseEditText tag02;

  @NonNull
  public final BaseEditText tag03;

  private DialogTagEditBinding(@NonNull LinearLayout rootView, @NonNull BaseButton cancelBtn,
      @NonNull BaseButton confirmBtn, @NonNull BaseEditText tag01, @NonNull BaseEditText tag02,
      @NonNull BaseEditText tag03) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.tag01 = tag01;
    this.tag02 = tag02;
    this.tag03 = tag03;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTagEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTagEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. If attachToParent is true, parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.dialog_tag_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTagEditBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a null result breaks out of this block, the
    // throw after it names exactly that view.
    missingId: {
      id = R.id.cancelBtn;
      BaseButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      BaseButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.tag01;
      BaseEditText tag01 = ViewBindings.findChildViewById(rootView, id);
      if (tag01 == null) {
        break missingId;
      }

      id = R.id.tag02;
      BaseEditText tag02 = ViewBindings.findChildViewById(rootView, id);
      if (tag02 == null) {
        break missingId;
      }

      // Checks stop at the first absence. A layout missing both tag02 and tag03 is reported as
      // missing tag02 only.
      id = R.id.tag03;
      BaseEditText tag03 = ViewBindings.findChildViewById(rootView, id);
      if (tag03 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all five
      // lookups have succeeded.
      return new DialogTagEditBinding((LinearLayout) rootView, cancelBtn, confirmBtn, tag01, tag02,
          tag03);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
