/*
 * Binds the leave-without-saving dialog layout: an AutoLinearLayout with description text and
 * three text actions for cancel, discard and save. inflate produces the tree and bind resolves the
 * four children by ID. Each child must be present, and the first absent one is reported by name in
 * a NullPointerException. The caller attaches behaviour through the public fields after binding.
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

public final class DialogOutEditBinding implements ViewBinding {
  /**
   * Filled by casting bind's argument. Any root class other than AutoLinearLayout raises
   * ClassCastException before the binding is built.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final BaseTextView tvCancel;

  @NonNull
  public final BaseTextView tvDescription;

  @NonNull
  public final BaseTextView tvNosave;

  @NonNull
  public final BaseTextView tvSave;

  @NonNull
  public static DialogOutEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflater call, so adding to parent happens only through
   * the explicit addView branch.
   */
  @NonNull
  public static DialogOutEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_out_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  private DialogOutEditBinding(@NonNull AutoLinearLayout rootView, @NonNull BaseTextView tvCancel,
      @NonNull BaseTextView tvDescription, @NonNull BaseTextView tvNosave,
      @NonNull BaseTextView tvSave) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDescription = tvDescription;
    this.tvNosave = tvNosave;
    this.tvSave = tvSave;
  }

  @NonNull
  public static DialogOutEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run tv_cancel, tv_description, tv_nosave, tv_save. A break after any of them leaves
    // id set to the ID just tried, so the exception names the view that was not found.
    missingId: {
      id = R.id.tv_cancel;
      BaseTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_description;
      BaseTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_nosave;
      BaseTextView tvNosave = ViewBindings.findChildViewById(rootView, id);
      if (tvNosave == null) {
        break missingId;
      }

      id = R.id.tv_save;
      BaseTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The constructor is private, so a binding exists only after every lookup succeeded.
      return new DialogOutEditBinding((AutoLinearLayout) rootView, tvCancel, tvDescription,
          tvNosave, tvSave);
    }
    // If two views are missing, only the earlier one in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
