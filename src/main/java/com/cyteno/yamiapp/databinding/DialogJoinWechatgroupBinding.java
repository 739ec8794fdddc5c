/*
 * Exposes the views of the dialog_join_wechatgroup layout: an AutoLinearLayout root holding two
 * nested AutoLinearLayouts, two ImageViews, a LinearLayout and four BaseTextViews. All nine
 * children, idDialogBody included, are found by id beneath the root rather than taken from the
 * root itself. bind stops at the first absent id and throws, so a binding exists only when every
 * field is non-null. The inflate overloads always end in bind.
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

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class DialogJoinWechatgroupBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout idDialogBody;

  @NonNull
  public final ImageView idDialogClose;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final AutoLinearLayout llDialogBody;

  @NonNull
  public final LinearLayout llSaveQrcode;

  @NonNull
  public final BaseTextView tvButton;

  @NonNull
  public final BaseTextView tvStup1;

  @NonNull
  public final BaseTextView tvStup2;

  @NonNull
  public final BaseTextView tvTitle;

  private DialogJoinWechatgroupBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout idDialogBody, @NonNull ImageView idDialogClose,
      @NonNull ImageView ivQrcode, @NonNull AutoLinearLayout llDialogBody,
      @NonNull LinearLayout llSaveQrcode, @NonNull BaseTextView tvButton,
      @NonNull BaseTextView tvStup1, @NonNull BaseTextView tvStup2,
      @NonNull BaseTextView tvTitle) {
    this.rootView = rootView;
    this.idDialogBody = idDialogBody;
    this.idDialogClose = idDialogClose;
    this.ivQrcode = ivQrcode;
    this.llDialogBody = llDialogBody;
    this.llSaveQrcode = llSaveQrcode;
    this.tvButton = tvButton;
    this.tvStup1 = tvStup1;
    this.tvStup2 = tvStup2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJoinWechatgroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJoinWechatgroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that its return value is the layout root. Attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.dialog_join_wechatgroup, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJoinWechatgroupBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is then reported.
    int id;
    // Nine lookups run in a fixed order. If tv_stup1 and tv_stup2 are both absent, tv_stup1 is
    // reported because it is checked first.
    missingId: {
      id = R.id.id_dialog_body;
      AutoLinearLayout idDialogBody = ViewBindings.findChildViewById(rootView, id);
      if (idDialogBody == null) {
        break missingId;
      }

      id = R.id.id_dialog_close;
      ImageView idDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (idDialogClose == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.ll_dialog_body;
      AutoLinearLayout llDialogBody = ViewBindings.findChildViewById(rootView, id);
      if (llDialogBody == null) {
        break missingId;
      }

      id = R.id.ll_save_qrcode;
      LinearLayout llSaveQrcode = ViewBindings.findChildViewById(rootView, id);
      if (llSaveQrcode == null) {
        break missingId;
      }

      id = R.id.tv_button;
      BaseTextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_stup1;
      BaseTextView tvStup1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStup1 == null) {
        break missingId;
      }

      id = R.id.tv_stup2;
      BaseTextView tvStup2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStup2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BaseTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast fails with ClassCastException if the
      // root is not an AutoLinearLayout.
      return new DialogJoinWechatgroupBinding((AutoLinearLayout) rootView, idDialogBody,
          idDialogClose, ivQrcode, llDialogBody, llSaveQrcode, tvButton, tvStup1, tvStup2, tvTitle);
    }
    // Converts the numeric id to its full resource name, for example package:id/iv_qrcode, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
