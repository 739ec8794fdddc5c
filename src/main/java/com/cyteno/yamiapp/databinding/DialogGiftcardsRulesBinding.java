/*
 * Binds the dialog_giftcards_rules layout, rooted at an AutoLinearLayout that holds two more
 * AutoLinearLayouts, a CircularImageView, a BaseTextView and a plain View. bind resolves five of
 * the six public fields by searching under the root and takes the sixth, idDialogBody, from the
 * root itself. Any unresolved id ends in an exception that names it.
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
import com.cyteno.yamiapp.common.widget.CircularImageView;
import com.zhy.autolayout.AutoLinearLayout;

public final class DialogGiftcardsRulesBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout idContainer;

  /**
   * Refers to the same object as rootView, exposed under its own public name.
   */
  @NonNull
  public final AutoLinearLayout idDialogBody;

  @NonNull
  public final CircularImageView ivClose;

  @NonNull
  public final AutoLinearLayout llBody;

  @NonNull
  public final BaseTextView tvTitle;

  @NonNull
  public final View viewLine;

  private DialogGiftcardsRulesBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout idContainer, @NonNull AutoLinearLayout idDialogBody,
      @NonNull CircularImageView ivClose, @NonNull AutoLinearLayout llBody,
      @NonNull BaseTextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.idContainer = idContainer;
    this.idDialogBody = idDialogBody;
    this.ivClose = ivClose;
    this.llBody = llBody;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftcardsRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftcardsRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_giftcards_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftcardsRulesBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.id_Container;
      AutoLinearLayout idContainer = ViewBindings.findChildViewById(rootView, id);
      if (idContainer == null) {
        break missingId;
      }

      // Assigned by cast rather than by lookup, so this field can never cause a missing-id error;
      // the cast throws ClassCastException if the root is not an AutoLinearLayout.
      AutoLinearLayout idDialogBody = (AutoLinearLayout) rootView;

      id = R.id.iv_close;
      CircularImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_body;
      AutoLinearLayout llBody = ViewBindings.findChildViewById(rootView, id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BaseTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Typed as plain View, so a widget of any class with id view_line satisfies the lookup.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Passes rootView twice, once as the root and once as idDialogBody.
      return new DialogGiftcardsRulesBinding((AutoLinearLayout) rootView, idContainer, idDialogBody,
          ivClose, llBody, tvTitle, viewLine);
    }
    // Reached only through a break, so id is the one that failed: with id_Container found but
    // iv_close missing, the message names iv_close and the three later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
