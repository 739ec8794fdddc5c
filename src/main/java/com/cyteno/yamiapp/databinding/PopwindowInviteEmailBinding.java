/*
 * Gives typed access to the views of the popwindow_invite_email layout, so callers need no
 * repeated id lookups. Both inflate overloads build the view tree and pass it to bind. bind looks
 * up each required child in a fixed order. It either returns a binding holding all of them or
 * throws, naming the first id it could not find. The private constructor stores the views once,
 * and getRoot hands back the top-level view that callers put on screen.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.ClearEditText;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class PopwindowInviteEmailBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextInputLayout emailForm;

  @NonNull
  public final ImageView idDialogClose;

  @NonNull
  public final BaseTextView idTips;

  @NonNull
  public final BaseTextView inputEmailError;

  @NonNull
  public final ClearEditText inviteEmail;

  @NonNull
  public final AutoLinearLayout sharePanelContainer;

  @NonNull
  public final AutoRelativeLayout shareTitle;

  @NonNull
  public final BaseTextView tvSend;

  private PopwindowInviteEmailBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextInputLayout emailForm, @NonNull ImageView idDialogClose,
      @NonNull BaseTextView idTips, @NonNull BaseTextView inputEmailError,
      @NonNull ClearEditText inviteEmail, @NonNull AutoLinearLayout sharePanelContainer,
      @NonNull AutoRelativeLayout shareTitle, @NonNull BaseTextView tvSend) {
    this.rootView = rootView;
    this.emailForm = emailForm;
    this.idDialogClose = idDialogClose;
    this.idTips = idTips;
    this.inputEmailError = inputEmailError;
    this.inviteEmail = inviteEmail;
    this.sharePanelContainer = sharePanelContainer;
    this.shareTitle = shareTitle;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowInviteEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields a detached tree whose root layout params come only from the
    // layout file, so the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowInviteEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching is left to
    // the explicit addView below, so the inflater returns the layout's own root and bind always
    // receives that root.
    View root = inflater.inflate(R.layout.popwindow_invite_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowInviteEmailBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id set.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was absent.
    // Lookups run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.email_form;
      TextInputLayout emailForm = ViewBindings.findChildViewById(rootView, id);
      if (emailForm == null) {
        break missingId;
      }

      id = R.id.id_dialog_close;
      ImageView idDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (idDialogClose == null) {
        break missingId;
      }

      id = R.id.id_tips;
      BaseTextView idTips = ViewBindings.findChildViewById(rootView, id);
      if (idTips == null) {
        break missingId;
      }

      id = R.id.input_email_error;
      BaseTextView inputEmailError = ViewBindings.findChildViewById(rootView, id);
      if (inputEmailError == null) {
        break missingId;
      }

      id = R.id.invite_email;
      ClearEditText inviteEmail = ViewBindings.findChildViewById(rootView, id);
      if (inviteEmail == null) {
        break missingId;
      }

      // The panel container is the root view itself, so it needs no lookup and cannot be missing;
      // the cast throws ClassCastException if the layout's root is not an AutoLinearLayout.
      AutoLinearLayout sharePanelContainer = (AutoLinearLayout) rootView;

      id = R.id.share_title;
      AutoRelativeLayout shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      id = R.id.tv_send;
      BaseTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      return new PopwindowInviteEmailBinding((AutoLinearLayout) rootView, emailForm, idDialogClose,
          idTips, inputEmailError, inviteEmail, sharePanelContainer, shareTitle, tvSend);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
