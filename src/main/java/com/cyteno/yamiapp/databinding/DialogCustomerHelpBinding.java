/*
 * Binds the dialog_customer_help layout, whose root is a RelativeLayout rather than an
 * AutoLinearLayout. It exposes a start button, an email edit text, two icon-font text views, an
 * email input row and a title. Callers go through inflate or call bind directly. bind resolves the
 * six children in the order the fields are declared and builds the binding only when all six are
 * found.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseButton;
import com.cyteno.linden.library.widget.BaseEditText;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;

public final class DialogCustomerHelpBinding implements ViewBinding {
  /**
   * Typed RelativeLayout to match the root of this layout. getRoot returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BaseButton btnChatStart;

  @NonNull
  public final BaseEditText etChatEmail;

  @NonNull
  public final IconFontTextView itvDialogBack;

  @NonNull
  public final IconFontTextView itvDialogClose;

  /**
   * A platform LinearLayout, unlike the library widget types used for the other children.
   */
  @NonNull
  public final LinearLayout llServiceInputEmail;

  @NonNull
  public final BaseTextView tvChatTitle;

  private DialogCustomerHelpBinding(@NonNull RelativeLayout rootView,
      @NonNull BaseButton btnChatStart, @NonNull BaseEditText etChatEmail,
      @NonNull IconFontTextView itvDialogBack, @NonNull IconFontTextView itvDialogClose,
      @NonNull LinearLayout llServiceInputEmail, @NonNull BaseTextView tvChatTitle) {
    this.rootView = rootView;
    this.btnChatStart = btnChatStart;
    this.etChatEmail = etChatEmail;
    this.itvDialogBack = itvDialogBack;
    this.itvDialogClose = itvDialogClose;
    this.llServiceInputEmail = llServiceInputEmail;
    this.tvChatTitle = tvChatTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomerHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the returned root is free for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomerHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_customer_help, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomerHelpBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // If both itv_dialog_back and itv_dialog_close are missing, only itv_dialog_back is reported,
    // because the break at its check stops all later lookups.
    missingId: {
      id = R.id.btn_chat_start;
      BaseButton btnChatStart = ViewBindings.findChildViewById(rootView, id);
      if (btnChatStart == null) {
        break missingId;
      }

      id = R.id.et_chat_email;
      BaseEditText etChatEmail = ViewBindings.findChildViewById(rootView, id);
      if (etChatEmail == null) {
        break missingId;
      }

      id = R.id.itv_dialog_back;
      IconFontTextView itvDialogBack = ViewBindings.findChildViewById(rootView, id);
      if (itvDialogBack == null) {
        break missingId;
      }

      id = R.id.itv_dialog_close;
      IconFontTextView itvDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (itvDialogClose == null) {
        break missingId;
      }

      id = R.id.ll_service_input_email;
      LinearLayout llServiceInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (llServiceInputEmail == null) {
        break missingId;
      }

      id = R.id.tv_chat_title;
      BaseTextView tvChatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChatTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child is found. An inflated root of
      // another type throws ClassCastException here.
      return new DialogCustomerHelpBinding((RelativeLayout) rootView, btnChatStart, etChatEmail,
          itvDialogBack, itvDialogClose, llServiceInputEmail, tvChatTitle);
    }
    // Resolves the int left in id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
