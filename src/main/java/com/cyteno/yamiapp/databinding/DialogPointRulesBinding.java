/*
 * Binds the point-rules dialog layout. Its root is an AutoLinearLayout that also serves as the
 * dialog body. Inside it sit a container, a close image, a body layout, a title and a divider
 * view. bind finds five of the six children by ID. It takes the body field straight from the root,
 * because ID lookups do not match the root itself. The finished binding exposes all six as final
 * fields.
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

public final class DialogPointRulesBinding implements ViewBinding {
  /**
   * The same object as idDialogBody, since bind stores the root in both fields.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout idContainer;

  /**
   * bind assigns this from rootView directly instead of looking it up by ID.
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

  @NonNull
  public static DialogPointRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent gives the inflated root its layout parameters even when it is not attached.
   * Attaching is done by addView only when attachToParent is true, and then parent must not be
   * null.
   */
  @NonNull
  public static DialogPointRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_point_rules, parent, false);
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

  private DialogPointRulesBinding(@NonNull AutoLinearLayout rootView,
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

  @NonNull
  public static DialogPointRulesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.id_Container;
      AutoLinearLayout idContainer = ViewBindings.findChildViewById(rootView, id);
      if (idContainer == null) {
        break missingId;
      }

      // findChildViewById searches only the children of rootView, so a body view whose ID sits on
      // the root would never be found. It is taken from the root by cast instead, with no null
      // check and no entry in id.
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

      // viewLine is typed as plain View, so any view class carrying this ID is accepted.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView is cast a second time here for the rootView field, so both fields hold the same
      // instance.
      return new DialogPointRulesBinding((AutoLinearLayout) rootView, idContainer, idDialogBody,
          ivClose, llBody, tvTitle, viewLine);
    }
    // id at this point names the first failing lookup. It is never the dialog body, since that one
    // is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
