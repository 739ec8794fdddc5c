/*
 * Gives typed access to the views of the popwindow_invite_failed layout. inflate builds the tree
 * and hands it to bind. bind checks four child views in order and throws naming the first one
 * absent; on success the private constructor stores them once.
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

public final class PopwindowInviteFailedBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout idDialogBody;

  @NonNull
  public final CircularImageView ivClose;

  @NonNull
  public final AutoLinearLayout llBody;

  @NonNull
  public final BaseTextView tvFailedMessage;

  @NonNull
  public final BaseTextView tvOk;

  private PopwindowInviteFailedBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout idDialogBody, @NonNull CircularImageView ivClose,
      @NonNull AutoLinearLayout llBody, @NonNull BaseTextView tvFailedMessage,
      @NonNull BaseTextView tvOk) {
    this.rootView = rootView;
    this.idDialogBody = idDialogBody;
    this.ivClose = ivClose;
    this.llBody = llBody;
    this.tvFailedMessage = tvFailedMessage;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowInviteFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout params come only from the layout
    // file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowInviteFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popwindow_invite_failed, parent, false);
    // The inflater was told not to attach, so this explicit add is the only place the root joins
    // parent; the returned binding is the same either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowInviteFailedBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id set.
    int id;
    missingId: {
      // The dialog body is the root view itself, taken by cast before any lookup and with no id to
      // report, so rootView and idDialogBody end up as the same object.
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

      id = R.id.tv_failed_message;
      BaseTextView tvFailedMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvFailedMessage == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      BaseTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new PopwindowInviteFailedBinding((AutoLinearLayout) rootView, idDialogBody, ivClose,
          llBody, tvFailedMessage, tvOk);
    }
    // This is reached only through a break, so id holds the first required view that was not
    // found: for example R.id.ll_body when the close icon exists but the body does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
