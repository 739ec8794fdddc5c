/*
 * Binds the views of the popwindow_amend_email layout to typed fields, so callers reach the email
 * and password inputs, their error labels, the back icon, the title and the save label without
 * repeated lookups. A caller either inflates the layout through an inflate overload, which hands
 * the new root to bind, or passes an already inflated root straight to bind. bind looks up nine
 * required child views by id. It builds the binding only when every one is found, and otherwise
 * throws naming the first absent id.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.ClearEditText;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Every field is final and set once by the private constructor, so instances come only from bind
 * and always refer to views under one root.
 */
public final class PopwindowAmendEmailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; unlike the child views it is private.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final BaseTextView changeEmailError;

  @NonNull
  public final BaseTextView changePasswordError;

  @NonNull
  public final ClearEditText etAmendEmailEmail;

  @NonNull
  public final ClearEditText etAmendEmailPwd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final BaseTextView tvNewShow;

  @NonNull
  public final BaseTextView tvSave;

  @NonNull
  public final BaseTextView tvTitle;

  private PopwindowAmendEmailBinding(@NonNull AutoLinearLayout rootView,
      @NonNull BaseTextView changeEmailError, @NonNull BaseTextView changePasswordError,
      @NonNull ClearEditText etAmendEmailEmail, @NonNull ClearEditText etAmendEmailPwd,
      @NonNull ImageView ivBack, @NonNull RelativeLayout topBar, @NonNull BaseTextView tvNewShow,
      @NonNull BaseTextView tvSave, @NonNull BaseTextView tvTitle) {
    this.rootView = rootView;
    this.changeEmailError = changeEmailError;
    this.changePasswordError = changePasswordError;
    this.etAmendEmailEmail = etAmendEmailEmail;
    this.etAmendEmailPwd = etAmendEmailPwd;
    this.ivBack = ivBack;
    this.topBar = topBar;
    this.tvNewShow = tvNewShow;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout
   * parameters until a caller adds it to a container.
   */
  @NonNull
  public static PopwindowAmendEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowAmendEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes become layout parameters that fit
    // that parent. Attaching happens below instead, so bind always receives the layout root and
    // not the parent.
    View root = inflater.inflate(R.layout.popwindow_amend_email, parent, false);
    // With attachToParent true the parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the root's descendants by id in a fixed order, so if tv_save and tv_title
   * were both absent the message would name tv_save. The root is cast to AutoLinearLayout only
   * once all nine views are found.
   */
  @NonNull
  public static PopwindowAmendEmailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.change_email_error;
      BaseTextView changeEmailError = ViewBindings.findChildViewById(rootView, id);
      if (changeEmailError == null) {
        break missingId;
      }

      id = R.id.change_password_error;
      BaseTextView changePasswordError = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordError == null) {
        break missingId;
      }

      id = R.id.et_amend_email_email;
      ClearEditText etAmendEmailEmail = ViewBindings.findChildViewById(rootView, id);
      if (etAmendEmailEmail == null) {
        break missingId;
      }

      id = R.id.et_amend_email_pwd;
      ClearEditText etAmendEmailPwd = ViewBindings.findChildViewById(rootView, id);
      if (etAmendEmailPwd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_new_show;
      BaseTextView tvNewShow = ViewBindings.findChildViewById(rootView, id);
      if (tvNewShow == null) {
        break missingId;
      }

      id = R.id.tv_save;
      BaseTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BaseTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopwindowAmendEmailBinding((AutoLinearLayout) rootView, changeEmailError,
          changePasswordError, etAmendEmailEmail, etAmendEmailPwd, ivBack, topBar, tvNewShow,
          tvSave, tvTitle);
    }
    // Turns the numeric id into its resource name, so the message shows the layout id rather than
    // an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
