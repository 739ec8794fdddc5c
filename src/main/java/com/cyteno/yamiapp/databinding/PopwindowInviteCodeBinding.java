/*
 * Holds the views of the popwindow_invite_code layout: an AutoLinearLayout root, a TextInputLayout
 * form, a ClearEditText input, several BaseTextView labels and the layout containers around them.
 * Inflation only produces the view tree, and bind turns it into this holder, failing if any of ten
 * id lookups misses. Two fields, rootView and sharePanelContainer, refer to the same object. Code
 * that changes one through its field therefore changes what the other shows, and callers should
 * treat them as one view.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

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

public final class PopwindowInviteCodeBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextInputLayout codeForm;

  @NonNull
  public final ImageView idDialogClose;

  @NonNull
  public final BaseTextView idTips;

  @NonNull
  public final BaseTextView inputCodeError;

  @NonNull
  public final ClearEditText inviteCode;

  @NonNull
  public final LinearLayout llInviteCodeError;

  /**
   * This field is the root itself, the same instance that getRoot() returns, not a child found by
   * lookup.
   */
  @NonNull
  public final AutoLinearLayout sharePanelContainer;

  @NonNull
  public final AutoRelativeLayout shareTitle;

  @NonNull
  public final BaseTextView tvInviteCodeError;

  @NonNull
  public final BaseTextView tvInviteDesc;

  @NonNull
  public final BaseTextView tvSend;

  private PopwindowInviteCodeBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextInputLayout codeForm, @NonNull ImageView idDialogClose,
      @NonNull BaseTextView idTips, @NonNull BaseTextView inputCodeError,
      @NonNull ClearEditText inviteCode, @NonNull LinearLayout llInviteCodeError,
      @NonNull AutoLinearLayout sharePanelContainer, @NonNull AutoRelativeLayout shareTitle,
      @NonNull BaseTextView tvInviteCodeError, @NonNull BaseTextView tvInviteDesc,
      @NonNull BaseTextView tvSend) {
    this.rootView = rootView;
    this.codeForm = codeForm;
    this.idDialogClose = idDialogClose;
    this.idTips = idTips;
    this.inputCodeError = inputCodeError;
    this.inviteCode = inviteCode;
    this.llInviteCodeError = llInviteCodeError;
    this.sharePanelContainer = sharePanelContainer;
    this.shareTitle = shareTitle;
    this.tvInviteCodeError = tvInviteCodeError;
    this.tvInviteDesc = tvInviteDesc;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached and no parent is given, so any container that later holds getRoot() must
    // supply its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params of its type. The actual
    // attach happens in the next step, so the view is added once at most.
    View root = inflater.inflate(R.layout.popwindow_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowInviteCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ten lookups run in field order, each stopping the chain on null. With id_tips missing, for
    // example, id holds the id_tips id when control leaves the block, so the message names id_tips
    // and the seven later views are never searched.
    missingId: {
      id = R.id.code_form;
      TextInputLayout codeForm = ViewBindings.findChildViewById(rootView, id);
      if (codeForm == null) {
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

      id = R.id.input_code_error;
      BaseTextView inputCodeError = ViewBindings.findChildViewById(rootView, id);
      if (inputCodeError == null) {
        break missingId;
      }

      id = R.id.invite_code;
      ClearEditText inviteCode = ViewBindings.findChildViewById(rootView, id);
      if (inviteCode == null) {
        break missingId;
      }

      id = R.id.ll_invite_code_error;
      LinearLayout llInviteCodeError = ViewBindings.findChildViewById(rootView, id);
      if (llInviteCodeError == null) {
        break missingId;
      }

      // sharePanelContainer is the root, so it is cast rather than looked up, and no id is set for
      // it. If the root is not an AutoLinearLayout, this cast throws ClassCastException before
      // share_title is tried.
      AutoLinearLayout sharePanelContainer = (AutoLinearLayout) rootView;

      id = R.id.share_title;
      AutoRelativeLayout shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      id = R.id.tv_invite_code_error;
      BaseTextView tvInviteCodeError = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCodeError == null) {
        break missingId;
      }

      id = R.id.tv_invite_desc;
      BaseTextView tvInviteDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteDesc == null) {
        break missingId;
      }

      id = R.id.tv_send;
      BaseTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // rootView and sharePanelContainer receive the same instance here, so the holder has eleven
      // distinct views behind twelve view fields.
      return new PopwindowInviteCodeBinding((AutoLinearLayout) rootView, codeForm, idDialogClose,
          idTips, inputCodeError, inviteCode, llInviteCodeError, sharePanelContainer, shareTitle,
          tvInviteCodeError, tvInviteDesc, tvSend);
    }
    // Reached only through a break. id is always assigned before each lookup, so it holds the id
    // of the view that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
