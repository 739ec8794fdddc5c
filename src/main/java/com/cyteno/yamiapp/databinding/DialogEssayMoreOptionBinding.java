/*
 * Wraps the dialog_essay_more_option layout so its AutoLinearLayout root and five BaseTextView
 * children are reached through typed final fields instead of repeated id lookups. An instance
 * comes only from bind, called either directly on an inflated view or through the inflate
 * overloads, and bind requires all five children to be present.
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

public final class DialogEssayMoreOptionBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final BaseTextView dialogCancel;

  @NonNull
  public final BaseTextView dialogCollect;

  @NonNull
  public final BaseTextView dialogReedit;

  @NonNull
  public final BaseTextView dialogReport;

  @NonNull
  public final BaseTextView dialogShare;

  /**
   * Private, so every instance passes through bind's checks first, and the fields set here never
   * change afterwards.
   */
  private DialogEssayMoreOptionBinding(@NonNull AutoLinearLayout rootView,
      @NonNull BaseTextView dialogCancel, @NonNull BaseTextView dialogCollect,
      @NonNull BaseTextView dialogReedit, @NonNull BaseTextView dialogReport,
      @NonNull BaseTextView dialogShare) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogCollect = dialogCollect;
    this.dialogReedit = dialogReedit;
    this.dialogReport = dialogReport;
    this.dialogShare = dialogShare;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEssayMoreOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout attributes from the XML are not turned into params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEssayMoreOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_essay_more_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEssayMoreOptionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cancel, collect, reedit, report, share. If dialog_collect is absent, the break
    // happens with id still set to R.id.dialog_collect, and the last three are never looked up.
    missingId: {
      id = R.id.dialog_cancel;
      BaseTextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_collect;
      BaseTextView dialogCollect = ViewBindings.findChildViewById(rootView, id);
      if (dialogCollect == null) {
        break missingId;
      }

      id = R.id.dialog_reedit;
      BaseTextView dialogReedit = ViewBindings.findChildViewById(rootView, id);
      if (dialogReedit == null) {
        break missingId;
      }

      id = R.id.dialog_report;
      BaseTextView dialogReport = ViewBindings.findChildViewById(rootView, id);
      if (dialogReport == null) {
        break missingId;
      }

      id = R.id.dialog_share;
      BaseTextView dialogShare = ViewBindings.findChildViewById(rootView, id);
      if (dialogShare == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not an AutoLinearLayout, even when all
      // five children were found.
      return new DialogEssayMoreOptionBinding((AutoLinearLayout) rootView, dialogCancel,
          dialogCollect, dialogReedit, dialogReport, dialogShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
