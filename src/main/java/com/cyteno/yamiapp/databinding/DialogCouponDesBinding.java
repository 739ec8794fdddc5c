/*
 * Gives typed access to the dialog_coupon_des layout, whose AutoLinearLayout root contains a text
 * button, a nested container, a title and a line view. inflate builds the layout and delegates to
 * bind. bind rejects any root that lacks one of the four views.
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

public final class DialogCouponDesBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final BaseTextView idBtnOk;

  /**
   * A separate view from the root. bind finds it by the id_Container id, and that name's capital
   * letter must match the layout exactly.
   */
  @NonNull
  public final AutoLinearLayout idContainer;

  @NonNull
  public final BaseTextView idTitle;

  @NonNull
  public final View line;

  private DialogCouponDesBinding(@NonNull AutoLinearLayout rootView,
      @NonNull BaseTextView idBtnOk, @NonNull AutoLinearLayout idContainer,
      @NonNull BaseTextView idTitle, @NonNull View line) {
    this.rootView = rootView;
    this.idBtnOk = idBtnOk;
    this.idContainer = idContainer;
    this.idTitle = idTitle;
    this.line = line;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added afterwards only on request. With a null parent, this
    // step relies on attachToParent being false.
    View root = inflater.inflate(R.layout.dialog_coupon_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponDesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Only the first missing view in the order ok button, container, title, line is reported,
    // because the views after it are never checked.
    missingId: {
      id = R.id.id_btn_ok;
      BaseTextView idBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (idBtnOk == null) {
        break missingId;
      }

      id = R.id.id_Container;
      AutoLinearLayout idContainer = ViewBindings.findChildViewById(rootView, id);
      if (idContainer == null) {
        break missingId;
      }

      id = R.id.id_title;
      BaseTextView idTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTitle == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root cast needs an AutoLinearLayout. A layout whose root is another type fails with
      // ClassCastException rather than with the missing-view error.
      return new DialogCouponDesBinding((AutoLinearLayout) rootView, idBtnOk, idContainer,
          idTitle, line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
